/*
 * A stateless two-string function that hands toolUseId and digest, in that order, to
 * genReadResultFn and returns the JSON object it builds.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GenPagesTestWorkTraceTestWorkTraceSetupReadResult: Function2<String, String, UTSJSONObject> {
    override fun invoke(toolUseId: String, digest: String): UTSJSONObject {
        return GenPagesTestWorkTraceTestWorkTrace.genReadResultFn(toolUseId, digest)
    }
}
