/*
 * Two-argument function returning a Number; it forwards the token and Boolean, together with the
 * minimum column width fixed at construction, to the table component.
 */
package uni.app

import uts.sdk.modules.uniCmark.MarkdownToken

class SetupEstimateCellWidth(private val minColumnWidth: Number) : (MarkdownToken, Boolean) -> Number {
    override fun invoke(token: MarkdownToken, allowMath: Boolean): Number {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenEstimateCellWidthFn(this.minColumnWidth, token, allowMath)
    }
}
