/*
 * Function object that maps a non-null process to an OpenUiArtifactInfo through
 * gen_openuiInfoOfProcess_fn.
 */
package uni.UNI8BF05E4

internal class SetupOpenuiInfoOfProcessRef (
    val resolveProcessData: (processes: Any?) -> Any?,
    val openuiMessageFallback: () -> OpenUiArtifactInfo
): (Any) -> OpenUiArtifactInfo {
    /**
     * Each call passes the captured resolveProcessData and openuiMessageFallback functions along
     * with the process.
     */
    override fun invoke(process: Any): OpenUiArtifactInfo {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_openuiInfoOfProcess_fn(resolveProcessData, openuiMessageFallback, process);
    }
}
