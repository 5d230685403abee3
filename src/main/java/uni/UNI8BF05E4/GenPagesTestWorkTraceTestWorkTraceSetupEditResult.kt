/*
 * A stateless singleton that passes toolUseId, style and digest, in that order, to genEditResultFn
 * and returns the JSON object it builds.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GenPagesTestWorkTraceTestWorkTraceSetupEditResult: Function3<String, String, String, UTSJSONObject> {
    override fun invoke(toolUseId: String, style: String, digest: String): UTSJSONObject {
        return GenPagesTestWorkTraceTestWorkTrace.genEditResultFn(toolUseId, style, digest)
    }
}
