/*
 * Holds no state; it wraps the component's routine that reads a numeric value for a key from a
 * JSON object.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadNumberRef: Function2<UTSJSONObject, String, Number> {
	override fun invoke(source: UTSJSONObject, key: String): Number {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenReadNumberFn(source, key)
	}
}
