/*
 * Routes a tap on a video message row to GenPagesMessageChat's video-tap function, carrying
 * seventeen captured values along with the row. These cover tap bookkeeping (rowPressFired,
 * pageTapSwallowed, multiGuard), a resend function, an audio stop function, playback state whose
 * names match the other video handlers, and the URL caches and message list.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVideo.UniVideoElement

/**
 * Two Ref types appear here. rowPressFired is a plain kotlin.jvm.internal BooleanRef box with no
 * reactivity. The io.dcloud Ref fields are written out in full because the imported name Ref
 * points at the Kotlin one.
 */
internal class GenPagesMessageChatCompanionSetupHandleVideoMsgTap(
    private val rowPressFired: Ref.BooleanRef,
    private val pageTapSwallowed: KFunction<Boolean>,
    private val multiGuard: KFunction<Boolean>,
    private val retrySendRow: KFunction<Unit>,
    private val videoFullscreen: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val getChatVideoElement: KFunction<UniVideoElement?>,
    private val stopChatAudio: KFunction<Unit>,
    private val playingVideoIds: Set<String>,
    private val videoLoadingId: io.dcloud.uniapp.vue.Ref<String>,
    private val videoLoadPercent: io.dcloud.uniapp.vue.Ref<Number>,
    private val isChatCurrent: KFunction<Boolean>,
    private val scheduleChatMediaRefresh: KFunction<Unit>,
    private val chatVideoResolved: Map<String, String>,
    private val chatVideoRequests: Map<String, UTSPromise<String>>,
    private val resolveChatVideoProtected: KFunction<UTSPromise<String>>,
    private val chatVideoUrls: Set<String>,
    private val messages: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>
): (GenPagesMessageChat.ImMsgRow) -> Unit {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        // Nothing is read or changed here: every field is passed through as held, with the row
        // last.
        GenPagesMessageChat.setupLambda388GenHandleVideoMsgTapFn(this.rowPressFired, this.pageTapSwallowed, this.multiGuard, this.retrySendRow, this.videoFullscreen, this.getChatVideoElement, this.stopChatAudio, this.playingVideoIds, this.videoLoadingId, this.videoLoadPercent, this.isChatCurrent, this.scheduleChatMediaRefresh, this.chatVideoResolved, this.chatVideoRequests, this.resolveChatVideoProtected, this.chatVideoUrls, this.messages, row)
    }
}
