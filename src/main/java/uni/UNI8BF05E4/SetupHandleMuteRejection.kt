/*
 * Wraps a mute-rejection handler as a function object that takes an optional JSON object and a
 * reason string and returns a Boolean.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class SetupHandleMuteRejection (
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val convId: Ref<String>,
    private val translate: (key: String) -> String
) : (UTSJSONObject?, String) -> Boolean {
    /**
     * The Boolean comes straight from GenPagesMessageChat; the captured refs go first, then obj,
     * which may be null, and reason.
     */
    override fun invoke(obj: UTSJSONObject?, reason: String): Boolean = GenPagesMessageChat.`setup$lambda$388$gen_handleMuteRejection_fn`(messages, convId, translate, obj, reason)
}
