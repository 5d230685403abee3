/*
 * Wraps matchesKeyword as an item predicate that holds the debouncedKeyword Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

// Bound reference to the component's generated matchesKeyword helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1MatchesKeyword1(
	private val debouncedKeyword: Ref<String>
) : (ExpertListItem) -> Boolean {
	override operator fun invoke(item: ExpertListItem): Boolean {
		// The Ref itself, not a snapshot of its value, is passed on each call.
		return GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_matchesKeyword_fn`(this.debouncedKeyword, item)
	}
}
