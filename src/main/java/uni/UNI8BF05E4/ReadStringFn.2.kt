/*
 * Adapts the page's string reader to a Function2 that takes a JSON object and a key.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

class ReadStringFn : Function2<UTSJSONObject, String, String> {
	override fun invoke(obj: UTSJSONObject, key: String): String {
		return GenPagesMessageQuoteDetail.genReadStringFn(obj, key);
	}
}
