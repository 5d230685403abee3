/*
 * Wraps the video-ended handler so a player can report its finish by id alone. The set of playing
 * ids, the video element lookup and the fullscreen flag are captured when the object is built.
 * invoke forwards them, followed by the id, to the static routine on
 * GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVideo.UniVideoElement

internal class GenPagesMessageMergeForwardDetailSetupHandleVideoEnded: FunctionReferenceImpl, (String) -> Unit {
	/**
	 * The Set passed in is stored by reference, not copied. If other handlers are given the same
	 * instance, ids added or removed through one are seen by all.
	 */
	internal val `$playingVideoIds`: Set<String>
	internal val `$getMfdVideoElement`: KFunction<UniVideoElement?>
	internal val `$videoFullscreen`: Ref<Boolean>
	constructor(`$playingVideoIds`: Set<String>, `$getMfdVideoElement`: KFunction<UniVideoElement?>, `$videoFullscreen`: Ref<Boolean>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleVideoEnded_fn", "setup\$lambda\$50\$gen_handleVideoEnded_fn(Lio/dcloud/uts/Set;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0) {
		this.`$playingVideoIds` = `$playingVideoIds`
		this.`$getMfdVideoElement` = `$getMfdVideoElement`
		this.`$videoFullscreen` = `$videoFullscreen`
	}
	override operator fun invoke(voId: String) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleVideoEnded_fn`(this.`$playingVideoIds`, this.`$getMfdVideoElement`, this.`$videoFullscreen`, voId)
	}
}
