/*
 * Loads older messages at the top of the list, then scrolls back to the message that was first
 * before the load. It stops early when there are no more messages, a load is already running or
 * the list is empty. It awaits both the load and nextTick, so it must run inside a coroutine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

internal class ScrollToUpperLoader(
    private val hasMoreMessages: Ref<Boolean>,
    private val isLoadingMoreMessages: Ref<Boolean>,
    private val messageList: Ref<UTSArray<MessageInfo>>,
    private val data: AgentDetailData,
    private val handleLoadMoreMessages: () -> UTSPromise<Unit>,
    private val scrollToMessage: (messageId: Any?) -> Unit
) {
    suspend operator fun invoke() {
        if (!hasMoreMessages.value) {
            return
        }
        if (isLoadingMoreMessages.value) {
            return
        }
        if (numberEquals(messageList.value.length, 0)) {
            return
        }

        val first = messageList.value[0]
        // The anchor key joins id and index in base 10, so id 42 and index 7 give "42_7".
        val firstId = "${first.id.toString(10)}_${first.index.toString(10)}"

        // 临时禁用 autoToLastMsg，防止加载更多时触发滚动到底部
        val prevAutoToLastMsg = data.autoToLastMsg.value
        data.autoToLastMsg.value = false

        handleLoadMoreMessages().await()

        if (firstId.length > 0) {
            nextTick().await()
            scrollToMessage(firstId)
        }

        // This is restored only after the scroll. If the load throws, this line is skipped and the
        // flag stays false.
        data.autoToLastMsg.value = prevAutoToLastMsg
    }
}
