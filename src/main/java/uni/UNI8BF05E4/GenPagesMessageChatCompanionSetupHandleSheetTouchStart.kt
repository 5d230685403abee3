/*
 * Forwards each sheet touch-start event to GenPagesMessageChat's start function, with the start-Y
 * box and the reactive dragging flag captured at construction.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class GenPagesMessageChatCompanionSetupHandleSheetTouchStart(
    private val sheetStartY: Ref.ObjectRef<Number>,
    private val sheetDragging: io.dcloud.uniapp.vue.Ref<Boolean>
): (Any) -> Unit {
    override fun invoke(ev: Any) {
        GenPagesMessageChat.setupLambda388GenHandleSheetTouchStartFn(this.sheetStartY, this.sheetDragging, ev)
    }
}
