/*
 * Callable that forwards a client request id and a result string, after the stored evalBridgeJS
 * reference, to gen_notifyH5NativePayResult_fn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class NotifyH5NativePayResultAction(private val `evalBridgeJS`: KFunction<Unit>): (String, String) -> Unit {
    override fun invoke(clientRequestId: String, result: String): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_notifyH5NativePayResult_fn(`evalBridgeJS`, clientRequestId, result)
    }
}
