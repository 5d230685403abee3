/*
 * Gathers the expanded Ref, the last-select key and time holders, the last-toggle time holder and
 * callPopupMethod into a no-argument function that hands all five to the open helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OpenRef(
    private val expanded: Ref<Boolean>,
    private val lastSelectKey: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val lastSelectAtMs: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val lastToggleAtMs: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val callPopupMethod: KFunction<Unit>
) : () -> Unit {
    /**
     * The holders are passed by reference, so the helper works on their live contents.
     */
    override fun invoke() {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_open_fn`(expanded, lastSelectKey, lastSelectAtMs, lastToggleAtMs, callPopupMethod)
    }
}
