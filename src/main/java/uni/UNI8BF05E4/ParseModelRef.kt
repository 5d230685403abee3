/*
 * Binds readUsageScenarios, the component props and a default provider icon string. It then turns
 * each raw value and its key into a ModelSheetItem through the sheet's parseModel helper. The
 * value is typed Any, so input of any shape reaches the helper unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem

class ParseModelRef (
private val readUsageScenarios: KFunction<UTSArray<String>>,
private val props: GenComponentsConversationInputModelSelectSheetModelSelectSheet,
private val DEFAULT_PROVIDER_ICON: String): (value: Any, key: String) -> ModelSheetItem {
    override fun invoke(value: Any, key: String): ModelSheetItem {
        return GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_parseModel_fn`(this@ParseModelRef.readUsageScenarios, this@ParseModelRef.props, this@ParseModelRef.DEFAULT_PROVIDER_ICON, value, key)
    }
}
