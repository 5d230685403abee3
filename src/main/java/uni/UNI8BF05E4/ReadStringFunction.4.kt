/*
 * Stateless singleton that forwards a JSON object and a string key to the static readString
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object ReadStringFunction: (UTSJSONObject, String) -> String {
	override fun invoke(p0: UTSJSONObject, p1: String): String {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_readString_fn`(p0, p1)
	}
}
