/*
 * Forwards the busy-key ref, the clickability function and an action to genCardBtnTextClassFn,
 * returning its class string; no message row is needed here.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupCardBtnTextClass (private val cardBusyKey: Ref<String?>, private val cardActionClickable: KFunction<Boolean>) {
    operator fun invoke(action: GenPagesMessageChat.ImCardAction): String {
        return GenPagesMessageChat.genCardBtnTextClassFn(cardBusyKey, cardActionClickable, action);
    }
}
