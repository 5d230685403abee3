/*
 * Predicate over ImConvRow that passes the SYSTEM_NOTIFY_SUBJECT_ID fixed at construction, then
 * each row, to isSystemConv.
 */
package uni.UNI8BF05E4

internal class IsSystemConv(private val SYSTEM_NOTIFY_SUBJECT_ID: String) : (GenPagesMessageMessageContent.ImConvRow) -> Boolean {
    override fun invoke(p0: GenPagesMessageMessageContent.ImConvRow): Boolean {
        return GenPagesMessageMessageContent.isSystemConv(SYSTEM_NOTIFY_SUBJECT_ID, p0)
    }
}
