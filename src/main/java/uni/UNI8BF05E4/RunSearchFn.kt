/*
 * Holds the reactive state and function references a search needs, so the search can be passed
 * around as a one-argument function of the query text. Each call forwards every captured value
 * plus the text to a static helper and returns the promise that helper produces. The fields hold
 * references to the caller's objects, so anything the helper writes through them is seen by every
 * other holder of the same objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class RunSearchFn: Function1<String, UTSPromise<Unit>?> {
	/**
	 * A Kotlin mutable box rather than a Vue ref like the fields below, so its element can be
	 * replaced and the change is seen by every holder of the same box.
	 */
	private var searchSeq: Ref.ObjectRef<Number>;
	private var searching: io.dcloud.uniapp.vue.Ref<Boolean>;
	private var loadFailed: io.dcloud.uniapp.vue.Ref<Boolean>;
	private var itemsOf: KFunction<UTSArray<UTSJSONObject>?>;
	private var keyword: io.dcloud.uniapp.vue.Ref<String>;
	private var rows: io.dcloud.uniapp.vue.Ref<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>;
	private var mergeRows: KFunction<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>;
	private var resolveRowAvatars: KFunction<Unit>;
	private var contactRowOf: KFunction<GenSubpackagesPagesImForwardImForward.FwTarget?>;
	private var convRowOf: KFunction<GenSubpackagesPagesImForwardImForward.FwTarget?>;
	constructor(searchSeq: Ref.ObjectRef<Number>, searching: io.dcloud.uniapp.vue.Ref<Boolean>, loadFailed: io.dcloud.uniapp.vue.Ref<Boolean>, itemsOf: KFunction<UTSArray<UTSJSONObject>?>, keyword: io.dcloud.uniapp.vue.Ref<String>, rows: io.dcloud.uniapp.vue.Ref<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>, mergeRows: KFunction<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>, resolveRowAvatars: KFunction<Unit>, contactRowOf: KFunction<GenSubpackagesPagesImForwardImForward.FwTarget?>, convRowOf: KFunction<GenSubpackagesPagesImForwardImForward.FwTarget?>) {
		this.searchSeq = searchSeq;
		this.searching = searching;
		this.loadFailed = loadFailed;
		this.itemsOf = itemsOf;
		this.keyword = keyword;
		this.rows = rows;
		this.mergeRows = mergeRows;
		this.resolveRowAvatars = resolveRowAvatars;
		this.contactRowOf = contactRowOf;
		this.convRowOf = convRowOf;
	}
	/**
	 * Narrows the interface's nullable promise return to non-null; the arguments must stay in the
	 * helper's parameter order.
	 */
	override fun invoke(text: String): UTSPromise<Unit> {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_runSearch_fn`(this.searchSeq, this.searching, this.loadFailed, this.itemsOf, this.keyword, this.rows, this.mergeRows, this.resolveRowAvatars, this.contactRowOf, this.convRowOf, text)
	}
}
