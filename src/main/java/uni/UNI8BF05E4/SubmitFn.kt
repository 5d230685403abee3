/*
 * Callable that passes its captured holders and the accept flag to setupSubmitFn and returns that
 * promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class SubmitFn(
        private val busy: Ref<Boolean>,
        private val targetUserId: ObjectRef<String>,
        private val t1: Function1<String, String>,
        private val close: KFunction<Unit>,
        private val inst: ComponentInternalInstance
    ) : Function1<Boolean, UTSPromise<Unit>> {
    /**
     * targetUserId stays an ObjectRef, so the id current at call time is used.
     */
    override fun invoke(accept: Boolean): UTSPromise<Unit> {
        return GenPagesMessageComponentsApplyDetailSheet.setupSubmitFn(busy, targetUserId, t1, close, inst, accept)
    }
}
