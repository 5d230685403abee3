/*
 * Exposes gen_asBridgeRecord_fn as a field-less singleton function accepting any value, null
 * included.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

object AsBridgeRecord : (Any?) -> UTSJSONObject {
    override fun invoke(value: Any?): UTSJSONObject = GenSubpackagesPagesAgentDetailAgentDetail.gen_asBridgeRecord_fn(value)
}
