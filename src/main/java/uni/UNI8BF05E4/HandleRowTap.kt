/*
 * Binds multiMode, selectedIds and emitPick at construction, so each call supplies only the
 * AtMember, which goes last in the argument list of GenPagesMessageAtSelect.handleRowTap.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class HandleRowTap(
    private val multiMode: Ref<Boolean>,
    private val selectedIds: Ref<UTSArray<String>>,
    private val emitPick: KFunction<Unit>,
) : Function1<GenPagesMessageAtSelect.AtMember, Unit> {
    override fun invoke(m: GenPagesMessageAtSelect.AtMember) {
        GenPagesMessageAtSelect.handleRowTap(multiMode, selectedIds, emitPick, m)
    }
}
