/*
 * Function object for the voice-to-text action: it holds two io.dcloud.uts Maps keyed by String,
 * four function references and t, and on each call forwards them with row m to
 * gen_handleActionVoiceToText_fn, returning that promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleActionVoiceToText(
      private val chatAsrTextCache: Map<String, String>,
      private val chatAsrHidden: Map<String, Boolean>,
      private val setRowAsrState: KFunction<Unit>,
      private val localFileReadable: KFunction<Boolean>,
      private val fetchChatVideoProtectedUrl: KFunction<UTSPromise<String>>,
      private val ensureWavSuffixForStt: KFunction<String>,
      private val t: (key: String) -> String
    ):
    (
         m: ImMsgRow
    ) -> UTSPromise<Unit> {
    override fun invoke(
         m: ImMsgRow
    ): UTSPromise<Unit> {
        // The Maps are held by reference, so entries the callee writes persist across calls of
        // this instance and reach any other holder of the same Map instance.
        return gen_handleActionVoiceToText_fn(
          chatAsrTextCache,
          chatAsrHidden,
          setRowAsrState,
          localFileReadable,
          fetchChatVideoProtectedUrl,
          ensureWavSuffixForStt,
          t,
         m
        )
    }
}
