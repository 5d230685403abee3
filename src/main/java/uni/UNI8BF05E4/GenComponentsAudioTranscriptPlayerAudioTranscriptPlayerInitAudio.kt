/*
 * Looks up a recording URL for either a monitoring or a meeting record, then points a single
 * InnerAudioContext at it. The context lives in a caller-owned ObjectRef, so it is kept across
 * calls and its listeners are attached once. Playback state is shared with the caller through
 * refs: playing, currentTimeMs, progressPercent, the queued seek (pendingSeekMs, -1 when empty)
 * and initedMeetingId. Source and rate are set first, then any queued seek is applied, and only
 * then does autoplay start.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import kotlin.jvm.internal.Ref.ObjectRef

import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Fetches the recording URL, prepares the shared audio context and optionally starts playback.
internal suspend fun initAudio(
    props: GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer,
    audioCtx: ObjectRef<InnerAudioContext?>,
    playbackRates: UTSArray<Number>,
    playbackRateIndex: Ref<Number>,
    initedMeetingId: ObjectRef<Number>,
    syncDisplayDuration: () -> Unit,
    syncActiveFromTime: (timeMs: Number, scrollToActive: Boolean) -> Unit,
    pendingSeekMs: ObjectRef<Number>,
    applySeekToAudio: (targetMs: Number) -> Unit,
    doAutoplay: Boolean,
    enableFollowTranscript: () -> Unit,
    playing: Ref<Boolean>,
    updateProgress: () -> Unit,
    currentTimeMs: Ref<Number>,
    progressPercent: Ref<Number>,
    instance: ComponentInternalInstance,
    translate: (key: String) -> String
): Unit {
    // Without audio, or with a meetingId of zero or below, nothing is fetched and initedMeetingId
    // stays unchanged.
    if (!props.hasAudio || props.meetingId <= 0) {
        return
    }
    try {
        // Only the exact recordType "monitoring" picks the monitoring endpoint; any other value
        // uses the meeting endpoint.
        val audioRes = (if (props.recordType == "monitoring") {
            apiVoxMonitoringAudioUrl(props.meetingId)
        } else {
            apiVoxMeetingAudioUrl(props.meetingId)
        }).await()
        // A non-success code, or a missing or empty url below, returns early and leaves the
        // current source untouched.
        if (apiResCode(audioRes) != SUCCESS_CODE) {
            return
        }
        val data = apiResData(audioRes) as UTSJSONObject?
        var url: String = data?.get("url")?.let { "" + it.toString(10) } ?: ""
        if (url == "") {
            return
        }
        // Listeners are bound only when the context is created, so later calls for other meetings
        // reuse them without stacking duplicates.
        if (audioCtx.element == null) {
            audioCtx.element = createInnerAudioContext()
            audioCtx.element!!.onTimeUpdate { _ ->
                updateProgress()
            }
            // On end, progress resets to zero and the transcript highlight returns to the start
            // without scrolling.
            audioCtx.element!!.onEnded { _ ->
                playing.value = false
                currentTimeMs.value = 0
                progressPercent.value = 0
                syncActiveFromTime(0, false)
                instance.emit("ended")
            }
            audioCtx.element!!.onError(fun(fail: ICreateInnerAudioContextFail) {
                console.error("audio-transcript-player audio error", fail)
                playing.value = false
                showToast(ShowToastOptions(title = translate("Mobile.Terminal.audioPlayFailed"), icon = "none"))
            }
            )
        }
        audioCtx.element!!.src = url
        // For example, with rates [1, 1.5, 2] and index 1, playback runs at 1.5.
        audioCtx.element!!.playbackRate = playbackRates[playbackRateIndex.value]
        initedMeetingId.element = props.meetingId
        syncDisplayDuration()
        syncActiveFromTime(0, false)
        // The seek is consumed once: a queued 5000 is reset to -1 before seeking to 5000.
        if (pendingSeekMs.element >= 0) {
            val seekTarget = pendingSeekMs.element
            pendingSeekMs.element = -1
            applySeekToAudio(seekTarget)
        }
        if (doAutoplay) {
            enableFollowTranscript()
            audioCtx.element!!.play()
            playing.value = true
            instance.emit("play")
            // After an 80 ms delay, the transcript is re-highlighted and scrolled to the current
            // playback position.
            setTimeout(fun() {
                syncActiveFromTime(currentTimeMs.value, true)
            }
            , 80)
        }
    }
     catch (e: Throwable) {
        // Any failure while fetching or setting up is logged and swallowed, so the caller sees a
        // normal return.
        console.error("audio-transcript-player initAudio error", e)
    }
}
