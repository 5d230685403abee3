/*
 * Reads a number from a JSON object by key through the page helper, passing the fallback along
 * unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

class ReadNumberFn : Function3<UTSJSONObject, String, Number, Number> {
	override fun invoke(obj: UTSJSONObject, key: String, fallback: Number): Number {
		return GenPagesMessageQuoteDetail.genReadNumberFn(obj, key, fallback);
	}
}
