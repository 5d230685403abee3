/*
 * Stateless singleton that maps one MarkdownToken to a String by forwarding it to the table
 * component.
 */
package uni.app

import uts.sdk.modules.uniCmark.MarkdownToken

object SetupMathFallbackText : (MarkdownToken) -> String {
    override fun invoke(token: MarkdownToken): String {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenMathFallbackTextFn(token)
    }
}
