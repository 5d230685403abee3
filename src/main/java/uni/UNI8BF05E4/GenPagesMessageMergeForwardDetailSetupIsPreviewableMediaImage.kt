/*
 * Exposes the previewable-image check as a one-argument predicate with no captured state. invoke
 * returns the static routine's Boolean for the given URL as is.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageMergeForwardDetailSetupIsPreviewableMediaImage: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isPreviewableMediaImage_fn", "setup\$lambda\$50\$gen_isPreviewableMediaImage_fn(Ljava/lang/String;)Z", 0), (String) -> Boolean {
	override operator fun invoke(url: String): Boolean {
		return GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_isPreviewableMediaImage_fn`(url)
	}
}
