/*
 * Holds what a card link tap needs and forwards each tapped message row, together with the press
 * flag box, both swallow checks and the translate function, to a static GenPagesMessageChat
 * function.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleCardLinkTap(private val rowPressFired: Ref.BooleanRef, private val pageTapSwallowed: KFunction<Boolean>, private val multiSwallow: KFunction<Boolean>, private val translate: (String) -> String): Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleCardLinkTap_fn`(rowPressFired, pageTapSwallowed, multiSwallow, translate, row)
    }
}
