/*
 * Holds one message Ref and, on each call, hands it with the incoming MsgItem to
 * gen_mergeMsgFromProps_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class MergeMsgFromProps(private val msg: Ref<MsgItem>): (MsgItem) -> Unit {
    override fun invoke(value: MsgItem) {
        GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_mergeMsgFromProps_fn`(msg, value);
    }
}
