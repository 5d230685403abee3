/*
 * Stateless singleton that passes a JSON object, a key string and a Number to the static
 * readNumber helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object ReadNumberFunction: (UTSJSONObject, String, Number) -> Number {
	override fun invoke(p0: UTSJSONObject, p1: String, p2: Number): Number {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_readNumber_fn`(p0, p1, p2)
	}
}
