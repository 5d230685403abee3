/*
 * Function object that passes a JSON object, a key and a default value unchanged to
 * setupReadNumber.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadNumberRef : Function3<UTSJSONObject, String, Number, Number> {
	override operator fun invoke(o: UTSJSONObject, k: String, defaultValue: Number): Number {
		return setupReadNumber(o, k, defaultValue)
	}
}
