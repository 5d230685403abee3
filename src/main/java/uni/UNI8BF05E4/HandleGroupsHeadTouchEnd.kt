package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * 群聊分组头：触屏结束（用到 settleRowTouchEnd、rowClickIntercept，与会话行同套路），
 * 再交给 toggleGroups 展开/收起。
 */
internal class HandleGroupsHeadTouchEnd(
    private val settleRowTouchEnd: KFunction<Boolean>,
    private val rowClickIntercept: KFunction<Boolean>,
    private val toggleGroups: KFunction<Unit>
): (Any) -> Unit {
    override fun invoke(e: Any): Unit = GenPagesMessageMessageContent.handleGroupsHeadTouchEnd(settleRowTouchEnd, rowClickIntercept, toggleGroups, e)
}
