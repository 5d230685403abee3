/*
 * Stateless singleton that passes one ImMsgRow to GenPagesMessageChat's isConfirmedRow and returns
 * its Boolean.
 */
package uni.UNI8BF05E4

internal object GenPagesMessageChatSetupIsConfirmedRow: Function1<GenPagesMessageChat.ImMsgRow, Boolean> {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isConfirmedRow_fn`(row);
    }
}
