/*
 * A stateless five-argument function that forwards tool, toolUseId, toolTag, think and the
 * possibly null input object, in order, to genMakeProcessingFn and returns its JSON object
 * unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GenPagesTestWorkTraceTestWorkTraceSetupMakeProcessing: Function5<String, String, String, String, UTSJSONObject?, UTSJSONObject> {
    override fun invoke(tool: String, toolUseId: String, toolTag: String, think: String, input: UTSJSONObject?): UTSJSONObject {
        return GenPagesTestWorkTraceTestWorkTrace.genMakeProcessingFn(tool, toolUseId, toolTag, think, input)
    }
}
