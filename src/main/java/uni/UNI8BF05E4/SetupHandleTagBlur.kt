/*
 * Forwards inputFocused and focusRequest to the page's tag blur handler. SetupFocusTagInput holds
 * both of these Refs as well.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class SetupHandleTagBlur(private val inputFocused: Ref<Boolean>, private val focusRequest: Ref<Boolean>): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_handleTagBlur_fn`(inputFocused, focusRequest)
    }
}
