/*
 * Callable that forwards a client request id, after the stored evalBridgeJS reference, to
 * gen_notifyH5NativePayAccepted_fn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class NotifyH5NativePayAcceptedAction(private val `evalBridgeJS`: KFunction<Unit>): (String) -> Unit {
    override fun invoke(clientRequestId: String): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_notifyH5NativePayAccepted_fn(`evalBridgeJS`, clientRequestId)
    }
}
