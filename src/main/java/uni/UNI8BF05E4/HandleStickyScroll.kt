/*
 * Converts each scroll event into a call on the drawer component's sticky-scroll routine, passing
 * the swipe lock, scroll offsets, the measurement timestamp and callbacks for silent refresh,
 * floating header and anchor measuring. The ObjectRef and BooleanRef fields are mutable boxes, so
 * any value the routine stores in them persists to the next event.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleStickyScroll(
    private val drawerSwipeLocked: Ref.BooleanRef,
    private val resetDrawerSwipe: KFunction<Unit>,
    private val stickyLastScrollTop: Ref.ObjectRef<Number>,
    private val allowSilentRefresh: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val STICKY_TRIGGER_EPS: Number,
    private val refreshInFlight: Ref.BooleanRef,
    private val silentRefreshProjects: KFunction<UTSPromise<Boolean>>,
    private val updateFloatingHeader: KFunction<Unit>,
    private val taskHeaderContentOffset: Ref.ObjectRef<Number>,
    private val lastLazyAnchorMeasureAt: Ref.ObjectRef<Number>,
    private val scheduleMeasureStickyAnchors: KFunction<Unit>
) : Function1<UniScrollEvent, Unit> {
    override fun invoke(e: UniScrollEvent): Unit {
        // Argument order must match the routine's parameter list; the event goes last.
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_handleStickyScroll_fn`(this.drawerSwipeLocked, this.resetDrawerSwipe, this.stickyLastScrollTop, this.allowSilentRefresh, this.STICKY_TRIGGER_EPS, this.refreshInFlight, this.silentRefreshProjects, this.updateFloatingHeader, this.taskHeaderContentOffset, this.lastLazyAnchorMeasureAt, this.scheduleMeasureStickyAnchors, e)
    }
}
