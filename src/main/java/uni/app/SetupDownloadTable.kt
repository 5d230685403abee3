/*
 * No-argument action that forwards its stored String-producing function to another static handler
 * on the table component.
 */
package uni.app

import kotlin.reflect.KFunction

class SetupDownloadTable(private val buildMarkdownTable: KFunction<String>) : () -> Unit {
    override fun invoke(): Unit {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenDownloadTableFn(this.buildMarkdownTable)
    }
}
