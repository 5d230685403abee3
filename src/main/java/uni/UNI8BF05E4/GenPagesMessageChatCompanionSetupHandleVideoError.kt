/*
 * Receives a failed video's id and hands it, with twelve captured values, to GenPagesMessageChat's
 * video-error function. The captured state covers the retry and playing id sets, the resolved and
 * in-flight URL maps, the loading id and percent refs, the URL set and the message list.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesMessageChatCompanionSetupHandleVideoError(
    private val videoRetryIds: Set<String>,
    private val t1: (key: String) -> String,
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val playingVideoIds: Set<String>,
    private val chatVideoResolved: Map<String, String>,
    private val videoLoadingId: Ref<String>,
    private val videoLoadPercent: Ref<Number>,
    private val isChatCurrent: KFunction<Boolean>,
    private val scheduleChatMediaRefresh: KFunction<Unit>,
    private val chatVideoRequests: Map<String, UTSPromise<String>>,
    private val resolveChatVideoProtected: KFunction<UTSPromise<String>>,
    private val chatVideoUrls: Set<String>
): (String) -> Unit {
    /**
     * The three function references isChatCurrent, scheduleChatMediaRefresh and
     * resolveChatVideoProtected are passed on without being called, and the id goes last after the
     * twelve fields.
     */
    override fun invoke(id: String) {
        GenPagesMessageChat.setupLambda388GenHandleVideoErrorFn(this.videoRetryIds, this.t1, this.messages, this.playingVideoIds, this.chatVideoResolved, this.videoLoadingId, this.videoLoadPercent, this.isChatCurrent, this.scheduleChatMediaRefresh, this.chatVideoRequests, this.resolveChatVideoProtected, this.chatVideoUrls, id)
    }
}
