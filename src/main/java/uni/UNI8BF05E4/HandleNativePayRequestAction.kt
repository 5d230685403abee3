/*
 * Binds three notification function references to the page's static native pay handler, exposing
 * it as a function of action, order number and prepay data that returns the handler's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Reference to the page setup's local gen_handleNativePayRequest_fn with its captured state.
internal class HandleNativePayRequestAction(private val notifyH5NativePayAccepted: KFunction<Unit>, private val notifyH5NativePayResult: KFunction<Unit>, private val notifyH5NativePayLaunched: KFunction<Unit>) : (Number, String, String) -> UTSPromise<Unit> {
    /**
     * The promise comes back unchanged; nothing here awaits it or attaches error handling to it.
     */
    override fun invoke(action: Number, orderNo: String, prepayData: String): UTSPromise<Unit> =
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_handleNativePayRequest_fn`(notifyH5NativePayAccepted, notifyH5NativePayResult, notifyH5NativePayLaunched, action, orderNo, prepayData)
}
