/*
 * A no-argument callable that forwards the load-failed flag Ref and the history loader reference
 * to gen_handleRetry_fn on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** _handleRetry 重试：转交 gen_handleRetry_fn */
internal class HandleRetry(
    private val loadFailed: Ref<Boolean>,
    private val initHistory: KFunction<UTSPromise<Unit>>
): Function0<Unit> {
    override fun invoke() {
        return gen_handleRetry_fn(loadFailed, initHistory)
    }
}
