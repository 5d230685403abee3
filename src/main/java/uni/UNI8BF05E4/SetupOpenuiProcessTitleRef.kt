/*
 * Function object that gives a string title for a non-null process through
 * gen_openuiProcessTitle_fn.
 */
package uni.UNI8BF05E4

internal class SetupOpenuiProcessTitleRef (
    val openuiInfoOfProcess: (process: Any) -> OpenUiArtifactInfo
): (Any) -> String {
    /**
     * Each call passes the openuiInfoOfProcess lookup captured at construction.
     */
    override fun invoke(process: Any): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_openuiProcessTitle_fn(openuiInfoOfProcess, process);
    }
}
