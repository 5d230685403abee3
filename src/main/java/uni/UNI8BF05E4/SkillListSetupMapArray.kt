/*
 * Wraps a stored item mapper as a two-argument function that passes it, with the raw value and
 * key, to genMapArrayFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SkillListSetupMapArray(private val mapItem: KFunction<SkillListItem>): Function2<Any?, String, UTSArray<SkillListItem>> {
    override fun invoke(raw: Any?, key: String): UTSArray<SkillListItem> {
        return GenComponentsSkillListViewSkillListView.genMapArrayFn(this.mapItem, raw, key)
    }
}
