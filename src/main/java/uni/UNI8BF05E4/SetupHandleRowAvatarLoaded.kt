/*
 * Wraps the page's static row-avatar-loaded handler as an (NpRecord) -> Unit function value;
 * invoke passes the record through unchanged and keeps no state.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uni.UNI8BF05E4.GenSubpackagesPagesImNewPartnerImNewPartner.NpRecord

// Reference to the page's local handler for a loaded row avatar.
internal class SetupHandleRowAvatarLoaded : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleRowAvatarLoaded_fn", "setup\$lambda\$33\$gen_handleRowAvatarLoaded_fn(Luni/UNI8BF05E4/GenSubpackagesPagesImNewPartnerImNewPartner\$Companion\$setup\$1\$NpRecord;)V", 0), (NpRecord) -> Unit {
	override operator fun invoke(rec: NpRecord): Unit {
		return GenSubpackagesPagesImNewPartnerImNewPartner.`setup$lambda$33$gen_handleRowAvatarLoaded_fn`(rec)
	}

	companion object {
		@JvmField
		val INSTANCE = SetupHandleRowAvatarLoaded()
	}
}
