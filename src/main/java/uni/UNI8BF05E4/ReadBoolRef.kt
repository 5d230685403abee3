/*
 * Function object that passes a JSON object and key to setupReadBool and returns its Boolean.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadBoolRef : Function2<UTSJSONObject, String, Boolean> {
	override operator fun invoke(o: UTSJSONObject, k: String): Boolean {
		return setupReadBool(o, k)
	}
}
