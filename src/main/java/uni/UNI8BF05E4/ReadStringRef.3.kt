/*
 * Function object that passes a JSON object and key to setupReadString and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadStringRef : Function2<UTSJSONObject, String, String> {
	override operator fun invoke(o: UTSJSONObject, k: String): String {
		return setupReadString(o, k)
	}
}
