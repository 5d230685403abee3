/*
 * Holds an array-mapping function and, when called with a JSON object and key, forwards all three
 * to genPageItemsFn for the SkillListItem array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SkillListSetupPageItems(private val mapArray: KFunction<UTSArray<SkillListItem>>): Function2<UTSJSONObject, String, UTSArray<SkillListItem>> {
    override fun invoke(json: UTSJSONObject, key: String): UTSArray<SkillListItem> {
        return GenComponentsSkillListViewSkillListView.genPageItemsFn(this.mapArray, json, key)
    }
}
