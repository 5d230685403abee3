/*
 * Carries visibility state into the popup-visible setup handler each time a shown or hidden flag
 * arrives. It mixes reactive Refs from the uni-app vue runtime with plain kotlin.jvm.internal
 * boxes. Both kinds are held by reference, so this handler and every other holder of the same
 * object see each other's writes. The props field is typed as
 * GenComponentsProjectTaskDrawerProjectTaskDrawer itself.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * stickyTriggerEps is a plain val and not a box, so this callback always forwards the same object
 * it was built with.
 */
internal class HandlePopupVisibleCallback(
    private val drawerVisible: Ref<Boolean>,
    private val allowSilentRefresh: Ref<Boolean>,
    private val stickyLastScrollTop: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val stickyTriggerEps: Number,
    private val refreshInFlight: kotlin.jvm.internal.Ref.BooleanRef,
    private val props: GenComponentsProjectTaskDrawerProjectTaskDrawer,
    private val projectLoadedOnce: kotlin.jvm.internal.Ref.BooleanRef,
    private val projectRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>?>,
    private val requestProjects: KFunction<UTSPromise<Boolean>>,
    private val taskHeaderContentOffset: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val showFloatingTaskHeader: Ref<Boolean>,
    private val resetDrawerSwipe: KFunction<Unit>
) : (Boolean) -> Unit {
    /**
     * The shown flag is appended after the twelve stored values, and the order must match the
     * handler's parameter list exactly.
     */
    override fun invoke(shown: Boolean) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handlePopupVisible_fn`(drawerVisible, allowSilentRefresh, stickyLastScrollTop, stickyTriggerEps, refreshInFlight, props, projectLoadedOnce, projectRequestPromise, requestProjects, taskHeaderContentOffset, showFloatingTaskHeader, resetDrawerSwipe, shown)
    }
}
