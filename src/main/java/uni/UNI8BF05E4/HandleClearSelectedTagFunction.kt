/*
 * A zero-argument callable that passes the computed agent-lock flag and two callbacks to
 * gen_handleClearSelectedTag_fn on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

class HandleClearSelectedTagFunction(
    private val isProjectAgentLocked: ComputedRef<Boolean>,
    private val clearRecommendState: KFunction<Unit>,
    private val callInputRef: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return gen_handleClearSelectedTag_fn(isProjectAgentLocked, clearRecommendState, callInputRef)
    }
}
