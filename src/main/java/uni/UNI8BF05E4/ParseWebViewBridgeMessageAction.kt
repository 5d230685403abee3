/*
 * Turns any nullable value into a UTSJSONObject by delegating to gen_parseWebViewBridgeMessage_fn
 * with the stored asBridgeRecord reference, without checking the value here.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class ParseWebViewBridgeMessageAction(private val `asBridgeRecord`: KFunction<UTSJSONObject>): (Any?) -> UTSJSONObject {
    override fun invoke(value: Any?): UTSJSONObject {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_parseWebViewBridgeMessage_fn(`asBridgeRecord`, value)
    }
}
