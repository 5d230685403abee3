/*
 * Joins the number reader, string reader and file-type normalizer to the component's page-mapping
 * routine, turning one JSON object into a list item.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class MapPageRef(private val readNumber: KFunction<Number>,
		private val readString: KFunction<String>,
		private val normalizeFileType: KFunction<String>): Function2<UTSJSONObject, String, KnowledgeListItem> {
	/**
	 * fallbackType goes to the implementation along with the JSON object, and the three helpers
	 * are passed as references.
	 */
	override fun invoke(json: UTSJSONObject, fallbackType: String): KnowledgeListItem {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenMapPageFn(readNumber, readString, normalizeFileType, json, fallbackType)
	}
}
