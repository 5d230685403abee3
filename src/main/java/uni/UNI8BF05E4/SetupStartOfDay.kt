/*
 * Exposes the page's start-of-day helper as a (Number) -> Number function. invoke passes the
 * timestamp straight through and keeps no state, so the single INSTANCE below is shared by all
 * callers.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page's local start-of-day helper.
internal class SetupStartOfDay : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_startOfDay_fn", "setup\$lambda\$33\$gen_startOfDay_fn(Ljava/lang/Number;)Ljava/lang/Number;", 0), (Number) -> Number {
	override operator fun invoke(ts: Number): Number {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_startOfDay_fn`(ts)
	}

	companion object {
		@JvmField
		val INSTANCE = SetupStartOfDay()
	}
}
