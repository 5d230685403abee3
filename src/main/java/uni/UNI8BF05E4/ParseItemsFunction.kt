/*
 * Binds a readHit reference into a callback that takes one JSON object and returns the SearchHit
 * array from the static parseItems helper, which receives readHit first.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class ParseItemsFunction(private val readHit: KFunction<GenSubpackagesPagesImChatSearchImChatSearch.SearchHit>): (UTSJSONObject) -> UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchHit> {
	override fun invoke(p0: UTSJSONObject): UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchHit> {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_parseItems_fn`(this.readHit, p0)
	}
}
