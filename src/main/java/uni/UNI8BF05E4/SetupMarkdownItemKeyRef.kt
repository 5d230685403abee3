/*
 * Function object that passes a markdown item and a number to gen_markdownItemKey_fn, returning
 * its string.
 */
package uni.UNI8BF05E4

internal class SetupMarkdownItemKeyRef: (UniAiMarkdownElItem, Number) -> String {
    override fun invoke(p1: UniAiMarkdownElItem, p2: Number): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_markdownItemKey_fn(p1, p2);
    }
}
