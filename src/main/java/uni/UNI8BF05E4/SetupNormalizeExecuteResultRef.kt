/*
 * Function object that turns any nullable value into a UTSJSONObject through
 * gen_normalizeExecuteResult_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class SetupNormalizeExecuteResultRef (
    val readResultField: (component: Any?) -> Any?
): (Any?) -> UTSJSONObject {
    /**
     * Each call passes the readResultField captured at construction along with the value.
     */
    override fun invoke(value: Any?): UTSJSONObject {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_normalizeExecuteResult_fn(readResultField, value);
    }
}
