/*
 * Wraps the reactive message list so the check can run as a no-argument Boolean function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesMessageChatSetupAnyRowTranscribing (
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>
) : Function0<Boolean> {
    override fun invoke(): Boolean = GenPagesMessageChat.gen_anyRowTranscribing_fn(messages)
}
