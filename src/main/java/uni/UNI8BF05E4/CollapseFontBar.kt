/*
 * Passes the panel mode Ref to collapseFontBar when invoked without arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class CollapseFontBar(
	private val panelMode: Ref<String>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_collapseFontBar_fn`(panelMode)
	}
}
