/*
 * Forwards the fields it captures to a static run-on-load function and hands back that function's
 * promise. Every field is passed as an object reference, so the forwarded function reads and
 * writes the same Ref holders that the page itself uses.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Binds the preview page's state to its run-on-load function so it can be passed around as a one-argument callback.
internal class GenSubpackagesPagesFilePreviewPageFilePreviewPageRunOnLoad(public val previewSource: io.dcloud.uniapp.vue.Ref<String>, public val t: (key: String) -> String, public val isLoading: io.dcloud.uniapp.vue.Ref<Boolean>, public val fileProxyUrl: io.dcloud.uniapp.vue.Ref<String>, public val conversationId: io.dcloud.uniapp.vue.Ref<String>, public val fileName: io.dcloud.uniapp.vue.Ref<String>, public val fileType: io.dcloud.uniapp.vue.Ref<String>, public val sk: io.dcloud.uniapp.vue.Ref<String>, public val previewUrl: io.dcloud.uniapp.vue.Ref<String>, public val baseUrl: kotlin.jvm.internal.Ref.ObjectRef<String>, public val isHtmlFile: (fileType: String) -> Boolean, public val setHtmlTitle: (channel: String?) -> Unit, public val getConversationShareKey: KFunction<UTSPromise<String>>, public val getTicket: () -> UTSPromise<String>) : (Any) -> UTSPromise<Unit> {
    /**
     * The options value is passed through untouched as the last argument, and the returned promise
     * is the forwarded function's own.
     */
    override fun invoke(options: Any): UTSPromise<Unit> {
        // Arguments must keep the callee's parameter order, since the String refs share one type
        // and a swap would still compile.
        return GenSubpackagesPagesFilePreviewPageFilePreviewPage.setupLambda23GenRunOnLoadFn(previewSource, t, isLoading, fileProxyUrl, conversationId, fileName, fileType, sk, previewUrl, baseUrl, isHtmlFile, setHtmlTitle, getConversationShareKey, getTicket, options)
    }
}
