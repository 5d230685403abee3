/*
 * Binds the shared project-request state into a no-argument callback that returns the promise
 * produced by the drawer's request-projects handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue.Ref

/**
 * projectRequestPromise is a mutable holder, so any promise stored in it is visible to everything
 * else holding the same ObjectRef.
 */
internal class SetupRequestProjects(
    private val projectRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
    private val projectLoading: Ref<Boolean>,
    private val fetchProjects: KFunction<UTSPromise<Boolean>>,
    private val flushPendingProjectRefresh: KFunction<Unit>
) : () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenRequestProjectsFn(this.projectRequestPromise, this.projectLoading, this.fetchProjects, this.flushPendingProjectRefresh)
    }
}
