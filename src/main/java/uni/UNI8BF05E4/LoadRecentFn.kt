/*
 * Packs the recent-conversation loader's captured state into a zero-argument function that returns
 * a UTSPromise. invoke passes all six stored values to the page's static loader helper in
 * constructor order.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Function reference to the forward page's recent conversations loader with its captured state.
internal class LoadRecentFn : Function0<UTSPromise<Unit>> {
	/**
	 * This is a shared mutable box, not a copy. Other closures that write to it change the value
	 * the loader reads on its next call.
	 */
	val searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>
	val searching: Ref<Boolean>
	val loadFailed: Ref<Boolean>
	val rows: Ref<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>
	val resolveRowAvatars: KFunction<Unit>
	val convRowOf: KFunction<GenSubpackagesPagesImForwardImForward.FwTarget>
	constructor(searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, searching: Ref<Boolean>, loadFailed: Ref<Boolean>, rows: Ref<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>, resolveRowAvatars: KFunction<Unit>, convRowOf: KFunction<GenSubpackagesPagesImForwardImForward.FwTarget>) : super() {
		this.searchSeq = searchSeq
		this.searching = searching
		this.loadFailed = loadFailed
		this.rows = rows
		this.resolveRowAvatars = resolveRowAvatars
		this.convRowOf = convRowOf
	}
	/**
	 * The loader receives the same row and flag refs the page renders from.
	 */
	override fun invoke(): UTSPromise<Unit> {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_loadRecent_fn`(searchSeq, searching, loadFailed, rows, resolveRowAvatars, convRowOf)
	}
}
