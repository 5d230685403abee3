/*
 * Wraps the page's search-hit action refresher as a no-argument function capturing the reactive
 * hit list and the contact-status map. Each invoke forwards both objects to the static refresher.
 * Because the same map object is kept, entries added later are seen on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uni.UNI8BF05E4.GenSubpackagesPagesImNewPartnerImNewPartner.NpHit

// Reference to the page's local search hit action refresher.
internal class SetupRefreshHitActions : FunctionReferenceImpl, () -> Unit {
	private var hits: Ref<UTSArray<NpHit>>? = null;
	private var contactStatusByUserId: Map<String, Number>? = null;
	
	constructor(hits: Ref<UTSArray<NpHit>>, contactStatusByUserId: Map<String, Number>) : super(0, Intrinsics.Kotlin::class.java, "gen_refreshHitActions_fn", "setup\$lambda\$33\$gen_refreshHitActions_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/Map;)V", 0) {
		this.hits = hits
		this.contactStatusByUserId = contactStatusByUserId
	}
	
	/**
	 * Returns Unit; any effect lies in what the static function does with the Ref and the map.
	 */
	override operator fun invoke(): Unit {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_refreshHitActions_fn`(this.hits!!, this.contactStatusByUserId!!)
	}
}
