/*
 * Function object that builds a UTSJSONObject from a non-null component through
 * gen_normalizeProcessingInfo_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class SetupNormalizeProcessingInfoRef (
    val readProcessingField: (component: Any?) -> Any?,
    val normalizeExecuteResult: (value: Any?) -> UTSJSONObject
): (Any) -> UTSJSONObject {
    /**
     * Both captured functions go with the component on each call, so the normalizeExecuteResult
     * function must exist before this object is built.
     */
    override fun invoke(component: Any): UTSJSONObject {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.gen_normalizeProcessingInfo_fn(readProcessingField, normalizeExecuteResult, component);
    }
}
