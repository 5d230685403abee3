/*
 * Handles a video's end event by id, passing the set of playing video ids, a video-element lookup
 * and the fullscreen flag to GenPagesMessageChat's ended function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVideo.UniVideoElement

internal class GenPagesMessageChatCompanionSetupHandleVideoEnded(
    private val playingVideoIds: Set<String>,
    private val getChatVideoElement: KFunction<UniVideoElement?>,
    private val videoFullscreen: Ref<Boolean>
): (String) -> Unit {
    override fun invoke(id: String) {
        GenPagesMessageChat.setupLambda388GenHandleVideoEndedFn(this.playingVideoIds, this.getChatVideoElement, this.videoFullscreen, id)
    }
}
