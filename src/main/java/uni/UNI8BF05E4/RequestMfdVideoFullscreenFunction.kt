/*
 * Forwards a key string, together with the captured video-element lookup, to
 * gen_requestMfdVideoFullscreen_fn.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import kotlin.reflect.KFunction

class RequestMfdVideoFullscreenFunction(
    private val getMfdVideoElement: KFunction<UniVideoElement?>,
) : Function1<String, Unit> {
    override fun invoke(key: String): Unit {
        return GenPagesMessageMergeForwardDetail.gen_requestMfdVideoFullscreen_fn(getMfdVideoElement, key)
    }
}
