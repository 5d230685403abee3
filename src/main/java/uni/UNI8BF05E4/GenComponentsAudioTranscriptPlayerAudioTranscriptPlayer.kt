/*
 * Plays the recording of a meeting or monitoring record and keeps a scrolling transcript in step
 * with playback. The setup function holds all state in closures. Reactive refs drive rendering.
 * Plain vars track the audio context, the load token, the seek guard and the follow timer. Time
 * updates from the audio context flow through onTimeUpdate into currentMs and progress, then into
 * updateActive, which picks the active segment, emits "active-change" and sets the scroll target.
 * Taps, slider moves and the exposed play, pause and seekToMs calls go through play or seekToMs,
 * which create the audio context lazily via initAudio; prop watchers and the mount and unmount
 * hooks rebuild or tear it down.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.isTruthy
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.createInnerAudioContext

/**
 * Props are delegated to `$props`, and the play, pause and seekToMs members read and write the
 * functions that setup passes to expose.
 */
open class GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer : VueComponent, Props {
    constructor(instance: ComponentInternalInstance) : super(instance)

    companion object {
        // Runs once per component instance and returns the render function, so every ref, timer
        // and audio context below belongs to that one instance.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer, SetupContext) -> Any? = fun(player: GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer, context: SetupContext): Any? {
            val expose = context.expose
            // The non-null assertion throws if setup is ever called outside an active component
            // instance.
            val currentInstance = getCurrentInstance()!!
            // The render function reads props through this proxy, while the setup closures read
            // them through player.
            val renderProxy = currentInstance.proxy as GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer
            val renderCache = currentInstance.renderCache
            // Forwards to the instance emitter; the event names used here are the ones declared in
            // the emits map.
            fun emit(event: String, vararg args: Any?) {
                currentInstance.emit(event, *args)
            }
            // Looks up a translation key with no interpolation parameters and an empty fallback.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Becomes true only after play() is actually called on the audio context; pause,
            // natural end, reaching total, an audio error and destroyAudio all set it back to
            // false.
            val isPlaying = ref<Boolean>(false)
            // Current playback position in milliseconds; it drives the left time label and is the
            // position that delayed forced updateActive calls scroll to.
            val currentMs = ref<Number>(0)
            // slider position in percent (0..100)
            val progress = ref<Number>(0)
            // Displayed total length in milliseconds; refreshed only through syncTotal, so it can
            // lag until canplay or the next time update.
            val totalMs = ref<Number>(0)
            // Sequence number of the highlighted segment, or -1 when no segment has started yet or
            // the list is empty.
            val activeSeq = ref<Number>(-1)
            // True between the slider's changing and change events; onTimeUpdate returns early
            // while it is set so playback does not move the thumb under the finger.
            val isDragging = ref<Boolean>(false)
            // Playback speeds cycled by the rate button; rateIndex indexes into this array.
            val rates = _uA<Number>(1.0, 1.25, 1.5, 2.0)
            // Always kept in 0..rates.length-1 by the modulo in cycleRate.
            val rateIndex = ref<Number>(0)
            // Example: rateIndex 1 reads 1.25 and renders "1.25x".
            val rateLabel = computed(fun(): String {
                return rates[rateIndex.value].toString(10) + "x"
            })
            // Bound to the scroll-view's scroll-into-view; holds an element id of the form
            // "seg-<seq>" or an empty string.
            val scrollIntoView = ref<String>("")
            // transcript follows the active segment unless the user scrolled it manually
            val autoFollow = ref<Boolean>(true)
            // Handle of the pending follow-resume timeout; 0 means none is pending.
            var followTimer: Number = 0
            // Milliseconds of scroll inactivity after which auto-follow turns back on.
            val followResumeDelay: Number = 3000
            // Null until initAudio finishes a load; destroyAudio destroys it and sets it back to
            // null.
            var audioCtx: InnerAudioContext? = null
            // Meeting id of the current audio context; the meetingId watcher compares against it
            // to skip reloading the same meeting, and destroyAudio resets it to 0.
            var loadedMeetingId: Number = 0
            // bumped on every load and teardown; a load whose number is no longer current is dropped
            var initSeq: Number = 0
            // seek requested before the audio context exists
            var pendingSeekMs: Number = -1
            // while a seek is in flight, time updates far from the target are ignored until the guard expires
            var seekTargetMs: Number = -1
            // Absolute time from Date.now() until which readings far from seekTargetMs are
            // dropped; seekAudio sets it 1500 ms ahead.
            var seekGuardUntil: Number = 0
            // Floors to whole seconds, and minutes are not capped at 60. Example: 75500 ms gives
            // 75 s, which renders "1:15"; 5000 ms renders "0:05"; 3700000 ms renders "61:40".
            val formatTime = fun(ms: Number): String {
                val totalSec = Math.floor(ms / 1000)
                val m = Math.floor(totalSec / 60)
                val s = totalSec % 60
                val ss = if (s < 10) "0" + s.toString(10) else "" + s.toString(10)
                return m.toString(10) + ":" + ss
            }
            // An empty speaker gets the unknown-speaker text. A plain integer string is shown as
            // the translated speaker word plus a 1-based number, so "0" becomes the word followed
            // by " 1". Any other string is returned unchanged.
            val speakerLabel = fun(seg: AudioTranscriptSegment): String {
                val speaker = seg.speaker
                if (speaker == "") {
                    return t("Mobile.Terminal.unknownSpeaker")
                }
                val n = parseInt(speaker, 10)
                // The round-trip comparison rejects strings that parseInt only partly reads, such
                // as "2a" (parses to 2, but "2" differs) or "01", and these fall through to be
                // shown as they are.
                if (!isNaN(n) && "" + n.toString(10) == speaker) {
                    return t("Mobile.Terminal.speaker") + " " + (n + 1).toString(10)
                }
                return speaker
            }
            // A positive durationMs prop wins. Otherwise the context's duration in seconds is
            // converted to floored milliseconds, e.g. 12.3456 s gives 12345. 0 means the length is
            // unknown, and callers then skip clamping and percentage math.
            val getTotalMs = fun(): Number {
                if (player.durationMs > 0) {
                    return player.durationMs
                }
                if (audioCtx != null && audioCtx!!.duration > 0) {
                    return Math.floor(audioCtx!!.duration * 1000)
                }
                return 0
            }
            val syncTotal = fun() {
                totalMs.value = getTotalMs()
            }
            // Scans every segment and keeps the seq of the last one, in list order, whose startMs
            // is at or before ms. With starts 0, 5000 and 9000 and ms 6000, the second segment's
            // seq is returned. The result is the segment playing at ms only when the list is
            // sorted by startMs, and it is -1 for an empty list or for ms before every start.
            val findActiveSeq = fun(ms: Number): Number {
                val list = player.segments
                var seq: Number = -1
                if (numberEquals(list.length, 0)) {
                    return seq
                }
                var i: Number = 0
                while (i < list.length) {
                    if (list[i].startMs <= ms) {
                        seq = list[i].seq
                    }
                    i++
                }
                return seq
            }
            // Always stores the new seq and emits "active-change" when it changed, even while
            // hidden. Scrolling is attempted only when the seq is valid, the component is visible,
            // the transcript is shown, and auto-follow is on or force is set.
            val updateActive = fun(ms: Number, force: Boolean) {
                val seq = findActiveSeq(ms)
                val same = numberEquals(seq, activeSeq.value)
                activeSeq.value = seq
                if (!same) {
                    emit("active-change", seq)
                }
                if (seq < 0) {
                    return
                }
                if (!player.visible) {
                    return
                }
                if (!player.showTranscript) {
                    return
                }
                if (!autoFollow.value && !force) {
                    return
                }
                // Without force, a repeat of the same segment does not re-scroll, so the frequent
                // time updates within one segment leave the list where the user sees it.
                if (same && !force) {
                    return
                }
                val id = "seg-" + seq.toString(10)
                if (scrollIntoView.value == id) {
                    // reset first so the same id triggers scrolling again
                    scrollIntoView.value = ""
                    // The 16 ms delay lets the cleared value reach the scroll-view before the id
                    // is set again, so setting the same id still reads as a change.
                    setTimeout(fun() {
                        scrollIntoView.value = id
                    }, 16)
                } else {
                    scrollIntoView.value = id
                }
            }
            // Cancels any pending resume timer and turns follow on at once; play and segment taps
            // call it so the list tracks playback right away.
            val resumeFollow = fun() {
                if (!numberEquals(followTimer, 0)) {
                    clearTimeout(followTimer)
                    followTimer = 0
                }
                autoFollow.value = true
            }
            // Every scroll event turns follow off and restarts the 3000 ms timer, so follow
            // resumes only after scrolling has been quiet that long. It then forces a scroll to
            // the segment at currentMs.
            val onTranscriptScroll = fun(event: Any) {
                autoFollow.value = false
                if (!numberEquals(followTimer, 0)) {
                    clearTimeout(followTimer)
                }
                followTimer = setTimeout(fun() {
                    autoFollow.value = true
                    followTimer = 0
                    updateActive(currentMs.value, true)
                }, followResumeDelay) as Number
            }
            // Converts the context's current time into currentMs, progress and the active segment,
            // clamps at the end, and filters stale readings after a seek.
            val onTimeUpdate = fun() {
                if (audioCtx == null) {
                    return
                }
                if (isDragging.value) {
                    return
                }
                // The context reports seconds; floor to whole milliseconds, e.g. 12.3456 s gives
                // 12345 ms.
                val cur = Math.floor(audioCtx!!.currentTime * 1000)
                if (seekTargetMs >= 0) {
                    // A reading within 1000 ms of the target counts as the seek having landed.
                    // Example: target 60000 and reading 59400 clears the guard and the reading is
                    // used.
                    if (Math.abs(cur - seekTargetMs) <= 1000) {
                        seekTargetMs = -1
                        seekGuardUntil = 0
                    } else {
                        // A far reading before the guard expires is discarded, leaving currentMs
                        // and progress at the requested position; once the guard expires, the
                        // reading is accepted and the guard is cleared.
                        if (Date.now() < seekGuardUntil) {
                            return
                        }
                        seekTargetMs = -1
                        seekGuardUntil = 0
                    }
                }
                // Read before syncTotal, which stores the same value into totalMs for display.
                val total = getTotalMs()
                syncTotal()
                // At or past the known end, the position is pinned to total and progress to 100.
                // If audio was playing, it is paused and "pause" then "ended" are emitted; time
                // updates that arrive later at the end emit nothing more because isPlaying is
                // already false.
                if (total > 0 && cur >= total) {
                    currentMs.value = total
                    progress.value = 100
                    updateActive(total, false)
                    if (isPlaying.value) {
                        audioCtx!!.pause()
                        isPlaying.value = false
                        emit("pause")
                        emit("ended")
                    }
                    return
                }
                currentMs.value = cur
                if (total > 0) {
                    // Percent floored and capped at 100. Example: cur 30000 with total 120000
                    // gives 25.
                    progress.value = Math.min(100, Math.floor(cur / total * 100))
                }
                updateActive(cur, false)
            }
            // Does nothing without a context. Sets the guard for 1500 ms so readings from before
            // the seek are ignored, passes seconds to the context, e.g. 90000 ms becomes 90, and
            // emits "seek" with the millisecond value.
            val seekAudio = fun(ms: Number) {
                if (audioCtx == null) {
                    return
                }
                seekTargetMs = ms
                seekGuardUntil = Date.now() + 1500
                audioCtx!!.seek(ms / 1000)
                emit("seek", ms)
            }
            // Releases the context and clears the load and seek state. The currentMs, progress and
            // activeSeq refs are left as they are.
            val destroyAudio = fun() {
                if (audioCtx != null) {
                    audioCtx!!.destroy()
                    audioCtx = null
                }
                loadedMeetingId = 0
                // Bumping the token makes any initAudio still awaiting its URL discard its result,
                // so no context is created after teardown.
                initSeq++
                isPlaying.value = false
                pendingSeekMs = -1
                seekTargetMs = -1
                seekGuardUntil = 0
            }
            // Fetches the audio URL, builds and wires a new context, applies any pending seek and
            // optionally starts playing. The returned promise finishes without creating a context
            // when the props are not usable, the fetch result is not a success, or the load was
            // superseded.
            val initAudio = fun(autoPlay: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Incremented before any check, so even a call that returns early cancels
                    // loads started earlier.
                    initSeq++
                    val token = initSeq
                    val meetingId = player.meetingId
                    // With no valid meeting or no audio, nothing is fetched and any existing
                    // context is left untouched.
                    if (meetingId <= 0 || !player.hasAudio) {
                        return@w
                    }
                    // The recording's address is asked by record type; a failed answer or an empty
                    // address leaves no context.
                    val audioRes = (if (player.recordType == "monitoring") apiVoxMonitoringAudioUrl(meetingId) else apiVoxMeetingAudioUrl(meetingId)).await()
                    // If destroyAudio or another initAudio ran during the await, initSeq has moved
                    // past this token and the response is dropped.
                    if (!numberEquals(token, initSeq)) {
                        return@w
                    }
                    // The URL is used only when the response code equals SUCCESS_CODE and the data
                    // object carries a url field; anything else yields an empty string, which
                    // stops the load.
                    val url = if (apiResCode(audioRes) == SUCCESS_CODE) (apiResData(audioRes) as UTSJSONObject?)?.get("url")?.let { "" + it.toString(10) } ?: "" else ""
                    if (url == "") {
                        return@w
                    }
                    // The context is configured with the current rate before it is stored, so a
                    // rate chosen earlier with cycleRate applies from the start.
                    val ctx = createInnerAudioContext()
                    ctx.src = url
                    ctx.playbackRate = rates[rateIndex.value]
                    // Refreshes the displayed total once the context can play, since getTotalMs
                    // may fall back to the context's duration when durationMs is 0.
                    ctx.onCanplay { _ ->
                        syncTotal()
                    }
                    ctx.onTimeUpdate { _ ->
                        onTimeUpdate()
                    }
                    // On natural end, the position and highlight rewind to the start and "ended"
                    // is emitted; unlike the end-clamp in onTimeUpdate, no "pause" is emitted
                    // here.
                    ctx.onEnded { _ ->
                        isPlaying.value = false
                        currentMs.value = 0
                        progress.value = 0
                        updateActive(0, false)
                        emit("ended")
                    }
                    // Logs the failure, marks playback stopped and shows a toast; the context
                    // stays stored.
                    ctx.onError(fun(fail: ICreateInnerAudioContextFail) {
                        console.error("audio-transcript-player audio error", fail)
                        isPlaying.value = false
                        showToast(ShowToastOptions(title = t("Mobile.Terminal.audioPlayFailed"), icon = "none"))
                    })
                    // Stored only after every handler is attached, so onTimeUpdate never sees a
                    // half-built context.
                    audioCtx = ctx
                    loadedMeetingId = meetingId
                    syncTotal()
                    // A seek requested before the context existed is applied once here, then
                    // cleared.
                    if (pendingSeekMs >= 0) {
                        val target = pendingSeekMs
                        pendingSeekMs = -1
                        seekAudio(target)
                    }
                    // Forced so the transcript scrolls to the segment at the current position as
                    // soon as audio is ready.
                    updateActive(currentMs.value, true)
                    // Only autoplay loads start playback. In that case follow is resumed first so
                    // the list tracks the new playback.
                    if (autoPlay) {
                        resumeFollow()
                        ctx.play()
                        isPlaying.value = true
                        emit("play")
                    }
                })
            }
            // Without a context, the call only starts an autoplaying load and returns; isPlaying
            // turns true after the URL arrives. With a context, it reapplies the current rate,
            // plays, and after 80 ms forces a scroll to the segment at currentMs.
            val play = fun() {
                if (audioCtx == null) {
                    initAudio(true)
                    return
                }
                resumeFollow()
                audioCtx!!.playbackRate = rates[rateIndex.value]
                audioCtx!!.play()
                isPlaying.value = true
                emit("play")
                setTimeout(fun() {
                    updateActive(currentMs.value, true)
                }, 80)
            }
            // Without a context this does nothing, so isPlaying and emitted events are unchanged.
            val pause = fun() {
                if (audioCtx == null) {
                    return
                }
                audioCtx!!.pause()
                isPlaying.value = false
                emit("pause")
            }
            // While a first load is still pending, isPlaying is false, so a second tap calls play
            // again. That starts a new load, and the earlier one is dropped by its token.
            val togglePlay = fun() {
                if (isPlaying.value) {
                    pause()
                } else {
                    play()
                }
            }
            // Cycles 1 → 1.25 → 1.5 → 2 → 1. The rate is pushed to a live context at once;
            // otherwise initAudio picks it up when it creates the context.
            val cycleRate = fun() {
                rateIndex.value = (rateIndex.value + 1) % rates.length
                if (audioCtx != null) {
                    audioCtx!!.playbackRate = rates[rateIndex.value]
                }
            }
            // Clamps to 0..total when total is known, otherwise only to at least 0. Example: total
            // 60000 and ms 75000 gives 60000, and ms -500 gives 0. The UI refs and forced
            // highlight update before the audio seek. Without a context, the target is stored as
            // pending and a non-playing load is started.
            val seekToMs = fun(ms: Number) {
                val total = getTotalMs()
                val target = Math.max(0, if (total > 0) Math.min(ms, total) else ms)
                currentMs.value = target
                if (total > 0) {
                    progress.value = Math.min(100, Math.floor(target / total * 100))
                }
                updateActive(target, true)
                if (audioCtx == null) {
                    pendingSeekMs = target
                    initAudio(false)
                    return
                }
                seekAudio(target)
            }
            // Moves by deltaMs from currentMs, not from the context's time. Example: currentMs
            // 10000 with -15000 gives 0, and 50000 with +15000 and total 60000 gives 60000. It
            // does nothing when the hasAudio prop is false.
            val skip = fun(deltaMs: Number) {
                if (!player.hasAudio) {
                    return
                }
                val total = getTotalMs()
                var target = currentMs.value + deltaMs
                if (target < 0) {
                    target = 0
                }
                seekToMs(if (total <= 0 || target <= total) target else total)
            }
            // Previews the drag without seeking: it marks dragging, mirrors the slider value, and
            // moves the time label and highlight. When total is unknown, only progress changes.
            val onSliderChanging = fun(e: UniSliderChangeEvent) {
                isDragging.value = true
                val value = e.detail.value
                progress.value = value
                val total = getTotalMs()
                if (total <= 0) {
                    return
                }
                // The slider reports percent. Example: value 40 with total 90000 gives 36000 ms.
                val ms = Math.floor(value / 100 * total)
                currentMs.value = ms
                updateActive(ms, false)
            }
            // Commits the drag by seeking to the matching time, then clears the dragging flag.
            // With total unknown, no seek happens, but progress keeps the slider's value.
            val onSliderChange = fun(e: UniSliderChangeEvent) {
                val value = e.detail.value
                progress.value = value
                val total = getTotalMs()
                if (total > 0) {
                    seekToMs(Math.floor(value / 100 * total))
                }
                isDragging.value = false
            }
            // Jumps to the segment's start and plays if not already playing. With no context yet,
            // seekToMs stores the pending seek and starts a non-playing load, then play starts a
            // second, autoplaying load. The first load is dropped by its token, and the second
            // consumes the pending seek and plays.
            val onSegmentClick = fun(seg: AudioTranscriptSegment) {
                if (!player.hasAudio) {
                    return
                }
                resumeFollow()
                seekToMs(seg.startMs)
                if (!isPlaying.value) {
                    play()
                }
            }
            // Nothing is highlighted when the hasAudio prop is false, even though activeSeq is
            // still tracked.
            val isActive = fun(seg: AudioTranscriptSegment): Boolean {
                return player.hasAudio && numberEquals(activeSeq.value, seg.seq)
            }
            // Reloads only for a positive id with audio available that differs from the loaded
            // one. An id change to 0 keeps the old context.
            watch(fun(): Number {
                return player.meetingId
            }, fun(id: Number) {
                if (id > 0 && player.hasAudio && !numberEquals(id, loadedMeetingId)) {
                    destroyAudio()
                    initAudio(player.autoplay)
                }
            })
            // A record-type change reloads whenever the meeting is valid, even for the same
            // meeting id, because the URL is fetched from a different endpoint per type.
            watch(fun(): String {
                return player.recordType
            }, fun(recordType: String) {
                if (player.meetingId > 0 && player.hasAudio) {
                    destroyAudio()
                    initAudio(player.autoplay)
                }
            })
            // Keeps the displayed total in step with the durationMs prop, which getTotalMs prefers
            // over the context's duration.
            watch(fun(): Number {
                return player.durationMs
            }, fun(durationMs: Number) {
                syncTotal()
            })
            // Scrolling is skipped while hidden, so on becoming visible again the current segment
            // is scrolled to after a 50 ms delay.
            watch(fun(): Boolean {
                return player.visible
            }, fun(visible: Boolean) {
                if (visible && activeSeq.value >= 0) {
                    setTimeout(fun() {
                        updateActive(currentMs.value, true)
                    }, 50)
                }
            })
            // Loads audio when a meeting with audio is given. Otherwise it picks the segment at
            // position 0, which emits "active-change" only if some segment starts at 0.
            onMounted(fun() {
                syncTotal()
                if (player.hasAudio && player.meetingId > 0) {
                    initAudio(player.autoplay)
                } else {
                    updateActive(0, false)
                }
            })
            // Clears the follow timer and destroys audio; destroyAudio's token bump also stops any
            // load still awaiting its URL from creating a context afterwards.
            onUnmounted(fun() {
                if (!numberEquals(followTimer, 0)) {
                    clearTimeout(followTimer)
                    followTimer = 0
                }
                destroyAudio()
            })
            // These three functions become reachable through the class's play, pause and seekToMs
            // properties.
            expose(_uM("play" to play, "pause" to pause, "seekToMs" to seekToMs))
            // The render function reads props through renderProxy and state through the refs
            // above, so it re-runs when any of them change.
            return fun(): Any? {
                // The slider is resolved by name at render time; the components map declares no
                // local components.
                val sliderComponent = resolveComponent("slider")
                return _cE("view", _uM("class" to "atp flex flex-col"), _uA(
                    if (isTrue(if (isTruthy(renderProxy.showPlayer)) renderProxy.hasAudio else renderProxy.showPlayer)) {
                        // The slider's max of 100 matches progress being a percent; its changing
                        // and change events feed the drag preview and commit.
                        _cE("view", _uM("key" to 0, "class" to "atp__player"), _uA(
                            _cE("view", _uM("class" to "atp__player-main"), _uA(
                                _cE("view", _uM("class" to "atp__play-btn", "hover-class" to "atp__play-btn--active", "onClick" to togglePlay), _uA(
                                    if (isTrue(isPlaying.value)) {
                                        // While playing, three bars replace the play glyph inside
                                        // the same button.
                                        _cE("view", _uM("key" to 0, "class" to "atp__wave"), _uA(
                                            _cE("view", _uM("class" to "atp__wave-bar atp__wave-bar--1")),
                                            _cE("view", _uM("class" to "atp__wave-bar atp__wave-bar--2")),
                                            _cE("view", _uM("class" to "atp__wave-bar atp__wave-bar--3"))
                                        ))
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "atp__play-icon"), "\u25b6")
                                    }
                                )),
                                _cE("view", _uM("class" to "atp__player-body"), _uA(
                                    _cV(sliderComponent, _uM(
                                        "class" to "atp__slider",
                                        "value" to progress.value,
                                        "max" to 100,
                                        "block-size" to 16,
                                        "activeColor" to "#5147ff",
                                        "backgroundColor" to "#e8e8e8",
                                        "onChanging" to onSliderChanging,
                                        "onChange" to onSliderChange
                                    ), null, 8, _uA("value")),
                                    _cE("view", _uM("class" to "atp__time-row"), _uA(
                                        _cE("text", _uM("class" to "atp__time atp__time--current"), _tD(formatTime(currentMs.value)), 1),
                                        _cE("text", _uM("class" to "atp__time"), _tD(formatTime(totalMs.value)), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "atp__rate-btn", "hover-class" to "atp__rate-btn--active", "onClick" to cycleRate), _uA(
                                    _cE("text", _uM("class" to "atp__rate-text"), _tD(rateLabel.value), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "atp__player-ctl"), _uA(
                                _cE("view", _uM("class" to "atp__seek-btn", "hover-class" to "atp__seek-btn--active", "onClick" to fun() {
                                    // Back 15000 ms, clamped at 0 by skip.
                                    skip(-15000)
                                }), _uA(
                                    _cE("text", _uM("class" to "atp__seek-icon"), "\u21ba"),
                                    _cE("text", _uM("class" to "atp__seek-label"), "15")
                                ), 8, _uA("onClick")),
                                _cE("view", _uM("class" to "atp__seek-btn", "hover-class" to "atp__seek-btn--active", "onClick" to fun() {
                                    // Forward 15000 ms, clamped to the total when it is known.
                                    skip(15000)
                                }), _uA(
                                    _cE("text", _uM("class" to "atp__seek-icon"), "\u21bb"),
                                    _cE("text", _uM("class" to "atp__seek-label"), "15")
                                ), 8, _uA("onClick"))
                            ))
                        ))
                    } else {
                        // Placeholder node used when the player section is not shown.
                        _cC("v-if", true)
                    },
                    if (isTrue(renderProxy.showTranscript)) {
                        // The scroll-view scrolls to whatever id scrollIntoView holds and reports
                        // user scrolls to onTranscriptScroll, which pauses auto-follow.
                        _cE("scroll-view", _uM(
                            "key" to 1,
                            "class" to "atp__transcript flex-1",
                            "direction" to "vertical",
                            "show-scrollbar" to false,
                            "scroll-into-view" to scrollIntoView.value,
                            "scroll-with-animation" to true,
                            "onScroll" to onTranscriptScroll
                        ), _uA(
                            _cE("view", _uM("class" to "atp__transcript-card"), _uA(
                                if (renderProxy.segments.length > 0) {
                                    // Segments are keyed by seq, and each element id "seg-<seq>"
                                    // is the target updateActive writes. Duplicate seq values
                                    // would therefore share a key and an id.
                                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(renderProxy.segments, fun(seg, key, index, cached): Any {
                                        return _cE("view", _uM(
                                            "key" to seg.seq,
                                            "id" to ("seg-" + seg.seq.toString(10)),
                                            "class" to _nC(_uA("atp__seg", if (isActive(seg)) "atp__seg--active" else "")),
                                            "onClick" to fun() {
                                                // A tap on any segment seeks to its start and plays.
                                                onSegmentClick(seg)
                                            }
                                        ), _uA(
                                            _cE("view", _uM("class" to "atp__seg-rail"), _uA(
                                                _cE("view", _uM("class" to _nC(_uA("atp__seg-node", if (isActive(seg)) "atp__seg-node--active" else ""))), null, 2),
                                                _cE("view", _uM("class" to "atp__seg-line"))
                                            )),
                                            _cE("view", _uM("class" to "atp__seg-body"), _uA(
                                                _cE("view", _uM("class" to "atp__seg-head"), _uA(
                                                    _cE("text", _uM("class" to "atp__seg-speaker"), _tD(speakerLabel(seg)), 1),
                                                    _cE("text", _uM("class" to _nC(_uA("atp__seg-time", if (isActive(seg)) "atp__seg-time--active" else ""))), _tD(formatTime(seg.startMs)), 3)
                                                )),
                                                _cE("text", _uM("class" to "atp__seg-text"), _tD(seg.text), 1)
                                            ))
                                        ), 10, _uA("id", "onClick"))
                                    }), 128)
                                } else {
                                    // Shown when the segment list is empty.
                                    _cE("text", _uM("key" to 1, "class" to "atp__empty"), _tD(t("Mobile.Terminal.noTranscript")), 1)
                                }
                            )),
                            _cE("view", _uM("class" to "atp__bottom-space"))
                        ), 40, _uA("scroll-into-view"))
                    } else {
                        // Placeholder node used when the transcript is hidden.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Normalized once, on first access, from the class map below.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Maps each CSS class name to its style properties. The entries for "atp__seg-body" and
        // "atp__seg-text" are split by selector context, with one entry applying only under an
        // ".atp__seg--active " ancestor. The "@TRANSITION" entry repeats the transition settings
        // of three classes.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "atp" to _pS(_uM(
                        "width" to "100%",
                        "minHeight" to 0
                    )),
                    "atp__player" to _pS(_uM(
                        "flexShrink" to 0,
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "marginTop" to "20rpx",
                        "marginRight" to "24rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "24rpx",
                        "paddingTop" to "28rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to "32rpx",
                        "display" to "flex",
                        "flexDirection" to "column"
                    )),
                    "atp__player-main" to _pS(_uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )),
                    "atp__play-btn" to _pS(_uM(
                        "width" to "88rpx",
                        "height" to "88rpx",
                        "borderTopLeftRadius" to "50%",
                        "borderTopRightRadius" to "50%",
                        "borderBottomRightRadius" to "50%",
                        "borderBottomLeftRadius" to "50%",
                        "backgroundColor" to "#5147ff",
                        "display" to "flex",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "marginRight" to "24rpx",
                        "flexShrink" to 0
                    )),
                    "atp__play-btn--active" to _pS(_uM(
                        "opacity" to 0.85,
                        "transform" to "scale(0.94)"
                    )),
                    "atp__play-icon" to _pS(_uM(
                        "fontSize" to "36rpx",
                        "color" to "#ffffff",
                        "marginLeft" to "6rpx"
                    )),
                    "atp__wave" to _pS(_uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "height" to "36rpx"
                    )),
                    "atp__wave-bar" to _pS(_uM(
                        "width" to "6rpx",
                        "borderTopLeftRadius" to "3rpx",
                        "borderTopRightRadius" to "3rpx",
                        "borderBottomRightRadius" to "3rpx",
                        "borderBottomLeftRadius" to "3rpx",
                        "backgroundColor" to "#ffffff",
                        "marginTop" to 0,
                        "marginRight" to "3rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "3rpx"
                    )),
                    "atp__wave-bar--1" to _pS(_uM("height" to "20rpx")),
                    "atp__wave-bar--2" to _pS(_uM("height" to "32rpx")),
                    "atp__wave-bar--3" to _pS(_uM("height" to "16rpx")),
                    "atp__player-body" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )),
                    "atp__slider" to _pS(_uM(
                        "marginTop" to 0,
                        "marginRight" to 0,
                        "marginBottom" to 0,
                        "marginLeft" to 0
                    )),
                    "atp__time-row" to _pS(_uM(
                        "marginTop" to "4rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "justifyContent" to "space-between"
                    )),
                    "atp__time" to _pS(_uM(
                        "fontSize" to "22rpx",
                        "color" to "#999999"
                    )),
                    "atp__time--current" to _pS(_uM(
                        "color" to "#5147ff",
                        "fontWeight" to 600
                    )),
                    "atp__rate-btn" to _pS(_uM(
                        "flexShrink" to 0,
                        "marginLeft" to "20rpx",
                        "paddingTop" to "10rpx",
                        "paddingRight" to "18rpx",
                        "paddingBottom" to "10rpx",
                        "paddingLeft" to "18rpx",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "backgroundColor" to "rgba(81,71,255,0.08)",
                        "transitionProperty" to "opacity",
                        "transitionDuration" to "0.2s",
                        "transitionTimingFunction" to "ease"
                    )),
                    "atp__rate-btn--active" to _pS(_uM("opacity" to 0.6)),
                    "atp__rate-text" to _pS(_uM(
                        "fontSize" to "22rpx",
                        "color" to "#5147ff",
                        "fontWeight" to 600
                    )),
                    "atp__player-ctl" to _pS(_uM(
                        "marginTop" to "20rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "justifyContent" to "center"
                    )),
                    "atp__seek-btn" to _pS(_uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "paddingTop" to "12rpx",
                        "paddingRight" to "36rpx",
                        "paddingBottom" to "12rpx",
                        "paddingLeft" to "36rpx",
                        "borderTopLeftRadius" to "28rpx",
                        "borderTopRightRadius" to "28rpx",
                        "borderBottomRightRadius" to "28rpx",
                        "borderBottomLeftRadius" to "28rpx",
                        "backgroundColor" to "#f5f5f8",
                        "marginTop" to 0,
                        "marginRight" to "16rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "16rpx"
                    )),
                    "atp__seek-btn--active" to _pS(_uM(
                        "opacity" to 0.7,
                        "transform" to "scale(0.95)"
                    )),
                    "atp__seek-icon" to _pS(_uM(
                        "fontSize" to "28rpx",
                        "color" to "#5147ff"
                    )),
                    "atp__seek-label" to _pS(_uM(
                        "fontSize" to "22rpx",
                        "color" to "#5147ff",
                        "fontWeight" to 600,
                        "marginLeft" to "4rpx"
                    )),
                    "atp__transcript" to _pS(_uM("minHeight" to 0)),
                    "atp__transcript-card" to _pS(_uM(
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "marginTop" to "20rpx",
                        "marginRight" to "24rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "24rpx",
                        "paddingTop" to "24rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "24rpx",
                        "paddingLeft" to "24rpx"
                    )),
                    "atp__seg" to _pS(_uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "stretch"
                    )),
                    "atp__seg-rail" to _pS(_uM(
                        "width" to "32rpx",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center",
                        "flexShrink" to 0,
                        "paddingTop" to "28rpx"
                    )),
                    "atp__seg-node" to _pS(_uM(
                        "width" to "16rpx",
                        "height" to "16rpx",
                        "borderTopLeftRadius" to "50%",
                        "borderTopRightRadius" to "50%",
                        "borderBottomRightRadius" to "50%",
                        "borderBottomLeftRadius" to "50%",
                        "backgroundColor" to "#d8d8d8",
                        "flexShrink" to 0
                    )),
                    "atp__seg-node--active" to _pS(_uM(
                        "backgroundColor" to "#5147ff",
                        "transform" to "scale(1.5)"
                    )),
                    "atp__seg-line" to _pS(_uM(
                        "width" to "2rpx",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "backgroundColor" to "#eeeeee",
                        "marginTop" to "6rpx"
                    )),
                    "atp__seg-body" to _uM(
                        "" to _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "paddingTop" to "20rpx",
                            "paddingRight" to "16rpx",
                            "paddingBottom" to "20rpx",
                            "paddingLeft" to "16rpx",
                            "borderTopLeftRadius" to "16rpx",
                            "borderTopRightRadius" to "16rpx",
                            "borderBottomRightRadius" to "16rpx",
                            "borderBottomLeftRadius" to "16rpx",
                            "marginBottom" to "8rpx",
                            "transitionProperty" to "backgroundColor",
                            "transitionDuration" to "0.25s",
                            "transitionTimingFunction" to "ease"
                        ),
                        ".atp__seg--active " to _uM("backgroundColor" to "rgba(81,71,255,0.08)")
                    ),
                    "atp__seg-text" to _uM(
                        ".atp__seg--active " to _uM(
                            "color" to "#5147ff",
                            "fontWeight" to 500
                        ),
                        "" to _uM(
                            "fontSize" to "28rpx",
                            "color" to "#1a1a1a",
                            "lineHeight" to 1.6
                        )
                    ),
                    "atp__seg-head" to _pS(_uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "marginBottom" to "8rpx"
                    )),
                    "atp__seg-speaker" to _pS(_uM(
                        "fontSize" to "24rpx",
                        "color" to "#5147ff",
                        "fontWeight" to 600
                    )),
                    "atp__seg-time" to _pS(_uM(
                        "fontSize" to "22rpx",
                        "color" to "#999999",
                        "transitionProperty" to "color",
                        "transitionDuration" to "0.25s",
                        "transitionTimingFunction" to "ease"
                    )),
                    "atp__seg-time--active" to _pS(_uM(
                        "color" to "#5147ff",
                        "fontWeight" to 600
                    )),
                    "atp__empty" to _pS(_uM(
                        "fontSize" to "26rpx",
                        "color" to "#999999"
                    )),
                    "atp__bottom-space" to _pS(_uM("height" to "40rpx")),
                    "@TRANSITION" to _uM(
                        "atp__rate-btn" to _uM("property" to "opacity", "duration" to "0.2s", "timingFunction" to "ease"),
                        "atp__seg-body" to _uM("property" to "backgroundColor", "duration" to "0.25s", "timingFunction" to "ease"),
                        "atp__seg-time" to _uM("property" to "color", "duration" to "0.25s", "timingFunction" to "ease")
                    )
                )
            }
        // Attributes not declared as props are passed through to the root element.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Event names this component may emit through emit.
        var emits: Map<String, Any?> = _uM(
            "play" to null,
            "pause" to null,
            "ended" to null,
            "seek" to null,
            "active-change" to null
        )
        // Every prop except segments has a default, and meetingId defaults to 0, which setup
        // treats as no meeting.
        var props = _nP(_uM("meetingId" to _uM("type" to "Number", "required" to true, "default" to 0), "segments" to _uM("type" to "Array", "required" to true), "durationMs" to _uM("type" to "Number", "required" to true, "default" to 0), "hasAudio" to _uM("type" to "Boolean", "required" to true, "default" to false), "autoplay" to _uM("type" to "Boolean", "required" to true, "default" to false), "showPlayer" to _uM("type" to "Boolean", "required" to true, "default" to true), "showTranscript" to _uM("type" to "Boolean", "required" to true, "default" to true), "visible" to _uM("type" to "Boolean", "required" to true, "default" to true), "recordType" to _uM("type" to "String", "required" to true, "default" to "meeting")))
        // Every declared prop except segments.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "meetingId",
            "durationMs",
            "hasAudio",
            "autoplay",
            "showPlayer",
            "showTranscript",
            "visible",
            "recordType"
        )
        // No local components; the slider is resolved by name during render.
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Each prop accessor reads and writes through the instance's `$props`.
     */
    override var meetingId: Number by `$props`
    override var segments: UTSArray<AudioTranscriptSegment> by `$props`
    override var durationMs: Number by `$props`
    override var hasAudio: Boolean by `$props`
    override var autoplay: Boolean by `$props`
    override var showPlayer: Boolean by `$props`
    override var showTranscript: Boolean by `$props`
    override var visible: Boolean by `$props`
    override var recordType: String by `$props`
    /**
     * Returns the play function passed to expose, unwrapped from any ref; the setter replaces the
     * entry in the exposed map.
     */
    open var play: Any
        get() {
            return unref(`$exposed`["play"]) as Any
        }
        set(value) {
            setRefValue(`$exposed`, "play", value)
        }
    /**
     * Returns the exposed pause function, which does nothing while no audio context exists.
     */
    open var pause: Any
        get() {
            return unref(`$exposed`["pause"]) as Any
        }
        set(value) {
            setRefValue(`$exposed`, "pause", value)
        }
    /**
     * Returns the exposed seekToMs function, which clamps the target and loads audio first when no
     * context exists.
     */
    open var seekToMs: Any
        get() {
            return unref(`$exposed`["seekToMs"]) as Any
        }
        set(value) {
            setRefValue(`$exposed`, "seekToMs", value)
        }
}
