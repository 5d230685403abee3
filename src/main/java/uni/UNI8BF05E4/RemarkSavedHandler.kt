/*
 * Wraps the stored contact loader, conversation-loaded flag and conversation loader into a
 * no-argument callback whose call forwards all three to gen_handleRemarkSaved_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class RemarkSavedHandler(
  private val loadContacts: KFunction<UTSPromise<Unit>>,
  private val convLoaded: Ref<Boolean>,
  private val loadConversations: KFunction<UTSPromise<Unit>>
) : () -> Unit {
  override fun invoke() {
    return GenPagesMessageMessageContent.gen_handleRemarkSaved_fn(loadContacts, convLoaded, loadConversations)
  }
}
