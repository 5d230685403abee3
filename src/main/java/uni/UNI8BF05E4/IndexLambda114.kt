/*
 * Holds five captured values as a no-argument function whose invocation passes them all to
 * runLambda114 and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class IndexLambda114(val ref: Ref<*>, val computed: ComputedRef<*>, val first: kotlin.jvm.internal.Ref.ObjectRef<*>, val second: kotlin.jvm.internal.Ref.ObjectRef<*>, val loading: UseLoadingReturn): Function0<Any?> {
    override fun invoke(): Any? {
        return runLambda114(ref, computed, first, second, loading)
    }
}
