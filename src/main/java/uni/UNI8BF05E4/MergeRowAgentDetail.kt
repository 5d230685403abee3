/*
 * Takes a message row and a list of agent status items, and returns the Boolean that a static
 * method on GenPagesMessageChat produces from them and the captured callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_mergeRowAgentDetail_fn 的函数引用，实现 [Function2]。 */
internal class MergeRowAgentDetail(
    private val `applyAgentStatusToRow`: KFunction<Unit>
) : Function2<GenPagesMessageChat.ImMsgRow, UTSArray<ImAgentStatusItem>, Boolean> {
    override fun invoke(p1: GenPagesMessageChat.ImMsgRow, p2: UTSArray<ImAgentStatusItem>): Boolean = GenPagesMessageChat.`setup$lambda$388$gen_mergeRowAgentDetail_fn`(`applyAgentStatusToRow`, p1, p2)
}
