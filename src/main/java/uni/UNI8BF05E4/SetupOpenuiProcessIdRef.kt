/*
 * Function object that gives a string id for a non-null process through gen_openuiProcessId_fn.
 */
package uni.UNI8BF05E4

internal class SetupOpenuiProcessIdRef (
    val openuiInfoOfProcess: (process: Any) -> OpenUiArtifactInfo,
    val props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg
): (Any) -> String {
    /**
     * Each call passes the captured openuiInfoOfProcess lookup and props object.
     */
    override fun invoke(process: Any): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_openuiProcessId_fn(openuiInfoOfProcess, props, process);
    }
}
