/*
 * Stateless singleton usable wherever a (MarkdownToken) -> String is expected; its result comes
 * entirely from the delegated table-class helper.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.uniCmark.MarkdownToken

internal object MathRenderKey : (MarkdownToken) -> String {
    override operator fun invoke(token: MarkdownToken): String {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.`setup$lambda$37$gen_mathRenderKey_fn`(token)
    }
}
