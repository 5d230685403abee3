/*
 * Forwards each sheet touch-move event to GenPagesMessageChat's move function, with the start-Y
 * box and the reactive drag-pixel ref it holds.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class GenPagesMessageChatCompanionSetupHandleSheetTouchMove(
    private val sheetStartY: Ref.ObjectRef<Number>,
    private val sheetDragPx: io.dcloud.uniapp.vue.Ref<Number>
): (Any) -> Unit {
    override fun invoke(ev: Any) {
        GenPagesMessageChat.setupLambda388GenHandleSheetTouchMoveFn(this.sheetStartY, this.sheetDragPx, ev)
    }
}
