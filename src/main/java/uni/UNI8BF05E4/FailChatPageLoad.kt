/*
 * Forwards a disposed flag, a timer clearing function and three state refs to a static handler for
 * a failed page load.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * The disposed flag is a shared box, so the handler sees its value at call time, not at
 * construction.
 */
internal class FailChatPageLoad(private val chatPageDisposed: BooleanRef, private val clearChatPageBootTimer: KFunction<Unit>, private val chatPageBootLoading: Ref<Boolean>, private val chatPageBootFailed: Ref<Boolean>, private val residentChatBootLoading: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_failChatPageLoad_fn`(chatPageDisposed, clearChatPageBootTimer, chatPageBootLoading, chatPageBootFailed, residentChatBootLoading)
    }
}
