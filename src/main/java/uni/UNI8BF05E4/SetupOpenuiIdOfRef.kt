/*
 * Function object that gives a string id for a markdown item through gen_openuiIdOf_fn.
 */
package uni.UNI8BF05E4

internal class SetupOpenuiIdOfRef (
    val openuiInfoOf: (item: UniAiMarkdownElItem) -> OpenUiArtifactInfo,
    val props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg
): (UniAiMarkdownElItem) -> String {
    /**
     * Each call reuses the openuiInfoOf lookup and the props object captured at construction.
     */
    override fun invoke(item: UniAiMarkdownElItem): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_openuiIdOf_fn(openuiInfoOf, props, item);
    }
}
