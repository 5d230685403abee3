/*
 * Stateless singleton that forwards a JSON object and key to genReadStringFn unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object SkillListSetupReadString : Function2<UTSJSONObject, String, String> {
    override fun invoke(p0: UTSJSONObject, p1: String): String {
        return GenComponentsSkillListViewSkillListView.genReadStringFn(p0, p1)
    }
}
