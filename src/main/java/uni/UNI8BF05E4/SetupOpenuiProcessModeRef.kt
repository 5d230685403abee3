/*
 * Function object that gives a string mode for a non-null process through
 * gen_openuiProcessMode_fn.
 */
package uni.UNI8BF05E4

internal class SetupOpenuiProcessModeRef (
    val openuiInfoOfProcess: (process: Any) -> OpenUiArtifactInfo
): (Any) -> String {
    /**
     * Each call passes the openuiInfoOfProcess lookup captured at construction.
     */
    override fun invoke(process: Any): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_openuiProcessMode_fn(openuiInfoOfProcess, process);
    }
}
