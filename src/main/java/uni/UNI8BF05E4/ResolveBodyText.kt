/*
 * Captures the component instance and the message Ref, and on each call returns the String that
 * gen_resolveBodyText_fn computes from them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ResolveBodyText(private val props: GenSubpackagesComponentsAiMsgAiMsg, private val msg: Ref<MsgItem>): () -> String {
    override fun invoke(): String {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_resolveBodyText_fn`(props, msg);
    }
}
