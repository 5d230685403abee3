/*
 * Packages the table's markdown-building step as a no-argument String function that keeps the row
 * tokens, header flag and cell-text function it needs between calls.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uts.sdk.modules.uniCmark.MarkdownToken

class SetupBuildMarkdownTable(private val tableData: Ref<UTSArray<MarkdownToken>>, private val hasTableHeader: Ref<Boolean>, private val cellPlainText: KFunction<String>) : () -> String {
    override fun invoke(): String {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenBuildMarkdownTableFn(this.tableData, this.hasTableHeader, this.cellPlainText)
    }
}
