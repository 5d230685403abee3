/*
 * A stateless singleton that exposes the row update as a one-argument function value.
 */
package uni.UNI8BF05E4

internal object GenPagesMessageChatSetupApplyAgentStatusToRow : Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(raw: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.gen_applyAgentStatusToRow_fn(raw)
}
