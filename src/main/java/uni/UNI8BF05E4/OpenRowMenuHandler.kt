/*
 * Turns a page function into a four-argument callback for opening a row's menu, forwarding the
 * captured swipe, touch and pending-menu boxes with the call's arguments. The pending kind, conv
 * and contact boxes match those of the rect handler in name and type; when both hold the same
 * boxes, values set here are what that handler later reads. onRowMenuRectsMeasured is handed over
 * as a function and is not called here.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** Opens the context menu of a conversation or contact row through the page's gen_openRowMenu_fn. */
internal class OpenRowMenuHandler(private val suppressNextSwipeClick: Ref.BooleanRef, private val suppressSwipeClickUntil: Ref.ObjectRef<Number>, private val rowTouchMenuArmed: Ref.BooleanRef, private val rowMenuPendingKind: Ref.ObjectRef<String>, private val rowMenuPendingConv: Ref.ObjectRef<GenPagesMessageMessageContent.ImConvRow?>, private val rowMenuPendingContact: Ref.ObjectRef<GenPagesMessageMessageContent.ImContactRow?>, private val pageInstance: ComponentInternalInstance?, private val onRowMenuRectsMeasured: KFunction<Unit>): Function4<String, String, GenPagesMessageMessageContent.ImConvRow?, GenPagesMessageMessageContent.ImContactRow?, Unit> {
    override fun invoke(kind: String, rowId: String, conv: GenPagesMessageMessageContent.ImConvRow?, contact: GenPagesMessageMessageContent.ImContactRow?): Unit {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_openRowMenu_fn`(this.suppressNextSwipeClick, this.suppressSwipeClickUntil, this.rowTouchMenuArmed, this.rowMenuPendingKind, this.rowMenuPendingConv, this.rowMenuPendingContact, this.pageInstance, this.onRowMenuRectsMeasured, kind, rowId, conv, contact);
    }
}
