/*
 * Holds chatAsrHidden and setRowAsrState and forwards both with row m to
 * gen_handleActionVoiceToTextHide_fn; the call returns Unit, so callers have nothing to await.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import kotlin.reflect.KFunction

internal class HandleActionVoiceToTextHide(
      private val chatAsrHidden: Map<String, Boolean>,
      private val setRowAsrState: KFunction<Unit>
    ):
    (
         m: ImMsgRow
    ) -> Unit {
    override fun invoke(
         m: ImMsgRow
    ): Unit {
        return gen_handleActionVoiceToTextHide_fn(
          chatAsrHidden,
          setRowAsrState,
         m
        )
    }
}
