/*
 * Binds the number and string readers so that a JSON object and key can be forwarded with them to
 * genMapItemFn, which yields one SkillListItem.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SkillListSetupMapItem(private val readNumber: KFunction<Number>, private val readString: KFunction<String>): Function2<UTSJSONObject, String, SkillListItem> {
    override fun invoke(json: UTSJSONObject, key: String): SkillListItem {
        return GenComponentsSkillListViewSkillListView.genMapItemFn(this.readNumber, this.readString, json, key)
    }
}
