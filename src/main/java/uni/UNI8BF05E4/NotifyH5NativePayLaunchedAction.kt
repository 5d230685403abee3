/*
 * Callable that forwards a client request id, after the stored evalBridgeJS reference, to
 * gen_notifyH5NativePayLaunched_fn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class NotifyH5NativePayLaunchedAction(private val `evalBridgeJS`: KFunction<Unit>): (String) -> Unit {
    override fun invoke(clientRequestId: String): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_notifyH5NativePayLaunched_fn(`evalBridgeJS`, clientRequestId)
    }
}
