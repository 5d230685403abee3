/*
 * Function object that gives a string mode for a markdown item through gen_openuiModeOf_fn.
 */
package uni.UNI8BF05E4

internal class SetupOpenuiModeOfRef (
    val openuiInfoOf: (item: UniAiMarkdownElItem) -> OpenUiArtifactInfo
): (UniAiMarkdownElItem) -> String {
    /**
     * Each call passes the openuiInfoOf lookup captured at construction.
     */
    override fun invoke(item: UniAiMarkdownElItem): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_openuiModeOf_fn(openuiInfoOf, item);
    }
}
