/*
 * Combines a String-returning resolveBodyText function reference with the message Ref; on each
 * call, both go to gen_resolveRenderableBodyText_fn, which produces the result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ResolveRenderableBodyText(private val resolveBodyText: KFunction<String>, private val msg: Ref<MsgItem>): () -> String {
    override fun invoke(): String {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_resolveRenderableBodyText_fn`(resolveBodyText, msg);
    }
}
