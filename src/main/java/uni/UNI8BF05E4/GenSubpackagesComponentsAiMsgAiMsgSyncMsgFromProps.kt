/*
 * Hands incoming props, typed as Any?, to the shared sync routine, along with the reactive message
 * and the captured merge and clone functions.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenSubpackagesComponentsAiMsgAiMsgSyncMsgFromProps (
    private val msg: Ref<MsgItem>,
    private val mergeMsgFromProps: KFunction<Unit>,
    private val cloneMsgItem: KFunction<MsgItem>
    ): (Any?) -> Unit {
    override fun invoke(propsM: Any?) {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_syncMsgFromProps_fn(msg, mergeMsgFromProps, cloneMsgItem, propsM)
    }
}
