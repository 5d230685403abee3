/*
 * Adapts the fullscreen change handler into a one-argument function object that takes the video's
 * UniVideoFullScreenChangeEvent. It captures the fullscreen Ref at construction and forwards both
 * the Ref and the event to the static routine on GenPagesMessageMergeForwardDetail.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent

internal class GenPagesMessageMergeForwardDetailSetupHandleVideoFullscreenChange: FunctionReferenceImpl, (UniVideoFullScreenChangeEvent) -> Unit {
	/**
	 * Because this is a Ref, the routine can update the flag in place, and any holder of the same
	 * Ref sees the change.
	 */
	internal val `$videoFullscreen`: Ref<Boolean>
	constructor(`$videoFullscreen`: Ref<Boolean>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleVideoFullscreenChange_fn", "setup\$lambda\$50\$gen_handleVideoFullscreenChange_fn(Lio/dcloud/uniapp/vue/Ref;Luts/sdk/modules/DCloudUniVideo/UniVideoFullScreenChangeEvent;)V", 0) {
		this.`$videoFullscreen` = `$videoFullscreen`
	}
	override operator fun invoke(e: UniVideoFullScreenChangeEvent) {
		GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_handleVideoFullscreenChange_fn`(this.`$videoFullscreen`, e)
	}
}
