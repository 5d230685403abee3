/*
 * Forwards each message row to setupGenOpenMergeDetailFn, along with the translate function and
 * the conversation id ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class SetupOpenMergeDetail(private val `$translate`: (key: String) -> String, private val `$convId`: Ref<String>): Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow): Unit {
        return GenPagesMessageChat.setupGenOpenMergeDetailFn(`$translate`, `$convId`, msg)
    }
}
