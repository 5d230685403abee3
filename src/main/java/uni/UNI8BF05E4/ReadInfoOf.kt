/*
 * Function object that stores the five dependencies the chat page's read-info helper needs. On
 * each call it passes them in the order declared here, then the row and count, and returns the
 * helper's ImReadInfo unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// 聊天页 readInfoOf 辅助函数的可调用包装（捕获已读判定所需的依赖）
internal class ReadInfoOf(
    private val isMine: KFunction<Boolean>,
    private val isConfirmedRow: KFunction<Boolean>,
    private val isGroupLike: ComputedRef<Boolean>,
    private val readReceiptOn: Ref<Boolean>,
    private val findReadInfo: KFunction<GenPagesMessageChat.ImReadInfo>
): (GenPagesMessageChat.ImMsgRow, Number) -> GenPagesMessageChat.ImReadInfo {
    /**
     * isGroupLike and readReceiptOn are stored as reactive refs, not their current values. The
     * helper therefore reads their state at call time, not at construction.
     */
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow, count: Number): GenPagesMessageChat.ImReadInfo {
        return GenPagesMessageChat.`setup$lambda$388$gen_readInfoOf_fn`(isMine, isConfirmedRow, isGroupLike,
            readReceiptOn, findReadInfo, row, count)
    }
}
