/*
 * Stateless singleton that returns a Boolean for one MarkdownToken by handing it to the table
 * component.
 */
package uni.app

import uts.sdk.modules.uniCmark.MarkdownToken

object SetupIsMathRendered : (MarkdownToken) -> Boolean {
    override fun invoke(token: MarkdownToken): Boolean {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenIsMathRenderedFn(token)
    }
}
