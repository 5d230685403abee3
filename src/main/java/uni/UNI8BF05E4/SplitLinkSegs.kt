/*
 * Single-argument function object that splits text into ImSeg segments by passing it to
 * splitLinkSegsFn with the captured pushSeg callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SplitLinkSegs (
  private val pushSeg: KFunction<Unit>
) : (String) -> UTSArray<GenPagesMessageChat.ImSeg> {
  override operator fun invoke(text: String): UTSArray<GenPagesMessageChat.ImSeg> {
    return GenPagesMessageChat.splitLinkSegsFn(this.pushSeg, text)
  }
}
