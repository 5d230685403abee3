/*
 * Wraps the page's search reset as a no-argument function over three captured pieces of state: a
 * boxed sequence number, a reactive loading flag and the reactive hit list. Each invoke passes all
 * three to the static reset function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import uni.UNI8BF05E4.GenSubpackagesPagesImNewPartnerImNewPartner.NpHit

// Reference to the page's local search reset with its captured state.
internal class SetupResetSearch : FunctionReferenceImpl, () -> Unit {
	/**
	 * This is Kotlin's ObjectRef box, not the reactive Ref. Both types are named Ref, so the
	 * reactive one is written with its full package name in this file.
	 */
	private var searchSeq: Ref.ObjectRef<Number>? = null;
	private var searchLoading: io.dcloud.uniapp.vue.Ref<Boolean>? = null;
	private var hits: io.dcloud.uniapp.vue.Ref<UTSArray<NpHit>>? = null;
	
	constructor(searchSeq: Ref.ObjectRef<Number>, searchLoading: io.dcloud.uniapp.vue.Ref<Boolean>, hits: io.dcloud.uniapp.vue.Ref<UTSArray<NpHit>>) : super(0, Intrinsics.Kotlin::class.java, "gen_resetSearch_fn", "setup\$lambda\$33\$gen_resetSearch_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0) {
		this.searchSeq = searchSeq
		this.searchLoading = searchLoading
		this.hits = hits
	}
	
	override operator fun invoke(): Unit {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_resetSearch_fn`(this.searchSeq!!, this.searchLoading!!, this.hits!!)
	}
}
