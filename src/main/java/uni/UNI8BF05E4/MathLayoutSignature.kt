/*
 * Singleton function object that turns a MarkdownToken into a String, forwarding every call to a
 * static helper on GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.uniCmark.MarkdownToken

internal object MathLayoutSignature : (MarkdownToken) -> String {
    override operator fun invoke(token: MarkdownToken): String {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.`setup$lambda$37$gen_mathLayoutSignature_fn`(token)
    }
}
