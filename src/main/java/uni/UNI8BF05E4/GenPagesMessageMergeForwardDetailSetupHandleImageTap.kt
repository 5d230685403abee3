/*
 * Binds the image-tap handler to a reference to the preview image collector, which is typed to
 * yield a UTSArray of strings. Each tap passes that captured reference and the tapped ImMergeMedia
 * to the static routine on GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesMessageMergeForwardDetailSetupHandleImageTap: FunctionReferenceImpl, (ImMergeMedia) -> Unit {
	internal val `$collectPreviewImages`: KFunction<UTSArray<String>>
	constructor(`$collectPreviewImages`: KFunction<UTSArray<String>>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleImageTap_fn", "setup\$lambda\$50\$gen_handleImageTap_fn(Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/ImMergeMedia;)V", 0) {
		this.`$collectPreviewImages` = `$collectPreviewImages`
	}
	override operator fun invoke(m: ImMergeMedia) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleImageTap_fn`(this.`$collectPreviewImages`, m)
	}
}
