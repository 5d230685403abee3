/*
 * Stateless singleton that forwards a JSON object and key to genReadNumberFn unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SkillListSetupReadNumber : Function2<UTSJSONObject, String, Number> {
    override fun invoke(p0: UTSJSONObject, p1: String): Number {
        return GenComponentsSkillListViewSkillListView.genReadNumberFn(p0, p1)
    }
}
