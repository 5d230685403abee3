/*
 * Turns a keyword reference into a list-to-list function; each call forwards the list and the
 * reference to genFilterKeywordFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class FilterKeyword (
	private val queryKeyword: Ref<String>
) : (UTSArray<SkillListItem>) -> UTSArray<SkillListItem> {
	override fun invoke(items: UTSArray<SkillListItem>): UTSArray<SkillListItem> {
		return GenComponentsSkillListViewSkillListView.genFilterKeywordFn(queryKeyword, items)
	}
}
