/*
 * Wraps the binary URL download routine as a two-argument function object. invoke passes the URL
 * and then the file name hint, unchanged and in that order, to the static routine on
 * GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesMessageMergeForwardDetailSetupHandleBinaryUrlDownload: FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_handleBinaryUrlDownload_fn", "setup\$lambda\$50\$gen_handleBinaryUrlDownload_fn(Ljava/lang/String;Ljava/lang/String;)V", 0), (String, String) -> Unit {
	override operator fun invoke(url: kotlin.String, fileNameHint: kotlin.String) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleBinaryUrlDownload_fn`(url, fileNameHint)
	}
}
