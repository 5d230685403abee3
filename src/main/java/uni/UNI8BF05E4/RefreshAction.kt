/*
 * Packages the drawer's refresh step as a no-argument callable that returns a promise. It captures
 * the task list ref, the request promise holder, the in-flight flag, the reactive refresh flags,
 * the scroll position holder and two function references once, and forwards them on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to the drawer's refresh handler declared inside setup.
internal class RefreshAction(
    private val taskListRef: Ref<Any?>,
    private val projectRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
    private val requestProjects: KFunction<UTSPromise<Boolean>>,
    private val refreshInFlight: BooleanRef,
    private val refreshing: Ref<Boolean>,
    private val allowSilentRefresh: Ref<Boolean>,
    private val stickyLastScrollTop: ObjectRef<Number>,
    private val stickyTriggerEps: Number,
    private val scheduleMeasureStickyAnchors: KFunction<Unit>,
) : () -> UTSPromise<Unit> {
    /**
     * stickyTriggerEps is a plain Number fixed at construction, unlike the holders and refs beside
     * it, so later changes to it elsewhere are not seen here.
     */
    override fun invoke(): UTSPromise<Unit> =
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_performRefresh_fn`(
            taskListRef,
            projectRequestPromise,
            requestProjects,
            refreshInFlight,
            refreshing,
            allowSilentRefresh,
            stickyLastScrollTop,
            stickyTriggerEps,
            scheduleMeasureStickyAnchors
        )
}
