/*
 * Forwards a timer holder, the disposed flag, the items ref and a copy function to
 * gen_scheduleMediaTableRefresh_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class ScheduleMediaTableRefreshAction(
    private val mediaRefreshTimer: ObjectRef<Number>,
    private val pageDisposed: BooleanRef,
    private val items: Ref<UTSArray<ImMergeItem>>,
    private val copyItems: KFunction<UTSArray<ImMergeItem>>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageMergeForwardDetail.gen_scheduleMediaTableRefresh_fn(mediaRefreshTimer, pageDisposed, items, copyItems)
    }
}
