/*
 * Wraps the video-paused handler. The set of playing video ids is captured at construction, and
 * each call forwards that set together with the paused video's id to the static routine on
 * GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesMessageMergeForwardDetailSetupHandleVideoPaused: FunctionReferenceImpl, (String) -> Unit {
	internal val `$playingVideoIds`: Set<String>
	constructor(`$playingVideoIds`: Set<String>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleVideoPaused_fn", "setup\$lambda\$50\$gen_handleVideoPaused_fn(Lio/dcloud/uts/Set;Ljava/lang/String;)V", 0) {
		this.`$playingVideoIds` = `$playingVideoIds`
	}
	override operator fun invoke(vid: String) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleVideoPaused_fn`(this.`$playingVideoIds`, vid)
	}
}
