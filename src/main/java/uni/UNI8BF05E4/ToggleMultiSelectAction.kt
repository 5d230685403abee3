/*
 * Forwards a message row, with the canForwardMsg check, translator t1 and the multiSelectedIds
 * ref, to GenPagesMessageChat's toggleMultiSelect function. multiSelectedIds holds the ids as
 * strings.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ToggleMultiSelectAction(
    private val canForwardMsg: KFunction<Boolean>,
    private val t1: (key: String) -> String,
    private val multiSelectedIds: Ref<UTSArray<String>>
): Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_toggleMultiSelect_fn`(canForwardMsg, t1, multiSelectedIds, row)
    }
}
