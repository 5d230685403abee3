/*
 * Stateless singleton that yields a Boolean for one MarkdownToken by forwarding it to the table
 * component.
 */
package uni.app

import uts.sdk.modules.uniCmark.MarkdownToken

object SetupIsSeparatorCell : (MarkdownToken) -> Boolean {
    override fun invoke(token: MarkdownToken): Boolean {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenIsSeparatorCellFn(token)
    }
}
