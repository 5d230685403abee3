/*
 * Forwards a scan's code and text, unchanged and in order, to GenPagesMessageMessageContent's
 * handleScanAddBuddy function.
 */
package uni.UNI8BF05E4

internal object ScanAddBuddyHandler : (String, String) -> Unit {
    override fun invoke(code: String, text: String) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleScanAddBuddy_fn`(code, text)
    }
}
