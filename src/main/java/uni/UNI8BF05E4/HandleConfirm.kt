/*
 * Captures the selectedIds and members Refs plus an emitPick function reference, and passes all
 * three to GenPagesMessageAtSelect.handleConfirm in that order on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class HandleConfirm(
    private val selectedIds: Ref<UTSArray<String>>,
    private val members: Ref<UTSArray<GenPagesMessageAtSelect.AtMember>>,
    private val emitPick: KFunction<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMessageAtSelect.handleConfirm(selectedIds, members, emitPick)
    }
}
