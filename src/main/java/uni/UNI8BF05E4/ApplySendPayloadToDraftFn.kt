/*
 * Copies a send payload into a pending draft through the page routine; the two trailing strings
 * are passed through after the draft and payload without being touched here.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The field readers, the component-type parser and the current model id and name refs are fixed at
 * construction, while the draft, payload and both strings change with each call.
 */
internal class ApplySendPayloadToDraftFn(private val numField: KFunction<Number>, private val currentModelId: Ref<Number>, private val strOf: KFunction<String>, private val currentModelName: Ref<String>, private val numFromAny: KFunction<Number>, private val parseComponentType: KFunction<AgentComponentTypeEnum__1>): (PendingChatDraft, UTSJSONObject, String, String) -> Unit {
    override fun invoke(draft: PendingChatDraft, q: UTSJSONObject, normInputTypeOut: String, normComponentTypeOut: String) {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_applySendPayloadToDraft_fn`(numField, currentModelId, strOf, currentModelName, numFromAny, parseComponentType, draft, q, normInputTypeOut, normComponentTypeOut)
    }
}
