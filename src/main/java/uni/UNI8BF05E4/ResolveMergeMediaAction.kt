/*
 * Bundles the items ref, an rpx display size, the page-disposed flag, the resolvedMediaUrls array
 * and a refresh scheduler. Each no-argument call passes them, in that order, to
 * gen_resolveMergeMedia_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class ResolveMergeMediaAction(
    private val items: Ref<UTSArray<ImMergeItem>>,
    private val mergeImgDisplayRpx: Number,
    private val pageDisposed: BooleanRef,
    private val resolvedMediaUrls: UTSArray<String?>,
    private val scheduleMediaTableRefresh: KFunction<Unit>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageMergeForwardDetail.gen_resolveMergeMedia_fn(items, mergeImgDisplayRpx, pageDisposed, resolvedMediaUrls, scheduleMediaTableRefresh)
    }
}
