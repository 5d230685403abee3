package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/**
 * Stateless adapter that hands only the tool use id to genSearchResultFn.
 */
internal object GenPagesTestWorkTraceTestWorkTraceSetupSearchResult: Function1<String, UTSJSONObject> {
    override fun invoke(toolUseId: String): UTSJSONObject {
        return GenPagesTestWorkTraceTestWorkTrace.genSearchResultFn(toolUseId)
    }
}
