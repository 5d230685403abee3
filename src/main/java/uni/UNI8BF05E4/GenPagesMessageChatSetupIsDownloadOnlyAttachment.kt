/*
 * Binds the downloadOnlyExts list, captured once, to GenPagesMessageChat's
 * isDownloadOnlyAttachment, which receives it with each URL and file name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenPagesMessageChatSetupIsDownloadOnlyAttachment(private val downloadOnlyExts: UTSArray<String>): Function2<String, String, Boolean> {
    override fun invoke(url: String, fileName: String): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isDownloadOnlyAttachment_fn`(downloadOnlyExts, url, fileName);
    }
}
