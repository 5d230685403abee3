/*
 * Captures the translator and exposes a two-string callable that forwards conversation id and
 * proxy URL to gen_getConversationShareKey_fn, returning its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

class GetConversationShareKey(
        private val t : (key : String) -> String) : (conversationId : String, fileProxyUrl : String) -> UTSPromise<String> {
    override fun invoke(p0: String, p1: String): UTSPromise<String> {
        return gen_getConversationShareKey_fn(t, p0, p1)
    }
}
