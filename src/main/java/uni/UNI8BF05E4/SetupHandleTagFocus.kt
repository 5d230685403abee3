/*
 * Forwards inputFocused and panelVisible to the page's tag focus handler. SetupFocusTagInput also
 * holds both of these Refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class SetupHandleTagFocus(private val inputFocused: Ref<Boolean>, private val panelVisible: Ref<Boolean>): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_handleTagFocus_fn`(inputFocused, panelVisible)
    }
}
