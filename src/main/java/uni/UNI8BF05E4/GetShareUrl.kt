/*
 * Resolves the share link by returning the cached value when set, and otherwise awaiting a share
 * key and building the URL from it. The shareUrlCache box is the only state written, and only on
 * success, so a thrown error leaves it unset for a retry.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlin.jvm.internal.Ref.ObjectRef

// Builds the share link once from the conversation share key and caches it.
suspend fun getShareUrl(
        shareUrlCache : ObjectRef<String>,
        baseUrl : ObjectRef<String>,
        t : (key : String) -> String,
        conversationId : Ref<String>,
        getConversationShareKey : (conversationId : String, fileProxyUrl : String) -> UTSPromise<String>,
        fileProxyUrl : Ref<String>,
        stripPreviewMode : (value : String) -> String): String {
    val cached = shareUrlCache.element
    // An empty cached string counts as unset and causes a rebuild.
    if (cached != null && cached.isNotEmpty()) {
        return cached
    }
    // An empty base URL fails with a translated error before any key request is made.
    if (baseUrl.element.length == 0) {
        val err = UTSError(t("Mobile.FilePreview.shareDomainMissing"))
        throw err
    }
    var sk = await(
            getConversationShareKey(
                    conversationId.value ?: "",
                    fileProxyUrl.value ?: ""
            )
    )
    // The key is appended without encoding, and stripPreviewMode then rewrites the whole string.
    val url = stripPreviewMode(baseUrl.element + "/static/file-preview.html?sk=" + sk)
    shareUrlCache.element = url
    return url
}
