/*
 * Makes scheduling a chat media refresh callable with no arguments, sharing the timer and disposal
 * boxes with any other holder of the same instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Binds the captured timer and page state to gen_scheduleChatMediaRefresh_fn.
internal class ScheduleChatMediaRefreshRef (
  val chatMediaRefreshTimer: Ref.ObjectRef<Number>,
  val pageDisposed: Ref.BooleanRef,
  val isChatCurrent: KFunction<Boolean>,
  val messages: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
  ) : Function0<Unit> {
    override fun invoke() {
        // The boxes pass by reference, so writes to them are seen by other holders.
        return gen_scheduleChatMediaRefresh_fn(chatMediaRefreshTimer, pageDisposed, isChatCurrent, messages);
    }
}
