/*
 * Maps a message row to a String by handing it, with isMine, the myUserId ref and translator t1,
 * to GenPagesMessageChat's sysText function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SysTextAction(
    private val isMine: KFunction<Boolean>,
    private val myUserId: Ref<String>,
    private val t1: (key: String) -> String
): Function1<GenPagesMessageChat.ImMsgRow, String> {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_sysText_fn`(isMine, myUserId, t1, row)
    }
}
