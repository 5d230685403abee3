/*
 * Forwards a busy flag, the items ref, the page-disposed flag and a per-row preload function to
 * gen_preloadMfdVideos_fn on each no-argument call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class PreloadMfdVideosAction(
    private val videoPreloadBusy: BooleanRef,
    private val items: Ref<UTSArray<ImMergeItem>>,
    private val pageDisposed: BooleanRef,
    private val preloadMfdVideoRow: KFunction<UTSPromise<Unit>>,
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageMergeForwardDetail.gen_preloadMfdVideos_fn(videoPreloadBusy, items, pageDisposed, preloadMfdVideoRow)
    }
}
