/*
 * Turns the image render error handler into a one-argument function object that captures no state.
 * It forwards the failing ImMergeMedia directly to the static routine on
 * GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageMergeForwardDetailSetupHandleImageRenderError: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleImageRenderError_fn", "setup\$lambda\$50\$gen_handleImageRenderError_fn(Luni/UNI8BF05E4/ImMergeMedia;)V", 0), (ImMergeMedia) -> Unit {
	override operator fun invoke(m: ImMergeMedia) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleImageRenderError_fn`(m)
	}
}
