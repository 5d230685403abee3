package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * 群行：触屏开始，与会话行共用 handleRowTouchStart 与 armRowLongPress（长按计时），
 * 参数为群行与原生 touch 事件 e。
 */
internal class HandleGroupRowTouchStart(
    private val handleRowTouchStart: KFunction<Unit>,
    private val armRowLongPress: KFunction<Unit>
): (GenPagesMessageMessageContent.ImConvRow, Any) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImConvRow, e: Any): Unit = GenPagesMessageMessageContent.handleGroupRowTouchStart(handleRowTouchStart, armRowLongPress, row, e)
}
