/*
 * Touch-end callable that forwards the untyped event, together with captured state and two
 * function references, to a static page function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The three Kotlin ObjectRef cells are shared boxes, so handlers built with the same instances see
 * each other's writes; listScrolling and rowMenuVisible are read at call time.
 */
internal class HandleRowTouchEndFunction (private val touchingRowPending: kotlin.jvm.internal.Ref.ObjectRef<String?>, private val listScrolling: Ref<Boolean>, private val rowMenuVisible: Ref<Boolean>, private val rowTouchStartX: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val rowTouchStartY: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val flashRowPressed: KFunction<Unit>, private val clearRowTouch: KFunction<Unit>): Function1<Any, Unit> {
    override fun invoke(e: Any) {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRowTouchEnd_fn`(touchingRowPending, listScrolling, rowMenuVisible, rowTouchStartX, rowTouchStartY, flashRowPressed, clearRowTouch, e)
    }
}
