/*
 * Bundles four reactive Refs into a no-argument callable that passes them, in constructor order,
 * to closeExpandSheet in GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class CloseExpandSheet(
	private val expanded: Ref<Boolean>,
	private val expandPanel: Ref<String>,
	private val expandFocusRequest: Ref<Boolean>,
	private val expandInputFocused: Ref<Boolean>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_closeExpandSheet_fn`(expanded, expandPanel, expandFocusRequest,
			expandInputFocused)
	}
}
