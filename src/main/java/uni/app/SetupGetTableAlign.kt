/*
 * Maps a column index to a String, forwarding it with the captured computed alignment list, so
 * each call sees that list's current value.
 */
package uni.app

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

class SetupGetTableAlign(private val tableAligns: ComputedRef<UTSArray<String>>) : (Number) -> String {
    override fun invoke(index: Number): String {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenGetTableAlignFn(this.tableAligns, index)
    }
}
