package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** Bound reference that yields the row menu's class for a row id. */
internal class RowMenuOnCls(
    private val rowMenuVisible: Ref<Boolean>,
    private val rowMenuRowId: kotlin.jvm.internal.Ref.ObjectRef<String>
) : (String) -> String {
    /**
     * The holder is read on every call, so the class follows the current menu row.
     */
    override fun invoke(rowId: String): String {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.setupLambda31GenRowMenuOnClsFn(rowMenuVisible, rowMenuRowId, rowId)
    }
}
