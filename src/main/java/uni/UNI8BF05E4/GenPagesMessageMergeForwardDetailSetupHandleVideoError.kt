/*
 * Binds the video error handler to the page's retry and playback bookkeeping: two id sets, a map
 * of resolved video strings, a refresh scheduler, a row preloader returning a UTSPromise and a
 * string transform. These are fixed at construction. invoke appends the failing ImMergeMedia and
 * passes all seven values to the static routine on GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesMessageMergeForwardDetailSetupHandleVideoError: FunctionReferenceImpl, (ImMergeMedia) -> Unit {
	internal val `$videoRetryIds`: Set<String>
	internal val `$playingVideoIds`: Set<String>
	internal val `$videoResolved`: Map<String, String>
	internal val `$scheduleMediaTableRefresh`: KFunction<Unit>
	/**
	 * The preloader returns a UTSPromise<Unit>, so any reload it starts may complete after invoke
	 * has already returned.
	 */
	internal val `$preloadMfdVideoRow`: KFunction<UTSPromise<Unit>>
	internal val `$transform`: (String) -> String
	/**
	 * The order of arguments passed by invoke must match the parameter order in the signature
	 * string. The arity of 1 counts only the media item.
	 */
	constructor(`$videoRetryIds`: Set<String>, `$playingVideoIds`: Set<String>, `$videoResolved`: Map<String, String>, `$scheduleMediaTableRefresh`: KFunction<Unit>, `$preloadMfdVideoRow`: KFunction<UTSPromise<Unit>>, `$transform`: (String) -> String) : super(1, Intrinsics.Kotlin::class.java, "gen_handleVideoError_fn", "setup\$lambda\$50\$gen_handleVideoError_fn(Lio/dcloud/uts/Set;Lio/dcloud/uts/Set;Lio/dcloud/uts/Map;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;Luni/UNI8BF05E4/ImMergeMedia;)V", 0) {
		this.`$videoRetryIds` = `$videoRetryIds`
		this.`$playingVideoIds` = `$playingVideoIds`
		this.`$videoResolved` = `$videoResolved`
		this.`$scheduleMediaTableRefresh` = `$scheduleMediaTableRefresh`
		this.`$preloadMfdVideoRow` = `$preloadMfdVideoRow`
		this.`$transform` = `$transform`
	}
	override operator fun invoke(m: ImMergeMedia) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleVideoError_fn`(this.`$videoRetryIds`, this.`$playingVideoIds`, this.`$videoResolved`, this.`$scheduleMediaTableRefresh`, this.`$preloadMfdVideoRow`, this.`$transform`, m)
	}
}
