/*
 * Passes each fullscreen-change event from the video component, with the reactive fullscreen flag,
 * to GenPagesMessageChat's handler for that change.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent

internal class GenPagesMessageChatCompanionSetupHandleVideoFullscreenChange(
    private val videoFullscreen: Ref<Boolean>
): (UniVideoFullScreenChangeEvent) -> Unit {
    override fun invoke(vf: UniVideoFullScreenChangeEvent) {
        GenPagesMessageChat.setupLambda388GenHandleVideoFullscreenChangeFn(this.videoFullscreen, vf)
    }
}
