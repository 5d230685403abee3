package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * 会话行：触屏开始（用到 handleRowTouchStart、isSystemConv、armRowLongPress），
 * 参数为会话行与原生 touch 事件 e。
 */
internal class HandleConvRowTouchStart(
    private val handleRowTouchStart: KFunction<Unit>,
    private val isSystemConv: KFunction<Boolean>,
    private val armRowLongPress: KFunction<Unit>
): (GenPagesMessageMessageContent.ImConvRow, Any) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImConvRow, e: Any): Unit = GenPagesMessageMessageContent.handleConvRowTouchStart(handleRowTouchStart, isSystemConv, armRowLongPress, row, e)
}
