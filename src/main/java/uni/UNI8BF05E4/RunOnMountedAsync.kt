/*
 * Subscribes eight global event names to the page's handlers through `$on`, one call per event.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$on`
import kotlin.reflect.KFunction

internal suspend fun runOnMountedAsync(
    handleStreamMessageUpdate: () -> Unit,
    handleStreamSpeakFeed: KFunction<Unit>,
    handleStreamSpeakInterrupt: KFunction<Unit>,
    onRefreshFileList: () -> Unit,
    handleUpdateMessageComponent: (Any?) -> Unit,
    handlePagePreviewExecuting: (Any?) -> Unit,
    handlePagePreviewDetail: (Any?, Any?) -> Unit,
    handleAiMsgContentReady: (Any?) -> Unit
): Number {
    `$on`("streamMessageUpdate", handleStreamMessageUpdate)
    `$on`("streamSpeakFeed", handleStreamSpeakFeed)
    `$on`("streamSpeakInterrupt", handleStreamSpeakInterrupt)
    `$on`("refreshFileList", onRefreshFileList)
    `$on`("updateMessageComponent", handleUpdateMessageComponent)
    `$on`("page_preview_executing", handlePagePreviewExecuting)
    `$on`("page_preview_detail", handlePagePreviewDetail)
    // Only this last registration's Number reaches the caller. The results of the seven earlier
    // `$on` calls are discarded, so the other subscriptions have no returned value to refer to.
    return `$on`("ai-msg-content-ready", handleAiMsgContentReady)
}
