/*
 * Turns a wrapper UTSJSONObject into an array of MsgHit by calling genParseMsgItems with it and
 * the captured readMsgHit function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class MsgItemsParser(
  private val readMsgHit: KFunction<GenSubpackagesPagesImSearchImSearch.MsgHit>
) : (UTSJSONObject) -> UTSArray<GenSubpackagesPagesImSearchImSearch.MsgHit> {
  override fun invoke(wrap: UTSJSONObject): UTSArray<GenSubpackagesPagesImSearchImSearch.MsgHit> = genParseMsgItems(readMsgHit, wrap)
}
