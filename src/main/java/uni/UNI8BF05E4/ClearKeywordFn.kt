package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

// Function reference to the forward page's keyword clearing helper, bound to the keyword ref.
internal class ClearKeywordFn : Function0<Unit> {
	/**
	 * Stores the Ref itself, so each call clears the keyword's live value, not a snapshot.
	 */
	val keyword: Ref<String>
	constructor(keyword: Ref<String>) : super() {
		this.keyword = keyword
	}
	override fun invoke(): Unit {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_clearKeyword_fn`(keyword)
	}
}
