/*
 * Each call forwards the new panel string, together with the captured expandPanel ref and
 * timestamp box, to GenPagesMessageChat.`setup$lambda$388$gen_setExpandPanel_fn`.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class SetExpandPanelFn (
    private val expandPanel: Ref<String>,
    private val expandPanelSwitchTs: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : (String) -> Unit {
    override fun invoke(p: String) =
        GenPagesMessageChat.`setup$lambda$388$gen_setExpandPanel_fn`(expandPanel, expandPanelSwitchTs, p)
}
