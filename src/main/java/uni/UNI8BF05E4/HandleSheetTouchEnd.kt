/*
 * A one-argument callable that forwards the raw touch event, typed only as Any, with the drag
 * offset and dragging flag Refs and the close function, to gen_handleSheetTouchEnd_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** _handleSheetTouchEnd 展开面板拖动结束：转交 gen_handleSheetTouchEnd_fn */
internal class HandleSheetTouchEnd(
    private val sheetDragPx: Ref<Number>,
    private val sheetDragging: Ref<Boolean>,
    private val closeExpandSheet: KFunction<Unit>
): Function1<Any, Unit> {
    override fun invoke(event: Any) {
        return gen_handleSheetTouchEnd_fn(sheetDragPx, sheetDragging, closeExpandSheet, event)
    }
}
