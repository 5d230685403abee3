/*
 * Function object mapping a MarkdownToken to a String; it holds no state and passes the token
 * unchanged to the table class's helper.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.uniCmark.MarkdownToken

internal object TableContentSignature : (MarkdownToken) -> String {
    override operator fun invoke(token: MarkdownToken): String {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.`setup$lambda$37$gen_tableContentSignature_fn`(token)
    }
}
