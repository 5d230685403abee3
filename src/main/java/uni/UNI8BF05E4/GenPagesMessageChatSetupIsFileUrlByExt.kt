/*
 * Binds the webPageExts list to GenPagesMessageChat's isFileUrlByExt and passes it ahead of the
 * URL on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenPagesMessageChatSetupIsFileUrlByExt(private val webPageExts: UTSArray<String>): Function1<String, Boolean> {
    override fun invoke(url: String): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isFileUrlByExt_fn`(webPageExts, url);
    }
}
