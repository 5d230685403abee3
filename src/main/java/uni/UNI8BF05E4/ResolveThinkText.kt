/*
 * Captures the component instance and message Ref, returning the String that
 * gen_resolveThinkText_fn builds from them on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ResolveThinkText(private val props: GenSubpackagesComponentsAiMsgAiMsg, private val msg: Ref<MsgItem>): () -> String {
    override fun invoke(): String {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_resolveThinkText_fn`(props, msg);
    }
}
