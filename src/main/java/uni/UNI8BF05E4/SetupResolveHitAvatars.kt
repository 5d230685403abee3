/*
 * Wraps the page's hit avatar resolver as a no-argument function capturing the reactive hit list
 * and an avatar size. invoke forwards both to the static resolver, which sees the list's current
 * contents through the Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uni.UNI8BF05E4.GenSubpackagesPagesImNewPartnerImNewPartner.NpHit

// Reference to the page's local avatar resolver for search hits.
internal class SetupResolveHitAvatars : FunctionReferenceImpl, () -> Unit {
	private var hits: Ref<UTSArray<NpHit>>? = null;
	/**
	 * Fixed at construction, so using a different size needs a new instance.
	 */
	private var avatarPx: Number? = null;
	
	constructor(hits: Ref<UTSArray<NpHit>>, avatarPx: Number) : super(0, Intrinsics.Kotlin::class.java, "gen_resolveHitAvatars_fn", "setup\$lambda\$33\$gen_resolveHitAvatars_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0) {
		this.hits = hits
		this.avatarPx = avatarPx
	}
	
	override operator fun invoke(): Unit {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_resolveHitAvatars_fn`(this.hits!!, this.avatarPx!!)
	}
}
