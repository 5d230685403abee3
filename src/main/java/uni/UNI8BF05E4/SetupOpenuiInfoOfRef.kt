/*
 * Function object that maps a markdown item to an OpenUiArtifactInfo through gen_openuiInfoOf_fn.
 */
package uni.UNI8BF05E4

internal class SetupOpenuiInfoOfRef (
    val resolveFirstProcessData: (messages: Any?) -> Any?,
    val openuiMessageFallback: () -> OpenUiArtifactInfo
): (UniAiMarkdownElItem) -> OpenUiArtifactInfo {
    /**
     * Each call passes the captured resolveFirstProcessData and openuiMessageFallback functions,
     * so both must exist first.
     */
    override fun invoke(item: UniAiMarkdownElItem): OpenUiArtifactInfo {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_openuiInfoOf_fn(resolveFirstProcessData, openuiMessageFallback, item);
    }
}
