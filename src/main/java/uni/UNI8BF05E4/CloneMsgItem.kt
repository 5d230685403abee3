/*
 * Stateless singleton function value that returns whatever MsgItem gen_cloneMsgItem_fn produces
 * for the given message.
 */
package uni.UNI8BF05E4

internal object CloneMsgItem : (MsgItem) -> MsgItem {
    override fun invoke(msg: MsgItem): MsgItem {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_cloneMsgItem_fn`(msg);
    }
}
