/*
 * A stateless singleton that maps a message row to its display body text by forwarding the row to
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

internal object DisplayBodyOfRef : (GenPagesMessageChat.ImMsgRow) -> String {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_displayBodyOf_fn`(row)
    }
}
