/*
 * Turns an audio URL into a string promise through gen_resolveMfdAudioUrl_fn. It also passes a map
 * of string results, a map of pending promises, the disposed flag and resolvedMediaUrls.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef

class ResolveMfdAudioUrlFunction(
    private val audioResolved: Map<String, String>,
    private val audioRequests: Map<String, UTSPromise<String>>,
    private val pageDisposed: BooleanRef,
    private val resolvedMediaUrls: UTSArray<String?>,
) : Function1<String, UTSPromise<String>> {
    override fun invoke(url: String): UTSPromise<String> {
        return GenPagesMessageMergeForwardDetail.gen_resolveMfdAudioUrl_fn(audioResolved, audioRequests, pageDisposed, resolvedMediaUrls, url)
    }
}
