/*
 * Adapts a message long press into a (ImMsgRow) -> Unit call. The instance holds the multi-select
 * flag, seven per-message check functions, the action builder, the sheet and panel state refs, the
 * recent-emoji loader and the action sheet ref. Invoke forwards all of these, plus the pressed
 * row, to gen_handleMsgLongPress_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow

/**
 * actionSheetRef is typed Any, so the component it holds has no compile-time type here. selectedId
 * and sheetActions are Refs, so values written to them are shared with other holders.
 */
internal class HandleMsgLongPress(private val multiSelectMode: Ref<Boolean>, private val hasQuotableBody: KFunction<Boolean>, private val canPinMsg: KFunction<Boolean>, private val canEditMsg: KFunction<Boolean>, private val canRevokeMsg: KFunction<Boolean>, private val canDeleteMsg: KFunction<Boolean>, private val canReactMsg: KFunction<Boolean>, private val canForwardMsg: KFunction<Boolean>, private val buildActionsFor: KFunction<UTSArray<MsgActionItem>>, private val expanded: Ref<Boolean>, private val closeExpandSheet: KFunction<Unit>, private val panelMode: Ref<String>, private val selectedId: Ref<String>, private val sheetActions: Ref<UTSArray<MsgActionItem>>, private val loadRecentEmojis: KFunction<UTSPromise<Unit>>, private val actionSheetRef: Ref<Any>): (ImMsgRow) -> Unit {
    override fun invoke(p0: ImMsgRow) {
        // The pressed row goes last, after the sixteen stored values.
        return GenPagesMessageChat.gen_handleMsgLongPress_fn(this.multiSelectMode, this.hasQuotableBody, this.canPinMsg, this.canEditMsg, this.canRevokeMsg, this.canDeleteMsg, this.canReactMsg, this.canForwardMsg, this.buildActionsFor, this.expanded, this.closeExpandSheet, this.panelMode, this.selectedId, this.sheetActions, this.loadRecentEmojis, this.actionSheetRef, p0)
    }
}
