/*
 * Predicate over one MarkdownToken that forwards the token and the Boolean-returning function
 * supplied at construction to the table component on every call.
 */
package uni.app

import uts.sdk.modules.uniCmark.MarkdownToken
import kotlin.reflect.KFunction

class SetupIsSeparatorRow(private val isSeparatorCell: KFunction<Boolean>) : (MarkdownToken) -> Boolean {
    override fun invoke(token: MarkdownToken): Boolean {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenIsSeparatorRowFn(this.isSeparatorCell, token)
    }
}
