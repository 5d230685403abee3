/*
 * Hands a batch of JSON message objects to a static method on GenPagesMessageChat and returns its
 * Boolean. The constructor captures twenty values: two Refs (messages, convId), two Sets and three
 * Maps keyed by String, and thirteen KFunction callbacks. The Sets and Maps are the very instances
 * passed in at construction. Any entries a call adds or removes are therefore still there on later
 * calls and for other holders of those collections.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_mergeSyncedMessages_fn 的函数引用，实现 [Function1]。 */
internal class MergeSyncedMessages(
    private val `isChatCurrent`: KFunction<Boolean>,
    private val `messages`: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val `preloadChatVideos`: KFunction<UTSPromise<Unit>>,
    private val `reportReadIfNeeded`: KFunction<Unit>,
    private val `maxSeq`: KFunction<Number>,
    private val `readString`: KFunction<String>,
    private val `convId`: Ref<String>,
    private val `readNumber`: KFunction<Number>,
    private val `mergeRowAgentDetail`: KFunction<Boolean>,
    private val `readMsgRow`: KFunction<GenPagesMessageChat.ImMsgRow>,
    private val `applyAgentStatusToRow`: KFunction<Unit>,
    private val `isChatActive`: KFunction<Boolean>,
    private val `deferredMediaIds`: Set<String>,
    private val `resolveChatAvatarUrl`: KFunction<Unit>,
    private val `chatImageRequests`: Map<String, UTSPromise<String>>,
    private val `resolveChatImageProtected`: KFunction<UTSPromise<String>>,
    private val `chatImageUrls`: Set<String>,
    private val `chatImageAkOrigins`: Map<String, String>,
    private val `chatSvgDataOrigins`: Map<String, String>,
    private val `scheduleChatMediaRefresh`: KFunction<Unit>
) : Function1<UTSArray<UTSJSONObject>, Boolean> {
    /**
     * The order here must match the static method's parameters exactly. A KFunction is typed only
     * by its return type, so swapping two of the same kind still compiles. For example,
     * isChatCurrent, mergeRowAgentDetail and isChatActive are all KFunction<Boolean>, and the four
     * Unit callbacks are interchangeable in the same way.
     */
    override fun invoke(p1: UTSArray<UTSJSONObject>): Boolean = GenPagesMessageChat.`setup$lambda$388$gen_mergeSyncedMessages_fn`(`isChatCurrent`, `messages`, `preloadChatVideos`, `reportReadIfNeeded`, `maxSeq`, `readString`, `convId`, `readNumber`, `mergeRowAgentDetail`, `readMsgRow`, `applyAgentStatusToRow`, `isChatActive`, `deferredMediaIds`, `resolveChatAvatarUrl`, `chatImageRequests`, `resolveChatImageProtected`, `chatImageUrls`, `chatImageAkOrigins`, `chatSvgDataOrigins`, `scheduleChatMediaRefresh`, p1)
}
