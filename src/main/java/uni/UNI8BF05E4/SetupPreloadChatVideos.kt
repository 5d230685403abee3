/*
 * Bundles the chat's video preload state into a no-argument function that returns a promise, and
 * forwards each call to the chat page helper. The maps, set, refs and flag box are the exact
 * objects passed to the constructor. They are handed on unchanged, so the helper works on the same
 * collections that the page's other code holds.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupPreloadChatVideos(
  private val chatVideoPreloadBusy: kotlin.jvm.internal.Ref.BooleanRef,
  private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
  private val isChatCurrent: KFunction<Boolean>,
  private val videoLoadingId: Ref<String>,
  private val videoLoadPercent: Ref<Number>,
  private val scheduleChatMediaRefresh: KFunction<Unit>,
  private val chatVideoResolved: Map<String, String>,
  private val chatVideoRequests: Map<String, UTSPromise<String>>,
  private val resolveChatVideoProtected: KFunction<UTSPromise<String>>,
  private val chatVideoUrls: Set<String>
) : Function0<UTSPromise<Unit>> {
    /**
     * Returns the helper's promise as is, so callers wait on the helper's own work.
     */
    override fun invoke(): UTSPromise<Unit> {
      return GenPagesMessageChat.setupLambda388GenPreloadChatVideosFn(
          chatVideoPreloadBusy,
          messages,
          isChatCurrent,
          videoLoadingId,
          videoLoadPercent,
          scheduleChatMediaRefresh,
          chatVideoResolved,
          chatVideoRequests,
          resolveChatVideoProtected,
          chatVideoUrls
        )
    }
}
