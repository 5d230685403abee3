package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// Stateless function value for the page setup's gen_jsonStringifyForBridge_fn.
internal object JsonStringifyForBridgeAdapter : (UTSJSONObject) -> String {
    /**
     * As an object it is one shared instance with nothing captured. Every caller gets the same
     * stateless forwarder.
     */
    override operator fun invoke(value: UTSJSONObject): String {
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_jsonStringifyForBridge_fn`(value)
    }
}
