/*
 * A one-argument callable that passes each tapped message row, with four captured dependencies, to
 * gen_handleReadTap_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** _handleReadTap 已读栏点击：转交 gen_handleReadTap_fn */
internal class HandleReadTap(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val readInfoOf: KFunction<ImReadInfo>,
    private val isGroupLike: ComputedRef<Boolean>,
    private val convId: Ref<String>
): Function1<ImMsgRow, Unit> {
    override fun invoke(row: ImMsgRow) {
        // The Ref and ComputedRef objects themselves are passed, so the callee reads their values
        // at tap time, not at construction.
        return gen_handleReadTap_fn(pageTapSwallowed, readInfoOf, isGroupLike, convId, row)
    }
}
