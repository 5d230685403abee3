/*
 * Wraps mapUsedItem as a (UTSJSONObject) -> ExpertListItem function over the readNumber and
 * readString references.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Bound reference to the component's generated mapUsedItem helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1MapUsedItem1(
	private val readNumber: KFunction<Number>,
	private val readString: KFunction<String>
) : (UTSJSONObject) -> ExpertListItem {
	override operator fun invoke(raw: UTSJSONObject): ExpertListItem {
		// It uses the same two references as the published mapper, but no category argument is
		// passed.
		return GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_mapUsedItem_fn`(this.readNumber, this.readString, raw)
	}
}
