/*
 * Bundles the video pauser, audio state and context factory, the tick timer, URL resolver,
 * translator and disposal flag that handleAudioTap needs. A tap can then be handled by passing
 * only the tapped media item, and the promise comes straight from handleAudioTap.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * pageDisposed is a shared BooleanRef, so a flag set elsewhere after construction is still seen on
 * each tap.
 */
internal class HandleAudioTap(private val pauseMfdVideos: KFunction<Unit>, private val playingAudioId: Ref<String>, private val stopMfdAudio: KFunction<Unit>, private val ensureMfdAudioCtx: KFunction<InnerAudioContext>, private val startVoiceTickTimer: KFunction<Unit>, private val resolveMfdAudioUrl: KFunction<UTSPromise<String>>, private val translate: (zhText: String) -> String, private val pageDisposed: BooleanRef) : (ImMergeMedia) -> UTSPromise<Unit> {
 override fun invoke(payload: ImMergeMedia): UTSPromise<Unit> {
  return GenPagesMessageMergeForwardDetail.handleAudioTap(this.pauseMfdVideos, this.playingAudioId, this.stopMfdAudio, this.ensureMfdAudioCtx, this.startVoiceTickTimer, this.resolveMfdAudioUrl, this.translate, this.pageDisposed, payload)
 }
}
