/*
 * A touch-start callback that sends the raw event and nine captured values to
 * setupLambda128GenHandlePageTouchStartFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref as VueRef
import kotlin.reflect.KFunction

/**
 * The start time, the X and Y boxes, both swallow flags and touchingRowPending are mutable Ref
 * holders shared with whoever built this handler. Values written to them during the call can
 * therefore be read by any other code holding the same boxes.
 */
internal class PageTouchStartHandler(private val pageTouchStartAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val pageTouchStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val pageTouchStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val addDrawerTouchSwallowed: kotlin.jvm.internal.Ref.BooleanRef, private val rowMenuTouchSwallowed: kotlin.jvm.internal.Ref.BooleanRef, private val closeAddDrawerOnOutsideTouch: KFunction<Unit>, private val rowMenuVisible: VueRef<Boolean>, private val closeRowMenu: KFunction<Unit>, private val touchingRowPending: kotlin.jvm.internal.Ref.ObjectRef<String?>): (Any) -> Unit {
    override fun invoke(e: Any) {
        GenPagesMessageMessageContent.setupLambda128GenHandlePageTouchStartFn(pageTouchStartAt, pageTouchStartX, pageTouchStartY, addDrawerTouchSwallowed, rowMenuTouchSwallowed, closeAddDrawerOnOutsideTouch, rowMenuVisible, closeRowMenu, touchingRowPending, e)
    }
}
