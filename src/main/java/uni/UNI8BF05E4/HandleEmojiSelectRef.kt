/*
 * Turns a handleSelect function reference into a String callback; each string received is
 * forwarded together with that reference to the handleEmojiSelect helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class HandleEmojiSelectRef(
    private val handleSelect: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_handleEmojiSelect_fn`(handleSelect, p1)
    }
}
