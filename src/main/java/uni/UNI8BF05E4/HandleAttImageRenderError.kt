/*
 * Function object invoked with an attachment a instead of a row: it captures two Maps and two Sets
 * keyed by String plus three function references, and forwards all of them with a to
 * gen_handleAttImageRenderError_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleAttImageRenderError(
      private val chatImageAkOrigins: Map<String, String>,
      private val chatImageAkRetried: Set<String>,
      private val scheduleChatMediaRefresh: KFunction<Unit>,
      private val chatImageRequests: Map<String, UTSPromise<String>>,
      private val resolveChatImageProtected: KFunction<UTSPromise<String>>,
      private val isChatCurrent: KFunction<Boolean>,
      private val chatImageUrls: Set<String>
    ):
    (
         a: ImMsgAtt
    ) -> Unit {
    override fun invoke(
         a: ImMsgAtt
    ): Unit {
        // The collections live as long as this instance, so any entry the callee adds, for example
        // to chatImageAkRetried, is still present on the next call for another attachment.
        return gen_handleAttImageRenderError_fn(
          chatImageAkOrigins,
          chatImageAkRetried,
          scheduleChatMediaRefresh,
          chatImageRequests,
          resolveChatImageProtected,
          isChatCurrent,
          chatImageUrls,
         a
        )
    }
}
