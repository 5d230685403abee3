/*
 * Maps a column index to a Number by passing the width array Ref and a fixed minimum width to the
 * table component, so each call reads the Ref's current array.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SetupGetColumnWidth(private val columnWidths: Ref<UTSArray<Number>>, private val minColumnWidth: Number) : (Number) -> Number {
    override fun invoke(index: Number): Number {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenGetColumnWidthFn(this.columnWidths, this.minColumnWidth, index)
    }
}
