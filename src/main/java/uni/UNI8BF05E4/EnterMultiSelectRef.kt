/*
 * A function object that starts multi-selection from a message row. It captures the expand and
 * panel state refs, a forwardability check, the selected-id list and the mode flag, and hands them
 * with the row to GenPagesMessageChat on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * multiSelectedIds and multiSelectMode are the page's own refs, so this object acts on shared page
 * state rather than a private copy.
 */
internal class EnterMultiSelectRef(private val expanded: Ref<Boolean>, private val expandPanel: Ref<String>, private val expandFocusRequest: Ref<Boolean>, private val panelMode: Ref<String>, private val canForwardMsg: KFunction<Boolean>, private val multiSelectedIds: Ref<UTSArray<String>>, private val multiSelectMode: Ref<Boolean>) : (GenPagesMessageChat.ImMsgRow) -> Unit {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        GenPagesMessageChat.`setup$lambda$388$gen_enterMultiSelect_fn`(this.expanded, this.expandPanel, this.expandFocusRequest, this.panelMode, this.canForwardMsg, this.multiSelectedIds, this.multiSelectMode, row)
    }
}
