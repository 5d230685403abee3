/*
 * Wraps the video-tap handler with the six values it works from: the fullscreen flag, a video
 * element lookup, an audio stop routine, the playing ids set, the loading id ref and the row
 * preloader. These are captured once at construction, and each tap supplies only the ImMergeMedia.
 * invoke forwards everything to the static routine on GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVideo.UniVideoElement

internal class GenPagesMessageMergeForwardDetailSetupHandleVideoTap: FunctionReferenceImpl, (ImMergeMedia) -> Unit {
	internal val `$videoFullscreen`: Ref<Boolean>
	/**
	 * The lookup is typed to return UniVideoElement?, so it may find no element and yield null.
	 */
	internal val `$getMfdVideoElement`: KFunction<UniVideoElement?>
	internal val `$stopMfdAudio`: KFunction<Unit>
	internal val `$playingVideoIds`: Set<String>
	/**
	 * This Ref holds a single String, so only one video id at a time can be recorded in it as
	 * loading.
	 */
	internal val `$videoLoadingId`: Ref<String>
	internal val `$preloadMfdVideoRow`: KFunction<UTSPromise<Unit>>
	constructor(`$videoFullscreen`: Ref<Boolean>, `$getMfdVideoElement`: KFunction<UniVideoElement?>, `$stopMfdAudio`: KFunction<Unit>, `$playingVideoIds`: Set<String>, `$videoLoadingId`: Ref<String>, `$preloadMfdVideoRow`: KFunction<UTSPromise<Unit>>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleVideoTap_fn", "setup\$lambda\$50\$gen_handleVideoTap_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/Set;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/ImMergeMedia;)V", 0) {
		this.`$videoFullscreen` = `$videoFullscreen`
		this.`$getMfdVideoElement` = `$getMfdVideoElement`
		this.`$stopMfdAudio` = `$stopMfdAudio`
		this.`$playingVideoIds` = `$playingVideoIds`
		this.`$videoLoadingId` = `$videoLoadingId`
		this.`$preloadMfdVideoRow` = `$preloadMfdVideoRow`
	}
	override operator fun invoke(m: ImMergeMedia) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleVideoTap_fn`(this.`$videoFullscreen`, this.`$getMfdVideoElement`, this.`$stopMfdAudio`, this.`$playingVideoIds`, this.`$videoLoadingId`, this.`$preloadMfdVideoRow`, m)
	}
}
