/*
 * Maps a UTSJSONObject to a MsgHit through genReadMsgHit, which also receives three functions
 * fixed at construction that return a String, a Number and a SearchSeg array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class MsgHitReader(
  private val readString: KFunction<String>,
  private val readNumber: KFunction<Number>,
  private val buildSegs: KFunction<UTSArray<GenSubpackagesPagesImSearchImSearch.SearchSeg>>
) : (UTSJSONObject) -> GenSubpackagesPagesImSearchImSearch.MsgHit {
  override fun invoke(o: UTSJSONObject): GenSubpackagesPagesImSearchImSearch.MsgHit = genReadMsgHit(readString, readNumber, buildSegs, o)
}
