/*
 * Forwards attachment a with the captured scheduleChatMediaRefresh reference to
 * gen_handleAttImageRenderLoaded_fn; that reference is the only state it keeps.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleAttImageRenderLoaded(
      private val scheduleChatMediaRefresh: KFunction<Unit>
    ):
    (
         a: ImMsgAtt
    ) -> Unit {
    override fun invoke(
         a: ImMsgAtt
    ): Unit {
        return gen_handleAttImageRenderLoaded_fn(
          scheduleChatMediaRefresh,
         a
        )
    }
}
