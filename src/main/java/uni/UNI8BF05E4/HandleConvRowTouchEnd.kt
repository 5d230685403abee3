package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * 会话行：触屏结束（用到 settleRowTouchEnd、rowClickIntercept、handleConvClick），
 * 参数为会话行与原生 touch 事件 e。
 */
internal class HandleConvRowTouchEnd(
    private val settleRowTouchEnd: KFunction<Boolean>,
    private val rowClickIntercept: KFunction<Boolean>,
    private val handleConvClick: KFunction<Unit>
): (GenPagesMessageMessageContent.ImConvRow, Any) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImConvRow, e: Any): Unit = GenPagesMessageMessageContent.handleConvRowTouchEnd(settleRowTouchEnd, rowClickIntercept, handleConvClick, row, e)
}
