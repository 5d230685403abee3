/*
 * A field-less singleton that forwards a nullable record, a field name and a fallback string to
 * gen_bridgeFieldString_fn.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

object BridgeFieldString : (UTSJSONObject?, String, String) -> String {
    override fun invoke(record: UTSJSONObject?, field: String, fallback: String): String {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_bridgeFieldString_fn(record, field, fallback);
    }
}
