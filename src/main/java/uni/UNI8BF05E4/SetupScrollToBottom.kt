package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_scrollToBottom_fn, carrying its captured state.
internal class SetupScrollToBottom: () -> Unit {
	/**
	 * The KFunction type fixes only the return type, so the parameter list is not checked where
	 * this is stored.
	 */
	private val scrollToAnchorWithSettle: KFunction<Unit>
	constructor(scrollToAnchorWithSettle: KFunction<Unit>) {
		this.scrollToAnchorWithSettle = scrollToAnchorWithSettle
	}
	override fun invoke() {
		GenPagesMessageChat.setupLambda388GenScrollToBottomFn(scrollToAnchorWithSettle)
	}
}
