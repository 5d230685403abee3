/*
 * Exposes the shared item list as a no-argument function returning a Number through
 * genGetItemCountFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GetItemCount (
	private val items: Ref<UTSArray<SkillListItem>>
) : () -> Number {
	override fun invoke(): Number {
		return GenComponentsSkillListViewSkillListView.genGetItemCountFn(items)
	}
}
