/*
 * Index-to-String function that forwards the index plus a stored String lookup function, so its
 * result depends on that function.
 */
package uni.app

import kotlin.reflect.KFunction

class SetupGetTableJustify(private val getTableAlign: KFunction<String>) : (Number) -> String {
    override fun invoke(index: Number): String {
        return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setupLambda37GenGetTableJustifyFn(this.getTableAlign, index)
    }
}
