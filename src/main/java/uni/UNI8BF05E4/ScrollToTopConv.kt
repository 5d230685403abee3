/*
 * Wraps a callback with no arguments that passes the conversation scroll offset ref to its helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ScrollToTopConv(
	private val convScrollTop: Ref<Number>,
) : () -> Unit {
	override operator fun invoke() {
		GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_scrollToTopConv_fn`(convScrollTop)
	}
}
