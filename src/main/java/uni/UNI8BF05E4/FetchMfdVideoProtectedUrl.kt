/*
 * Exposes fetchMfdVideoProtectedUrl as a function value that takes a media id and a hook binder
 * and returns a promised string.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

internal object FetchMfdVideoProtectedUrl : (String, (Number) -> Unit) -> UTSPromise<String> {
 override fun invoke(mediaId: String, bindMediaStatusHooks: (bindId: Number) -> Unit): UTSPromise<String> = GenPagesMessageMergeForwardDetail.fetchMfdVideoProtectedUrl(mediaId, bindMediaStatusHooks)
}
