/*
 * Wraps the page's avatar resolver for record day groups as a no-argument function capturing the
 * reactive group list and an avatar size. invoke forwards both unchanged to the static resolver
 * and returns nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uni.UNI8BF05E4.GenSubpackagesPagesImNewPartnerImNewPartner.NpDayGroup

// Reference to the page's local avatar resolver for record day groups.
internal class SetupResolveRecordAvatars : FunctionReferenceImpl, () -> Unit {
	/**
	 * The Ref to the day-group list is kept rather than the list itself, so each call works on the
	 * groups current at that moment.
	 */
	private var dayGroups: Ref<UTSArray<NpDayGroup>>? = null;
	private var avatarPx: Number? = null;
	
	constructor(dayGroups: Ref<UTSArray<NpDayGroup>>, avatarPx: Number) : super(0, Intrinsics.Kotlin::class.java, "gen_resolveRecordAvatars_fn", "setup\$lambda\$33\$gen_resolveRecordAvatars_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0) {
		this.dayGroups = dayGroups
		this.avatarPx = avatarPx
	}
	
	override operator fun invoke(): Unit {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_resolveRecordAvatars_fn`(this.dayGroups!!, this.avatarPx!!)
	}
}
