/*
 * A zero-argument callable that holds the computer-sheet visibility ref and passes it to the
 * shared open function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class OpenHomeComputerSheet(private val computerSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenComponentsConversationInputConversationInput.gen_openHomeComputerSheet_fn(this.computerSheetVisible)
    }
}
