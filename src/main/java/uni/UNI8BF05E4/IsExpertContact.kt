/*
 * Singleton predicate over ImContactRow values that delegates the decision to
 * GenPagesMessageMessageContent.isExpertContact.
 */
package uni.UNI8BF05E4

internal object IsExpertContact : (GenPagesMessageMessageContent.ImContactRow) -> Boolean {
    override fun invoke(p0: GenPagesMessageMessageContent.ImContactRow): Boolean {
        return GenPagesMessageMessageContent.isExpertContact(p0)
    }
}
