/*
 * Packages the drawer's data-preload step as a no-argument callable that returns a promise, so
 * callers need none of the seven captured values. Each call forwards them to a static function on
 * GenComponentsProjectTaskDrawerProjectTaskDrawer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to the drawer's data-preload handler declared inside setup.
internal class PreloadDrawerDataAction(
    private val props: GenComponentsProjectTaskDrawerProjectTaskDrawer,
    private val drawerHostVisible: Ref<Boolean>,
    private val projectRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
    private val projectLoadedOnce: BooleanRef,
    private val requestProjects: KFunction<UTSPromise<Boolean>>,
    private val callRefMethod: KFunction<Unit>,
    private val taskListRef: Ref<Any?>,
) : () -> UTSPromise<Unit> {
    /**
     * projectRequestPromise and projectLoadedOnce are mutable holders passed by reference, so
     * whatever the callee stores in them is still there on the next call.
     */
    override fun invoke(): UTSPromise<Unit> =
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_preloadDrawerData_fn`(
            props,
            drawerHostVisible,
            projectRequestPromise,
            projectLoadedOnce,
            requestProjects,
            callRefMethod,
            taskListRef
        )
}
