package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** 群聊分组头：点击展开/收起（经 rowTapGuard 过滤） */
internal class HandleGroupsHeadClick(
    private val rowTapGuard: ReliableTap,
    private val toggleGroups: KFunction<Unit>
): () -> Unit {
    override fun invoke(): Unit = GenPagesMessageMessageContent.handleGroupsHeadClick(rowTapGuard, toggleGroups)
}
