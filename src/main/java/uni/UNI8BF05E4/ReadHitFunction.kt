/*
 * Captures readString, readNumber and buildSegs references and, for each JSON object passed in,
 * forwards all three in that order plus the object to the static readHit helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * Each invoke yields exactly one SearchHit; the three captured references are passed as-is, so the
 * helper calls the same functions on every call.
 */
class ReadHitFunction(private val readString: KFunction<String>, private val readNumber: KFunction<Number>, private val buildSegs: KFunction<UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchSeg>>): (UTSJSONObject) -> GenSubpackagesPagesImChatSearchImChatSearch.SearchHit {
	override fun invoke(p0: UTSJSONObject): GenSubpackagesPagesImChatSearchImChatSearch.SearchHit {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_readHit_fn`(this.readString, this.readNumber, this.buildSegs, p0)
	}
}
