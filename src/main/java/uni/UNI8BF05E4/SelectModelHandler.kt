/*
 * Wraps selection in a one-argument callback: a chosen ModelSheetItem is sent to the sheet's
 * static selectModel, along with the captured icon lookup, popup call and component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class SelectModelHandler(
    private val selectedModelIcon: KFunction<String>,
    private val callPopup: KFunction<Unit>,
    private val instance: ComponentInternalInstance,
) : Function1<GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem, Unit> {
    /**
     * The item goes last, after the three values fixed at construction.
     */
    override fun invoke(model: GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.selectModel(selectedModelIcon, callPopup, instance, model)
    }
}
