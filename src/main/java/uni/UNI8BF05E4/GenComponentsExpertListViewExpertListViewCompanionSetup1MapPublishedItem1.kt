/*
 * Wraps mapPublishedItem as a (UTSJSONObject, String) -> ExpertListItem function, capturing the
 * readNumber and readString references.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Bound reference to the component's generated mapPublishedItem helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1MapPublishedItem1(
	private val readNumber: KFunction<Number>,
	private val readString: KFunction<String>
) : (UTSJSONObject, String) -> ExpertListItem {
	override operator fun invoke(raw: UTSJSONObject, category: String): ExpertListItem {
		// raw and category are forwarded after the two references. Unlike the used-item mapper,
		// this one also takes the category.
		return GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_mapPublishedItem_fn`(this.readNumber, this.readString, raw, category)
	}
}
