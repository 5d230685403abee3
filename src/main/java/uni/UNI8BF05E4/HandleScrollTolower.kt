/*
 * Packages the drawer's visibility, collapse and has-more state together with two loading
 * callbacks into a no-argument handler, forwarding all nine captured values in declared order to
 * the component's scroll-to-lower routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleScrollTolower(
    private val refreshInFlight: Ref.BooleanRef,
    private val drawerVisible: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val taskSectionCollapsed: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val taskListHasMore: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val callRefMethod: KFunction<Unit>,
    private val taskListRef: io.dcloud.uniapp.vue.Ref<Any?>,
    private val projectSectionCollapsed: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val projectHasMore: Ref.BooleanRef,
    private val loadMoreProjects: KFunction<UTSPromise<Unit>>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_handleScrollTolower_fn`(this.refreshInFlight, this.drawerVisible, this.taskSectionCollapsed, this.taskListHasMore, this.callRefMethod, this.taskListRef, this.projectSectionCollapsed, this.projectHasMore, this.loadMoreProjects)
    }
}
