/*
 * Forwards a scanned code, unchanged, to GenPagesMessageMessageContent's handleScanJoinGroup
 * function.
 */
package uni.UNI8BF05E4

internal object ScanJoinGroupHandler : (String) -> Unit {
    override fun invoke(code: String) {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleScanJoinGroup_fn`(code)
    }
}
