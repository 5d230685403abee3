/*
 * Stateless singleton function value that forwards a MsgItem and a value, unchanged, to the
 * matching static helper on GenSubpackagesComponentsAiMsgAiMsg.
 */
package uni.UNI8BF05E4

internal object ApplyMsgPatch : (MsgItem, Any) -> Unit {
    override fun invoke(msg: MsgItem, value: Any) {
        GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_applyMsgPatch_fn`(msg, value);
    }
}
