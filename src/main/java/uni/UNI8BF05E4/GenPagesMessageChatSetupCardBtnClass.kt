/*
 * Bundles two refs and a clickability function so a button class string can be asked for per
 * message and action; each call forwards all five values to genCardBtnClassFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The refs themselves are kept, not their values, so each call sees what they hold at that moment.
 */
internal class GenPagesMessageChatSetupCardBtnClass (private val cardBusyKey: Ref<String?>, private val cardActionClickable: KFunction<Boolean>, private val pressTouchId: Ref<String?>) {
    operator fun invoke(msg: GenPagesMessageChat.ImMsgRow, action: GenPagesMessageChat.ImCardAction): String {
        return GenPagesMessageChat.genCardBtnClassFn(cardBusyKey, cardActionClickable, pressTouchId, msg, action);
    }
}
