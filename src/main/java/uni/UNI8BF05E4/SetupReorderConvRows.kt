/*
 * A singleton that holds no state; it passes a conversation-row array to reorderConvRows and
 * returns that function's result, so callers should not assume whether the input array is changed.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

object SetupReorderConvRows : Function1<UTSArray<GenPagesMessageMessageContent.ImConvRow>, UTSArray<GenPagesMessageMessageContent.ImConvRow>> {
    override fun invoke(items: UTSArray<GenPagesMessageMessageContent.ImConvRow>): UTSArray<GenPagesMessageMessageContent.ImConvRow> {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_reorderConvRows_fn`(items)
    }
}
