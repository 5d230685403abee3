/*
 * Binds the loading-id and load-percent refs, a video resolver, the page-disposed flag and a
 * refresh scheduler into a two-argument function. That function forwards each media row and its hp
 * flag to gen_preloadMfdVideoRow_fn and returns the resulting promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class PreloadMfdVideoRowFunction(
    private val videoLoadingId: Ref<String>,
    private val videoLoadPercent: Ref<Number>,
    private val resolveMfdVideo: KFunction<UTSPromise<String>>,
    private val pageDisposed: BooleanRef,
    private val scheduleMediaTableRefresh: KFunction<Unit>,
) : Function2<ImMergeMedia, Boolean, UTSPromise<Unit>> {
    override fun invoke(media: ImMergeMedia, hp: Boolean): UTSPromise<Unit> {
        return GenPagesMessageMergeForwardDetail.gen_preloadMfdVideoRow_fn(videoLoadingId, videoLoadPercent, resolveMfdVideo, pageDisposed, scheduleMediaTableRefresh, media, hp)
    }
}
