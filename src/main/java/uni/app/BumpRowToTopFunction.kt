/*
 * Wraps moving a conversation row to the top as a callable that holds the list's ref rather than
 * its array, so each call sees whichever array the ref holds at that moment.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit

// Reference to setup's bumpRowToTop, bound to the conversation list.
internal class BumpRowToTopFunction(
  val conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>
) : (GenPagesMessageMessageContent.ImConvRow) -> Unit {
  override fun invoke(row: GenPagesMessageMessageContent.ImConvRow) {
    GenPagesMessageMessageContent.`setup$lambda$128$gen_bumpRowToTop_fn`(conversations, row)
  }
}
