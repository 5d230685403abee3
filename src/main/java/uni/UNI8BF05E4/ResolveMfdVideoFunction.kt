/*
 * Turns a video URL into a string promise through gen_resolveMfdVideo_fn. It passes along the
 * resolved-value map, the pending-request map, a protected resolver, the disposed flag and
 * resolvedMediaUrls.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class ResolveMfdVideoFunction(
    private val videoResolved: Map<String, String>,
    private val videoRequests: Map<String, UTSPromise<String>>,
    private val resolveMfdVideoProtected: KFunction<UTSPromise<String>>,
    private val pageDisposed: BooleanRef,
    private val resolvedMediaUrls: UTSArray<String?>,
) : Function3<String, ((Number) -> Unit)?, Boolean, UTSPromise<String>> {
    /**
     * onProgress may be null, and both it and hp reach gen_resolveMfdVideo_fn unchanged.
     */
    override fun invoke(url: String, onProgress: ((number: Number) -> Unit)?, hp: Boolean): UTSPromise<String> {
        return GenPagesMessageMergeForwardDetail.gen_resolveMfdVideo_fn(videoResolved, videoRequests, resolveMfdVideoProtected, pageDisposed, resolvedMediaUrls, url, onProgress, hp)
    }
}
