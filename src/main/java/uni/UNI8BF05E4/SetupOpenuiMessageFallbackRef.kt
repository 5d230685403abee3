/*
 * Function object with no arguments that returns an OpenUiArtifactInfo from
 * gen_openuiMessageFallback_fn.
 */
package uni.UNI8BF05E4

internal class SetupOpenuiMessageFallbackRef (
    val props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg
): () -> OpenUiArtifactInfo {
    /**
     * Uses the props captured at construction on every call.
     */
    override fun invoke(): OpenUiArtifactInfo {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_openuiMessageFallback_fn(props);
    }
}
