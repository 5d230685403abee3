/*
 * Text-change callback that forwards its timer box, its delay and its submit function, together
 * with the new text, to a static helper.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleSearchDebounced : (String)-> Unit {
	/**
	 * A mutable box, so a value the helper stores here during one call is still there for later
	 * calls on this instance.
	 */
	val debounceTimer: Ref.ObjectRef<Number?>
	val debounceMs: Number
	val submitKeyword: KFunction<Unit>
	override fun invoke(text: String) {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleSearchDebounced_fn`(this.debounceTimer, this.debounceMs, this.submitKeyword, text)
	}
	constructor(debounceTimer: Ref.ObjectRef<Number?>, debounceMs: Number, submitKeyword: KFunction<Unit>) {
		this.debounceTimer = debounceTimer
		this.debounceMs = debounceMs
		this.submitKeyword = submitKeyword
	}
}
