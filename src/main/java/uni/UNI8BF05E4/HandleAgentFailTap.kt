/*
 * Captures pageTapSwallowed and t, then passes them with row m to gen_handleAgentFailTap_fn on
 * each call; it returns Unit, so callers have no completion to await.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleAgentFailTap(
      private val pageTapSwallowed: KFunction<Boolean>,
      private val t: (key: String) -> String
    ):
    (
         m: ImMsgRow
    ) -> Unit {
    override fun invoke(
         m: ImMsgRow
    ): Unit {
        return gen_handleAgentFailTap_fn(
          pageTapSwallowed,
          t,
         m
        )
    }
}
