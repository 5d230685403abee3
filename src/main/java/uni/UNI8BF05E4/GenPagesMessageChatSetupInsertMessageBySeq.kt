/*
 * Callback that takes a message row and a Boolean flag and passes them to GenPagesMessageChat's
 * insertMessageBySeq, after sixteen captured values. The captured Refs, sets and maps are the
 * objects the page setup holds. The image request map, image URL set, origin maps and deferred
 * media ids are therefore shared between this call and every other holder of those objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupInsertMessageBySeq(private val messages: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val preloadChatVideos: KFunction<UTSPromise<Unit>>, private val isChatActive: KFunction<Boolean>, private val nearChatBottom: io.dcloud.uniapp.vue.Ref<Boolean>, private val scrollToBottom: KFunction<Unit>, private val reportReadIfNeeded: KFunction<Unit>, private val maxSeq: KFunction<Number>, private val isChatCurrent: KFunction<Boolean>, private val deferredMediaIds: Set<String>, private val resolveChatAvatarUrl: KFunction<Unit>, private val chatImageRequests: Map<String, UTSPromise<String>>, private val resolveChatImageProtected: KFunction<UTSPromise<String>>, private val chatImageUrls: Set<String>, private val chatImageAkOrigins: Map<String, String>, private val chatSvgDataOrigins: Map<String, String>, private val scheduleChatMediaRefresh: KFunction<Unit>): Function2<GenPagesMessageChat.ImMsgRow, Boolean, Unit> {
    /**
     * The row and flag go last in the argument list, in the same order as the callee's parameters.
     */
    override fun invoke(row: GenPagesMessageChat.ImMsgRow, flag: Boolean): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_insertMessageBySeq_fn`(messages, preloadChatVideos, isChatActive, nearChatBottom, scrollToBottom, reportReadIfNeeded, maxSeq, isChatCurrent, deferredMediaIds, resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls, chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh, row, flag);
    }
}
