/*
 * A predicate object that decides whether a recommendation item is selectable by delegating with
 * the captured pinned-project ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class IsCategoryItemSelectable(val pinnedProject: Ref<PinnedProjectInfo>): (DisplayRecommendInfo) -> Boolean {
	override fun invoke(item: DisplayRecommendInfo): Boolean {
		return GenPagesIndexIndexContent.setupIsCategoryItemSelectable(pinnedProject, item)
	}
}
