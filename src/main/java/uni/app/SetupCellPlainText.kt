/*
 * Stateless singleton that turns one MarkdownToken into a String by forwarding it to the table
 * component.
 */
package uni.app

import uts.sdk.modules.uniCmark.MarkdownToken

object SetupCellPlainText : (MarkdownToken) -> String {
    override fun invoke(token: MarkdownToken): String {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenCellPlainTextFn(token)
    }
}
