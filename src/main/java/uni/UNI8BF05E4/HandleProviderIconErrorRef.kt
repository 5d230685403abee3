/*
 * Captures the local provider icon string and passes it, with each ModelSheetItem it is called
 * with, to the sheet's handleProviderIconError helper.
 */
package uni.UNI8BF05E4

import uni.UNI8BF05E4.GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem

class HandleProviderIconErrorRef (
private val LOCAL_PROVIDER_ICON: String): (item: ModelSheetItem) -> Unit {
    override fun invoke(item: ModelSheetItem) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_handleProviderIconError_fn`(this@HandleProviderIconErrorRef.LOCAL_PROVIDER_ICON, item)
    }
}
