/*
 * Has the same Function3 shape as ResolveMfdVideoFunction. It forwards a URL, an optional progress
 * callback and a force flag to gen_resolveMfdVideoProtected_fn, with a captured fetcher.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class ResolveMfdVideoProtectedFunction(
    private val fetchMfdVideoProtectedUrl: KFunction<UTSPromise<String>>,
) : Function3<String, ((Number) -> Unit)?, Boolean, UTSPromise<String>> {
    override fun invoke(url: String, onProgress: ((number: Number) -> Unit)?, force: Boolean): UTSPromise<String> {
        return GenPagesMessageMergeForwardDetail.gen_resolveMfdVideoProtected_fn(fetchMfdVideoProtectedUrl, url, onProgress, force)
    }
}
