/*
 * Builds the download-only check as a two-argument predicate. The list of download-only extensions
 * is captured at construction. Each call passes that list, the raw URL and the file name hint to
 * the static routine, and returns its Boolean unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesMessageMergeForwardDetailSetupIsDownloadOnlyAttachment: FunctionReferenceImpl, (String, String) -> Boolean {
	internal val `$downloadOnlyExts`: UTSArray<String>
	constructor(`$downloadOnlyExts`: UTSArray<String>) : super(2, Intrinsics.Kotlin::class.java, "gen_isDownloadOnlyAttachment_fn", "setup\$lambda\$50\$gen_isDownloadOnlyAttachment_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/String;Ljava/lang/String;)Z", 0) {
		this.`$downloadOnlyExts` = `$downloadOnlyExts`
	}
	override operator fun invoke(rawUrl: kotlin.String, fileNameHint: kotlin.String): kotlin.Boolean {
		return GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_isDownloadOnlyAttachment_fn`(this.`$downloadOnlyExts`, rawUrl, fileNameHint)
	}
}
