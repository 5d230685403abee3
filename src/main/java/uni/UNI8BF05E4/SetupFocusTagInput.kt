/*
 * Forwards the panelVisible, inputFocused and focusRequest Refs to the page's focus function.
 * SetupHandleTagBlur holds the same inputFocused and focusRequest.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class SetupFocusTagInput(private val panelVisible: Ref<Boolean>, private val inputFocused: Ref<Boolean>, private val focusRequest: Ref<Boolean>): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_focusTagInput_fn`(panelVisible, inputFocused, focusRequest)
    }
}
