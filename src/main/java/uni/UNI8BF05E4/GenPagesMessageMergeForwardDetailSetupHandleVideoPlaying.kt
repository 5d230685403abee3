/*
 * Mirrors the paused wrapper for the playing event. The captured Set of playing video ids and the
 * id supplied on each call go to the static routine on GenPagesMessageMergeForwardDetail, in that
 * order.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesMessageMergeForwardDetailSetupHandleVideoPlaying: FunctionReferenceImpl, (String) -> Unit {
	internal val `$playingVideoIds`: Set<String>
	constructor(`$playingVideoIds`: Set<String>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleVideoPlaying_fn", "setup\$lambda\$50\$gen_handleVideoPlaying_fn(Lio/dcloud/uts/Set;Ljava/lang/String;)V", 0) {
		this.`$playingVideoIds` = `$playingVideoIds`
	}
	override operator fun invoke(vid: String) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleVideoPlaying_fn`(this.`$playingVideoIds`, vid)
	}
}
