/*
 * Wraps fetchUsed as a (Number) -> promise-of-items function that captures only mapUsedItem.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to the component's generated fetchUsed helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1FetchUsed1(
	private val mapUsedItem: KFunction<ExpertListItem>
) : (Number) -> UTSPromise<UTSArray<ExpertListItem>> {
	override operator fun invoke(spaceCount: Number): UTSPromise<UTSArray<ExpertListItem>> {
		// mapUsedItem is typed only by its return type, so its parameter list is not checked here.
		return GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_fetchUsed_fn`(this.mapUsedItem, spaceCount)
	}
}
