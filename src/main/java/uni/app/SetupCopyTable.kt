/*
 * No-argument action that passes its stored String-producing function to a static table component
 * handler on every call.
 */
package uni.app

import kotlin.reflect.KFunction

class SetupCopyTable(private val buildMarkdownTable: KFunction<String>) : () -> Unit {
    override fun invoke(): Unit {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenCopyTableFn(this.buildMarkdownTable)
    }
}
