/*
 * Function object that captures thirteen dependencies of the chat page's read-status refresh. On
 * each call, which takes no arguments, it forwards them in the declared order and returns the
 * helper's promise. Five of them, isMine through findReadInfo, are the same dependencies that
 * ReadInfoOf stores. The rest are refs for the conversation, user and message list, plus checks, a
 * media-refresh scheduler and a merge function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// 聊天页 refreshReadStatus 辅助函数的可调用包装（捕获已读状态刷新所需的依赖）
internal class RefreshReadStatus(
    private val isChatActive: KFunction<Boolean>,
    private val convId: Ref<String>,
    private val myUserId: Ref<String>,
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val readStatusSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val isChatCurrent: KFunction<Boolean>,
    private val scheduleChatMediaRefresh: KFunction<Unit>,
    private val isMine: KFunction<Boolean>,
    private val isConfirmedRow: KFunction<Boolean>,
    private val isGroupLike: ComputedRef<Boolean>,
    private val readReceiptOn: Ref<Boolean>,
    private val findReadInfo: KFunction<GenPagesMessageChat.ImReadInfo>,
    private val mergeReadInfo: KFunction<Unit>
): () -> UTSPromise<Unit> {
    /**
     * readStatusSeq is a shared mutable box, not a plain Number. Any value the helper writes to
     * its element is seen by every other holder of the same box, and the Ref arguments are
     * likewise read when the call runs.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_refreshReadStatus_fn`(isChatActive, convId, myUserId,
            messages, readStatusSeq, isChatCurrent, scheduleChatMediaRefresh, isMine, isConfirmedRow,
            isGroupLike, readReceiptOn, findReadInfo, mergeReadInfo)
    }
}
