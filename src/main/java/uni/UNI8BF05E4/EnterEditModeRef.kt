/*
 * A function object that puts a message row into edit mode. It forwards the row, along with the
 * quote target, edit target and input text refs and the reset and focus hooks, to
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class EnterEditModeRef(private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>, private val resetQuoteMentionSnapshot: KFunction<Unit>, private val editTarget: Ref<GenPagesMessageChat.EditTargetInfo?>, private val inputText: Ref<String>, private val focusChatInput: KFunction<Unit>) : (GenPagesMessageChat.ImMsgRow) -> Unit {
    /**
     * The target returns Unit, so nothing comes back to the caller.
     */
    override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        GenPagesMessageChat.`setup$lambda$388$gen_enterEditMode_fn`(this.quoteTarget, this.resetQuoteMentionSnapshot, this.editTarget, this.inputText, this.focusChatInput, row)
    }
}
