/*
 * A stateless singleton that forwards any value to the sheet's readUsageScenarios helper and
 * returns the string array that helper produces.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

object ReadUsageScenariosRef:(Any)->UTSArray<String> {
    override fun invoke(value: Any): UTSArray<String> {
        return GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_readUsageScenarios_fn`(value)
    }
}
