/*
 * A field-less singleton that passes its code string straight to gen_buildBridgeCode_fn.
 */
package uni.app

object BuildBridgeCode : (String) -> String {
    override fun invoke(code: String): String {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_buildBridgeCode_fn(code);
    }
}
