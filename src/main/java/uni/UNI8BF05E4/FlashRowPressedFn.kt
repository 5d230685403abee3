/*
 * Handler keyed by row id that passes the reactive pressedRowId Ref, the plain timer box
 * pressedRowTimer and the id to genFlashRowPressedFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class FlashRowPressedFn(private val pressedRowId: Ref<String>, private val pressedRowTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): Function1<String, Unit> {
    override fun invoke(id: String) {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genFlashRowPressedFn(pressedRowId, pressedRowTimer, id)
    }
}
