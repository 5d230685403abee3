/*
 * Adapts a captured segment-parsing function into a String-to-String function and forwards each
 * text it receives to the chat page helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupPlainInlineForCopy(
  private val parseSegs: KFunction<UTSArray<GenPagesMessageChat.ImSeg>>
) : Function1<String, String> {
    override fun invoke(text: String): String {
      return GenPagesMessageChat.setupLambda388GenPlainInlineForCopyFn(parseSegs, text)
    }
}
