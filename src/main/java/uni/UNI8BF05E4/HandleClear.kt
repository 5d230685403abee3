/*
 * No-argument callback that stores four references when it is built and passes them, in
 * constructor order, to a static helper on every call; it adds no logic of its own.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleClear : ()-> Unit {
	val keyword: Ref<String>
	/**
	 * A mutable box held by reference, so any timer value the helper stores or clears here is seen
	 * by every other holder of the same box.
	 */
	val debounceTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>
	val submittedKw: Ref<String>
	val runSearch: KFunction<Unit>
	override fun invoke() {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleClear_fn`(this.keyword, this.debounceTimer, this.submittedKw, this.runSearch)
	}
	constructor(keyword: Ref<String>, debounceTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, submittedKw: Ref<String>, runSearch: KFunction<Unit>) {
		this.keyword = keyword
		this.debounceTimer = debounceTimer
		this.submittedKw = submittedKw
		this.runSearch = runSearch
	}
}
