/*
 * Captures the items ref and a nullable video-element lookup, then hands both to
 * gen_pauseMfdVideos_fn on every no-argument call, returning nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import kotlin.reflect.KFunction

class PauseMfdVideosAction(
    private val items: Ref<UTSArray<ImMergeItem>>,
    private val getMfdVideoElement: KFunction<UniVideoElement?>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageMergeForwardDetail.gen_pauseMfdVideos_fn(items, getMfdVideoElement)
    }
}
