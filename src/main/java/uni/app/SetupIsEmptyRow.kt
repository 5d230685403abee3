/*
 * Predicate over one MarkdownToken that forwards it, together with a stored Boolean-returning
 * function fixed at construction, to the table component.
 */
package uni.app

import uts.sdk.modules.uniCmark.MarkdownToken
import kotlin.reflect.KFunction

class SetupIsEmptyRow(private val isEmptyCell: KFunction<Boolean>) : (MarkdownToken) -> Boolean {
    override fun invoke(token: MarkdownToken): Boolean {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenIsEmptyRowFn(this.isEmptyCell, token)
    }
}
