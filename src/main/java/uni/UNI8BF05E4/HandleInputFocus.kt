/*
 * Focus counterpart of HandleInputBlur: it holds the same kind of single inputFocused ref and
 * forwards it to a different static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleInputFocus : ()-> Unit {
	val inputFocused: Ref<Boolean>
	override fun invoke() {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleInputFocus_fn`(this.inputFocused)
	}
	constructor(inputFocused: Ref<Boolean>) {
		this.inputFocused = inputFocused
	}
}
