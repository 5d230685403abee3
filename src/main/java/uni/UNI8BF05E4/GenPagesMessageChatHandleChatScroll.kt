/*
 * Wraps the chat scroll handler as a no-argument callable, and each call passes the scrolling
 * flag, the two timer boxes and the two follow-up callbacks to a static function on
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleChatScroll(private val chatScrolling: Ref<Boolean>, private val chatScrollIdleTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val scrollMemoSaveTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val scheduleJumpLatestCheck: KFunction<Unit>, private val saveScrollMemo: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleChatScroll_fn`(chatScrolling, chatScrollIdleTimer, scrollMemoSaveTimer, scheduleJumpLatestCheck, saveScrollMemo)
    }
}
