/*
 * Stateless singleton predicate that delegates to genHasQuotableBodyFn for the given message row.
 */
package uni.UNI8BF05E4

object HasQuotableBody : Function1<GenPagesMessageChat.ImMsgRow, Boolean> {
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.genHasQuotableBodyFn(row);
    }
}
