/*
 * Exposes the page's back handler as a no-argument function object. Its invoke forwards straight
 * to the static back routine on GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageMergeForwardDetailSetupHandleBack: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleBack_fn", "setup\$lambda\$50\$gen_handleBack_fn()V", 0), () -> Unit {
	override operator fun invoke() {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleBack_fn`()
	}
}
