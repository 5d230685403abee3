/*
 * Turns text into an array of ImSeg values by passing it to splitBareUrlsFn. The character-test,
 * segment-append and entity-unescape callbacks captured at construction go along with it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SplitBareUrls (
  private val isBareUrlChar: KFunction<Boolean>,
  private val pushSeg: KFunction<Unit>,
  private val unescapeHtmlEntities: KFunction<String>
) : (String) -> UTSArray<GenPagesMessageChat.ImSeg> {
  override operator fun invoke(text: String): UTSArray<GenPagesMessageChat.ImSeg> {
    return GenPagesMessageChat.splitBareUrlsFn(
      this.isBareUrlChar,
      this.pushSeg,
      this.unescapeHtmlEntities,
      text
    )
  }
}
