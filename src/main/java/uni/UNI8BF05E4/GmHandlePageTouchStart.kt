/*
 * Passes the raw touch-start event to the page's touch-start function along with the
 * start-coordinate boxes, the swallow flag, the menu visibility reference and closeRowMenu.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to the page setup's touch-start handler.
internal class GmHandlePageTouchStart(private val pageTouchStartX: ObjectRef<Number>, private val pageTouchStartY: ObjectRef<Number>, private val rowMenuTouchSwallowed: BooleanRef, private val rowMenuVisible: Ref<Boolean>, private val closeRowMenu: KFunction<Unit>): (Any) -> Unit {
    override fun invoke(e: Any) {
        // pageTouchStartX, pageTouchStartY and rowMenuTouchSwallowed are mutable boxes passed by
        // reference, so values stored through them persist between calls and are seen by any other
        // holder of the same box.
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handlePageTouchStart_fn`(pageTouchStartX, pageTouchStartY, rowMenuTouchSwallowed, rowMenuVisible, closeRowMenu, e)
    }
}
