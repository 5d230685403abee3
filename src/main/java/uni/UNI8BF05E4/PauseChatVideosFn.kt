/*
 * Zero-argument function object that hands the messages Ref itself, rather than its current array,
 * and the video-element lookup to GenPagesMessageChat's video-pausing routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVideo.UniVideoElement

class PauseChatVideosFn(
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val getChatVideoElement: KFunction<UniVideoElement?>
) : () -> Unit {
    override fun invoke(): Unit {
        GenPagesMessageChat.`setup$lambda$388$gen_pauseChatVideos_fn`(messages, getChatVideoElement)
    }
}
