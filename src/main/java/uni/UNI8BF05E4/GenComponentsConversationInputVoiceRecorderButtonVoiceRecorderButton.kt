/*
 * Runs one press-to-talk round on mutable refs created in setup. A touch starts the press and the
 * record permission is checked; then the chosen recorder is started, and its start, stop and error
 * events move currentState from idle through pressing and recording to recognizing and back to
 * idle. Setup declares every handler as a lateinit variable with a local wrapper, so handler
 * objects built from references to those wrappers can reach one another. The companion's static
 * functions hold the logic of each step and take the refs and wrappers as parameters.
 * markDiscarded sets ignoreNextStopResult and suppressAsrError, and the stop, result and error
 * handlers check these flags before acting on a late callback. The recorder is chosen in a fixed
 * order (native bridge, then live PCM, then RecorderManager); it is created on mount and released
 * before unmount.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import uts.sdk.modules.DCloudUniRecorder.getRecorderManager
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniVibrate.VibrateNative
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Hold-to-talk button of the conversation input: press to record, slide up to cancel, release to
 * recognise. The recording goes to the ASR socket (asrEnabled), streams live PCM to it (liveAsr), or
 * is uploaded to the speech-to-text endpoint; the text comes back as the "result" event.
 * States: idle, pressing (asking permission / starting), recording, recognizing.
 */
open class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Props are read through $props on each call, so a later change is seen by the next press. The
     * recorder objects, however, are made only once, at mount, for the mode the props give at that
     * moment.
     */
    open var disabled: Boolean by `$props`
    open var maxDuration: Number by `$props`
    open var asrEnabled: Boolean by `$props`
    /**
     * liveAsr counts only when asrEnabled is also true and no native bridge is active;
     * genIsLiveAsrModeFn combines the three.
     */
    open var liveAsr: Boolean by `$props`
    /**
     * nativeBridge counts only while nativeVoiceBridge.isActive() also returns true. When both
     * hold, the bridge takes precedence over the PCM recorder and the RecorderManager on start and
     * stop.
     */
    open var nativeBridge: Boolean by `$props`

    companion object {
        /**
         * Holds shorter than this, measured by holdDurationMs from the press, are dropped without
         * recognition. A release 250 ms after the press is dismissed; a release at 300 ms or later
         * goes on.
         */
        private const val MIN_HOLD_MS = 300
        /**
         * A press that starts less than this after lastTouchEndAt is ignored. For example, an end
         * at 10000 and a new press at 10200 give a gap of 200, so nothing happens, not even the
         * visuals.
         */
        private const val MIN_PRESS_GAP_MS = 300
        /**
         * Slide distance in pixels. The hold turns to cancel once the finger is more than this
         * above where it started. Moving from y 600 to 510 is 90 and cancels; moving to 530 is 70
         * and does not.
         */
        private const val CANCEL_SLIDE_PX = 80
        /**
         * Time after a native-bridge stop within which the bridge must report the stop. Once it
         * passes, the round is discarded and the state reset.
         */
        private const val NATIVE_STOP_WATCHDOG_MS = 8000
        /**
         * Android permission that is checked, and requested if missing, before recording. A grant
         * is remembered in recordPermissionCached for later presses.
         */
        private const val RECORD_PERMISSION = "android.permission.RECORD_AUDIO"

        /**
         * Runs once per button. It creates the shared refs, fills every lateinit handler, hooks
         * mount and unmount, exposes the four hold methods to the parent and returns the render
         * function.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton) -> Any? = fun(__props): Any? {
            // getCurrentInstance is only valid while setup runs, so the instance is captured here
            // for the emits and forced updates that later callbacks make.
            val __ins = getCurrentInstance()!!
            // One of four states: idle; pressing (touch down, permission or recorder start
            // pending); recording (start event seen); recognizing (recording stopped, text
            // awaited). The render function and most handlers branch on it.
            val currentState = ref("idle")
            // True from an accepted press until the finger lifts or the round is reset. A recorder
            // start that arrives after it turned false stops and discards the recording.
            val isTapped = ref(false)
            // Set true just before the recorder is asked to start, and set false by resetState.
            val recordVisualReady = ref(false)
            // False during a hold and true otherwise. It is declared nullable, so it is cast to
            // Ref<Boolean> where handlers take it.
            val holdOverlayDismissed = ref<Boolean?>(true)
            // Bound as the key of the root view. paintIdleAndNotify adds one to it, so the view is
            // rebuilt on every return to idle.
            val panelRenderKey = ref<Number>(0)
            // Time of the last release or cancel. It starts at 0, so the first press always passes
            // the MIN_PRESS_GAP_MS check.
            val lastTouchEndAt = ObjectRef<Number>().also { it.element = 0 }
            // Time the accepted press started. holdDurationMs reads it, and a value of 0 makes the
            // hold length 0.
            val pressStartedAtMs = ObjectRef<Number>().also { it.element = 0 }
            // Touch Y at the press. Each later Y is subtracted from it to decide whether the slide
            // cancels.
            val pressStartClientY = ObjectRef<Number>().also { it.element = 0 }
            // Id of the armed native stop watchdog timer, or 0 when none is armed.
            val nativeStopWatchdogTimer = ObjectRef<Number>().also { it.element = 0 }
            // A plain boolean rather than a reactive ref, so setSlideWillCancel forces a re-render
            // itself whenever it changes.
            val slideWillCancel = BooleanRef()
            // Tracks whether this button opened the loading toast, so hideLoading is only called
            // to close a toast the button showed itself.
            val connectingLoadingVisible = BooleanRef()
            // While true, the next recorder stop result is consumed without effect and the flag is
            // cleared; several discard paths set it before stopping the recorder.
            val ignoreNextStopResult = BooleanRef()
            // While true, ASR results and errors for the current round are dropped, and the button
            // only repaints idle.
            val suppressAsrError = BooleanRef()
            // True while an ASR socket session runs for this button. markDiscarded and
            // handleRecordError abort the socket only when it is set.
            val asrSessionActive = BooleanRef()
            // True once all audio has been handed to the socket and only the result is awaited.
            // handleAsrError reads it to tell whether the recorder may still be running.
            val asrWaitingResult = BooleanRef()
            val streamVadFired = BooleanRef()
            // Live mode: the socket session has called back as ready, so a stop can flush pending
            // audio and finish at once.
            val streamReadyReached = BooleanRef()
            // Live mode: the recorder stopped before ready came. handleStreamAsrReady then flushes
            // and finishes, once.
            val streamFlushAfterReady = BooleanRef()
            // Set when permission is granted, so later presses skip both the system check and the
            // request.
            val recordPermissionCached = BooleanRef()
            // Guards initRecorderManager against running twice; destroyRecorderManager clears it.
            val recorderInitialized = BooleanRef()
            // While false, the callbacks registered with nativeVoiceBridge do nothing. Unbinding
            // only clears this flag.
            val nativeBridgeRecordHandlersBound = BooleanRef()
            // Last live ASR error text. It is kept so the error can be shown when the recorder
            // stop arrives after the socket already failed mid-hold.
            val streamLastAsrError = ObjectRef<String>().also { it.element = "" }
            // Live mode: file path, duration and size taken from the recorder's stop result and
            // attached to the result event. The path is cleared after every result.
            val liveAudioPath = ObjectRef<String?>()
            val liveAudioDurationMs = ObjectRef<Number?>()
            val liveAudioFileSize = ObjectRef<Number?>()
            // Set at each live start to a function that emits speech-start. The pipeline callback
            // below reads it at call time.
            val streamOnSpeechStart = ObjectRef<(() -> Unit)?>()
            // At most one of these recorder refs is filled at mount: the PCM recorder in live
            // mode, otherwise the RecorderManager unless the native bridge is active.
            val streamPcmRecorder = ObjectRef<StreamPcmRecorder?>()
            val nativeRecorderManager = ObjectRef<RecorderManager?>()
            // Created at mount. The upload function creates it again on demand if it is null.
            val audioUploadService = ObjectRef<AudioUploader?>()
            val streamPipeline = ObjectRef<NativeStreamAsrPipeline?>()
            // Built once per button. The pipeline gets a sender that forwards each PCM chunk to
            // asrWebSocketClient.sendPcmAsync, and a callback that invokes whatever
            // streamOnSpeechStart holds when it fires, so the later assignment in the start
            // handler takes effect without rebuilding the pipeline.
            streamPipeline.element = NativeStreamAsrPipeline(fun(chunk: ArrayBuffer): UTSPromise<Boolean> { return asrWebSocketClient.sendPcmAsync(chunk) }, fun() { streamOnSpeechStart.element?.invoke() })

            // The handlers call one another through these, set once all of them exist.
            lateinit var tFn: (String) -> String
            lateinit var readableSpeechErrorFn: (String) -> String
            lateinit var resetStateFn: () -> Unit
            lateinit var resetStreamSessionFlagsFn: () -> Unit
            lateinit var setSlideWillCancelFn: (Boolean) -> Unit
            lateinit var paintIdleAndNotifyFn: () -> Unit
            lateinit var ensureIdlePaintFn: () -> Unit
            lateinit var markDiscardedFn: () -> Unit
            lateinit var silentDismissFn: () -> Unit
            lateinit var hideHoldOverlayNowFn: () -> Unit
            lateinit var showConnectingLoadingFn: () -> Unit
            lateinit var hideConnectingLoadingFn: () -> Unit
            lateinit var clearNativeStopWatchdogFn: () -> Unit
            lateinit var armNativeStopWatchdogFn: () -> Unit
            lateinit var isNativeBridgeFn: () -> Boolean
            lateinit var isLiveAsrModeFn: () -> Boolean
            lateinit var isAsrEnabledFn: () -> Boolean
            lateinit var holdDurationMsFn: () -> Number
            lateinit var getDurationFn: () -> Number
            lateinit var buildNativeRecorderStartOptionsFn: () -> RecorderManagerStartOptions
            lateinit var callRecorderStartFn: () -> Unit
            lateinit var callRecorderStopFn: () -> Unit
            lateinit var dismissShortHoldFn: () -> Unit
            lateinit var cancelRecordingFn: () -> Unit
            lateinit var stopRecordingFn: () -> Unit
            lateinit var handleTouchEndFn: () -> Unit
            lateinit var handleTouchCancelFn: () -> Unit
            lateinit var handleTouchMoveFn: (UniTouchEvent) -> Unit
            lateinit var handleTouchStartFn: (UniTouchEvent) -> UTSPromise<Unit>
            lateinit var beginHoldRecordFn: (Number, Number) -> UTSPromise<Unit>
            lateinit var moveHoldRecordFn: (Number) -> Unit
            lateinit var readTouchClientYFn: (UniTouchEvent) -> Number
            lateinit var readErrorMessageFn: (Any?, String) -> String
            lateinit var readRecorderStopStringFn: (Any?, String) -> String
            lateinit var isBenignRecorderErrorFn: (String) -> Boolean
            lateinit var normalizeRecorderFailFn: (Any?) -> UTSError
            lateinit var hasRecordPermissionAlreadyFn: () -> UTSPromise<Boolean>
            lateinit var ensureRecordPermissionFn: () -> UTSPromise<Boolean>
            lateinit var showRecordPermissionModalFn: () -> Unit
            lateinit var openRecordPermissionSettingsFn: () -> Unit
            lateinit var vibrateOnRecordPressFn: () -> Unit
            lateinit var handleRecordStartFn: (Any?) -> Unit
            lateinit var handleRecordStopFn: (Any?) -> Unit
            lateinit var handleRecordErrorFn: (Any?) -> Unit
            lateinit var handleNativeRecordStopFn: (Boolean, String, String) -> Unit
            lateinit var handleNativeRecordErrorFn: (String) -> Unit
            lateinit var handleAsrResultFn: (String, Boolean, String) -> Unit
            lateinit var handleAsrErrorFn: (String) -> Unit
            lateinit var handleStreamAsrReadyFn: () -> Unit
            lateinit var handleStreamAsrErrorFn: (String) -> Unit
            lateinit var handleStreamFrameFn: (ArrayBuffer) -> Unit
            lateinit var handleStreamRecordStopFn: () -> Unit
            lateinit var flushStreamThenFinishFn: () -> Unit
            lateinit var beginStreamAsrSessionFn: () -> Unit
            lateinit var preheatAppAsrConnectFn: () -> Unit
            lateinit var pushRecordedFileThenFinishFn: (String) -> Unit
            lateinit var beginAppAsrAndPushFileFn: (String) -> Unit
            lateinit var runUploadAfterStopFn: (AudioFile) -> UTSPromise<Unit>
            lateinit var uploadAndConvertWithServiceFn: (AudioFile) -> UTSPromise<TranscriptResult?>
            lateinit var bindRecorderEventsFn: () -> Unit
            lateinit var bindNativeVoiceBridgeRecordHandlersFn: () -> Unit
            lateinit var unbindRecorderEventsFn: () -> Unit
            lateinit var initRecorderManagerFn: () -> Unit
            lateinit var destroyRecorderManagerFn: () -> Unit
            lateinit var recorderClickFallbackFn: () -> Unit

            // Each local wrapper reads its lateinit variable when called, not when referenced. The
            // ::name references handed to the handlers below therefore work, even though most
            // variables are assigned afterwards; a call made before an assignment runs would throw
            // UninitializedPropertyAccessException.
            fun t(key: String): String = tFn(key)
            fun readableSpeechError(message: String): String = readableSpeechErrorFn(message)
            fun resetState() = resetStateFn()
            fun resetStreamSessionFlags() = resetStreamSessionFlagsFn()
            fun setSlideWillCancel(willCancel: Boolean) = setSlideWillCancelFn(willCancel)
            fun paintIdleAndNotify() = paintIdleAndNotifyFn()
            fun ensureIdlePaint() = ensureIdlePaintFn()
            fun markDiscarded() = markDiscardedFn()
            fun silentDismiss() = silentDismissFn()
            fun hideHoldOverlayNow() = hideHoldOverlayNowFn()
            fun showConnectingLoading() = showConnectingLoadingFn()
            fun hideConnectingLoading() = hideConnectingLoadingFn()
            fun clearNativeStopWatchdog() = clearNativeStopWatchdogFn()
            fun armNativeStopWatchdog() = armNativeStopWatchdogFn()
            fun isNativeBridge(): Boolean = isNativeBridgeFn()
            fun isLiveAsrMode(): Boolean = isLiveAsrModeFn()
            fun isAsrEnabled(): Boolean = isAsrEnabledFn()
            fun holdDurationMs(): Number = holdDurationMsFn()
            fun buildNativeRecorderStartOptions(): RecorderManagerStartOptions = buildNativeRecorderStartOptionsFn()
            fun callRecorderStart() = callRecorderStartFn()
            fun callRecorderStop() = callRecorderStopFn()
            fun dismissShortHold() = dismissShortHoldFn()
            fun cancelRecording() = cancelRecordingFn()
            fun stopRecording() = stopRecordingFn()
            fun handleTouchEnd() = handleTouchEndFn()
            fun handleTouchCancel() = handleTouchCancelFn()
            fun beginHoldRecord(startedAt: Number, clientY: Number): UTSPromise<Unit> = beginHoldRecordFn(startedAt, clientY)
            fun readTouchClientY(event: UniTouchEvent): Number = readTouchClientYFn(event)
            fun readErrorMessage(value: Any?, fallback: String): String = readErrorMessageFn(value, fallback)
            fun readRecorderStopString(value: Any?, key: String): String = readRecorderStopStringFn(value, key)
            fun isBenignRecorderError(message: String): Boolean = isBenignRecorderErrorFn(message)
            fun normalizeRecorderFail(value: Any?): UTSError = normalizeRecorderFailFn(value)
            fun hasRecordPermissionAlready(): UTSPromise<Boolean> = hasRecordPermissionAlreadyFn()
            fun ensureRecordPermission(): UTSPromise<Boolean> = ensureRecordPermissionFn()
            fun showRecordPermissionModal() = showRecordPermissionModalFn()
            fun openRecordPermissionSettings() = openRecordPermissionSettingsFn()
            fun vibrateOnRecordPress() = vibrateOnRecordPressFn()
            fun handleRecordStart(fsid: Any?) = handleRecordStartFn(fsid)
            fun handleRecordStop(res: Any?) = handleRecordStopFn(res)
            fun handleRecordError(err: Any?) = handleRecordErrorFn(err)
            fun handleNativeRecordStop(ok: Boolean, code: String, message: String) = handleNativeRecordStopFn(ok, code, message)
            fun handleNativeRecordError(message: String) = handleNativeRecordErrorFn(message)
            fun handleAsrResult(text: String, ok: Boolean, errMsg: String) = handleAsrResultFn(text, ok, errMsg)
            fun handleAsrError(message: String) = handleAsrErrorFn(message)
            fun handleStreamAsrReady() = handleStreamAsrReadyFn()
            fun handleStreamAsrError(message: String) = handleStreamAsrErrorFn(message)
            fun handleStreamFrame(buffer: ArrayBuffer) = handleStreamFrameFn(buffer)
            fun handleStreamRecordStop() = handleStreamRecordStopFn()
            fun flushStreamThenFinish() = flushStreamThenFinishFn()
            fun beginStreamAsrSession() = beginStreamAsrSessionFn()
            fun preheatAppAsrConnect() = preheatAppAsrConnectFn()
            fun pushRecordedFileThenFinish(filePath: String) = pushRecordedFileThenFinishFn(filePath)
            fun runUploadAfterStop(audioFile: AudioFile): UTSPromise<Unit> = runUploadAfterStopFn(audioFile)
            fun uploadAndConvertWithService(payload: AudioFile): UTSPromise<TranscriptResult?> = uploadAndConvertWithServiceFn(payload)
            // With the ASR socket off, the recorded file is uploaded for recognition instead.
            fun beginAppAsrAndPushFile(filePath: String) {
                // Socket path: beginAppAsrAndPushFileFn opens a session and pushes the file from
                // the session's first callback.
                if (isAsrEnabled()) {
                    beginAppAsrAndPushFileFn(filePath)
                } else {
                    // File.length() gives 0 for a missing file. The extension is what follows the
                    // last dot of the name, so a.wav gives wav, and a name with no dot falls back
                    // to mp3.
                    val file = java.io.File(filePath)
                    // The duration is holdDurationMs at the moment the stop result arrives,
                    // counted from the press, so it also includes the time between the release and
                    // the stop event.
                    runUploadAfterStop(AudioFile(filePath, holdDurationMs(), file.length(), file.extension.ifEmpty { "mp3" }))
                }
            }
            fun bindRecorderEvents() = bindRecorderEventsFn()
            fun bindNativeVoiceBridgeRecordHandlers() = bindNativeVoiceBridgeRecordHandlersFn()
            fun unbindRecorderEvents() = unbindRecorderEventsFn()

            // The lambda given here maps a null params to emptyI18nParams() and a null fallback to
            // an empty string before calling uni.UNI8BF05E4.t.
            tFn = SetupTFn(fun(key: String, params: Map<String, Any>?, fallback: String?): String { return uni.UNI8BF05E4.t(key, params ?: emptyI18nParams(), fallback ?: "") })
            // Handlers are given refs and wrapper references rather than values, so each one sees
            // the shared state as it is when the handler runs.
            readableSpeechErrorFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonReadableSpeechError(::t)
            readTouchClientYFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonReadTouchClientY
            readErrorMessageFn = ReadErrorMessageRef
            readRecorderStopStringFn = ReadRecorderStopStringRef
            isBenignRecorderErrorFn = IsBenignRecorderErrorRef
            normalizeRecorderFailFn = NormalizeRecorderFailRef(::t, ::readableSpeechError, ::readErrorMessage)
            vibrateOnRecordPressFn = SetupVibrateOnRecordPress.INSTANCE
            isNativeBridgeFn = IsNativeBridgeRef(__props)
            isLiveAsrModeFn = IsLiveAsrModeRef(__props, ::isNativeBridge)
            isAsrEnabledFn = IsAsrEnabled(__props)
            // getDurationRef is kept so the same function feeds both getDurationFn and the
            // recorder start options.
            val getDurationRef = GetDurationFunction(__props)
            getDurationFn = fun(): Number { return getDurationRef() }
            holdDurationMsFn = HoldDurationMs(pressStartedAtMs)
            buildNativeRecorderStartOptionsFn = BuildNativeRecorderStartOptions(getDurationRef as KFunction<Number>)
            clearNativeStopWatchdogFn = ClearNativeStopWatchdog(nativeStopWatchdogTimer)
            setSlideWillCancelFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonSetSlideWillCancel(slideWillCancel, __ins)
            showConnectingLoadingFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonShowConnectingLoading(connectingLoadingVisible, ::t)
            hideConnectingLoadingFn = HideConnectingLoading(connectingLoadingVisible)
            // holdOverlayDismissed is declared Ref<Boolean?> and is cast here, and again for
            // hideHoldOverlayNowFn, to the non-null type those handlers take.
            resetStateFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonResetState(::hideConnectingLoading, isTapped, currentState, recordVisualReady, holdOverlayDismissed as Ref<Boolean>, ::clearNativeStopWatchdog, asrWaitingResult)
            resetStreamSessionFlagsFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonResetStreamSessionFlags(streamVadFired, streamReadyReached, streamFlushAfterReady, streamLastAsrError, streamPipeline as ObjectRef<NativeStreamAsrPipeline>)
            paintIdleAndNotifyFn = PaintIdleAndNotifyRef(::resetState, panelRenderKey, ::setSlideWillCancel, __ins)
            ensureIdlePaintFn = EnsureIdlePaint(isTapped, currentState, ::paintIdleAndNotify, __ins)
            markDiscardedFn = MarkDiscardedRef(ignoreNextStopResult, suppressAsrError, asrSessionActive, asrWaitingResult, streamVadFired, streamReadyReached, streamFlushAfterReady, streamLastAsrError, streamPipeline as ObjectRef<NativeStreamAsrPipeline>)
            silentDismissFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonSilentDismiss(::markDiscarded, ::paintIdleAndNotify)
            hideHoldOverlayNowFn = HideHoldOverlayNow(holdOverlayDismissed as Ref<Boolean>, ::setSlideWillCancel, __ins)
            armNativeStopWatchdogFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonArmNativeStopWatchdog(::clearNativeStopWatchdog, ::isNativeBridge, nativeStopWatchdogTimer, NATIVE_STOP_WATCHDOG_MS, ::markDiscarded, ::resetState)
            callRecorderStartFn = CallRecorderStart(::isNativeBridge, ::isLiveAsrMode, streamPcmRecorder as ObjectRef<StreamPcmRecorder>, ::buildNativeRecorderStartOptions, nativeRecorderManager as ObjectRef<RecorderManager>)
            callRecorderStopFn = CallRecorderStop(::isNativeBridge, ::isLiveAsrMode, streamPcmRecorder as ObjectRef<StreamPcmRecorder>, nativeRecorderManager as ObjectRef<RecorderManager>)
            dismissShortHoldFn = DismissShortHold(::markDiscarded, currentState, ::hideHoldOverlayNow, ::paintIdleAndNotify, ::callRecorderStop)
            cancelRecordingFn = CancelRecording(lastTouchEndAt, ::dismissShortHold)
            stopRecordingFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonStopRecording(currentState, ::holdDurationMs, MIN_HOLD_MS, ::dismissShortHold, ::isLiveAsrMode, ::hideHoldOverlayNow, isTapped, __ins, ::callRecorderStop, ::armNativeStopWatchdog, asrSessionActive, ::isBenignRecorderError, ::readErrorMessage, ::silentDismiss, ::normalizeRecorderFail, ::resetState)
            handleTouchEndFn = HandleTouchEnd(isTapped, currentState, lastTouchEndAt, slideWillCancel, ::hideHoldOverlayNow, ::hideConnectingLoading, ::cancelRecording, ::holdDurationMs, MIN_HOLD_MS, ::dismissShortHold, asrWaitingResult, ::stopRecording)
            handleTouchCancelFn = HandleTouchCancel(lastTouchEndAt, slideWillCancel, ::hideHoldOverlayNow, ::hideConnectingLoading, ::dismissShortHold, currentState, ::holdDurationMs, MIN_HOLD_MS, ::handleTouchEnd)
            handleTouchMoveFn = HandleTouchMove(isTapped, currentState, ::readTouchClientY, pressStartClientY, ::setSlideWillCancel, CANCEL_SLIDE_PX)
            moveHoldRecordFn = MoveHoldRecordRef(isTapped, currentState, pressStartClientY, ::setSlideWillCancel, CANCEL_SLIDE_PX)
            hasRecordPermissionAlreadyFn = HasRecordPermissionAlready(::isNativeBridge, recordPermissionCached)
            ensureRecordPermissionFn = EnsureRecordPermission(::isNativeBridge, recordPermissionCached)
            openRecordPermissionSettingsFn = OpenRecordPermissionSettingsRef(::isNativeBridge)
            showRecordPermissionModalFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonShowRecordPermissionModal(::t, ::openRecordPermissionSettings)
            beginHoldRecordFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBeginHoldRecord(lastTouchEndAt, MIN_PRESS_GAP_MS, __props, ::t, currentState, pressStartedAtMs, pressStartClientY, ::setSlideWillCancel, holdOverlayDismissed, isTapped, ignoreNextStopResult, suppressAsrError, ::vibrateOnRecordPress, ::hasRecordPermissionAlready, recordVisualReady, ::isNativeBridge, ::showConnectingLoading, ::ensureRecordPermission, recordPermissionCached, ::hideConnectingLoading, ::markDiscarded, ::ensureIdlePaint, ::paintIdleAndNotify, ::showRecordPermissionModal, ::callRecorderStart, ::readErrorMessage, ::handleRecordError, __ins)
            handleTouchStartFn = HandleTouchStart(::beginHoldRecord, ::readTouchClientY)
            preheatAppAsrConnectFn = PreheatAppAsrConnectRef(suppressAsrError, ignoreNextStopResult, ::isAsrEnabled)
            beginStreamAsrSessionFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBeginStreamAsrSession(asrSessionActive, ignoreNextStopResult, asrWaitingResult, streamVadFired, streamReadyReached, streamFlushAfterReady, ::handleStreamAsrReady, ::handleAsrResult, ::handleStreamAsrError)
            handleRecordStartFn = SetupHandleRecordStart(ignoreNextStopResult, isTapped, ::callRecorderStop, ::markDiscarded, ::ensureIdlePaint, ::hideConnectingLoading, currentState, ::preheatAppAsrConnect, ::isLiveAsrMode, ::resetStreamSessionFlags, streamOnSpeechStart, ::beginStreamAsrSession, __ins)
            handleRecordErrorFn = HandleRecordErrorFunction(::readErrorMessage, asrSessionActive, asrWaitingResult, streamVadFired, streamReadyReached, streamFlushAfterReady, streamPipeline, ignoreNextStopResult, ::holdDurationMs, MIN_HOLD_MS, ::isBenignRecorderError, ::markDiscarded, ::ensureIdlePaint, ::resetState, ::normalizeRecorderFail, __ins) as (Any?) -> Unit
            flushStreamThenFinishFn = FlushStreamThenFinish(asrSessionActive, streamPipeline as ObjectRef<NativeStreamAsrPipeline>, asrWaitingResult)
            handleStreamAsrReadyFn = SetupHandleStreamAsrReady(asrSessionActive, streamReadyReached, streamPipeline, streamFlushAfterReady, ::flushStreamThenFinish)
            handleStreamAsrErrorFn = SetupHandleStreamAsrError(asrSessionActive, asrWaitingResult, streamReadyReached, streamFlushAfterReady, streamLastAsrError, currentState, isTapped, suppressAsrError, ignoreNextStopResult, ::holdDurationMs, MIN_HOLD_MS, ::ensureIdlePaint, ::hideConnectingLoading, ::resetState, ::readableSpeechError, ::t, __ins)
            handleStreamFrameFn = SetupHandleStreamFrame(streamPipeline)
            handleStreamRecordStopFn = SetupHandleStreamRecordStop(asrSessionActive, ::hideConnectingLoading, streamVadFired, streamLastAsrError, ::resetState, ::resetStreamSessionFlags, ::readableSpeechError, ::t, streamPipeline, streamReadyReached, streamFlushAfterReady, __ins, ::flushStreamThenFinish)
            handleAsrResultFn = HandleAsrResultFunction(asrSessionActive, asrWaitingResult, streamVadFired, streamReadyReached, streamFlushAfterReady, streamLastAsrError, streamPipeline, suppressAsrError, ignoreNextStopResult, ::ensureIdlePaint, currentState, ::isLiveAsrMode, liveAudioPath, liveAudioDurationMs, liveAudioFileSize, ::resetState, ::holdDurationMs, MIN_HOLD_MS, ::silentDismiss, ::t, ::hideConnectingLoading, ::readableSpeechError, __ins) as (String, Boolean, String) -> Unit
            handleAsrErrorFn = HandleAsrErrorFunction(asrSessionActive, asrWaitingResult, ::callRecorderStop, suppressAsrError, ignoreNextStopResult, ::holdDurationMs, MIN_HOLD_MS, ::ensureIdlePaint, ::handleRecordError, ::t) as (String) -> Unit
            handleNativeRecordStopFn = HandleNativeRecordStopFunction(::clearNativeStopWatchdog, ::hideConnectingLoading, ignoreNextStopResult, ::holdDurationMs, MIN_HOLD_MS, ::ensureIdlePaint, currentState, ::resetState, ::silentDismiss, ::t, ::readableSpeechError, __ins) as (Boolean, String, String) -> Unit
            handleNativeRecordErrorFn = HandleNativeRecordErrorFunction(::clearNativeStopWatchdog, ::hideConnectingLoading, ignoreNextStopResult, ::holdDurationMs, MIN_HOLD_MS, ::ensureIdlePaint, ::handleRecordError, ::t) as (String) -> Unit
            pushRecordedFileThenFinishFn = PushRecordedFileThenFinishRef(asrSessionActive, suppressAsrError, currentState, asrWaitingResult, ::holdDurationMs, MIN_HOLD_MS, ::silentDismiss, ::handleRecordError, ::t)
            beginAppAsrAndPushFileFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBeginAppAsrAndPushFile(::isAsrEnabled, ::markDiscarded, ::ensureIdlePaint, ignoreNextStopResult, suppressAsrError, ::holdDurationMs, MIN_HOLD_MS, asrSessionActive, asrWaitingResult, currentState, ::pushRecordedFileThenFinish, ::handleAsrResult, ::handleAsrError)
            uploadAndConvertWithServiceFn = SetupUploadAndConvertWithService(audioUploadService, ::t, ::readErrorMessage)
            runUploadAfterStopFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonRunUploadAfterStop(::uploadAndConvertWithService as KFunction<UTSPromise<TranscriptResult>>, currentState, ::resetState, ::t, ::handleRecordError, __ins)
            // ::beginAppAsrAndPushFile here names the local function above, which chooses between
            // socket and upload, not the lateinit socket handler.
            handleRecordStopFn = SetupHandleRecordStop(::hideConnectingLoading, ignoreNextStopResult, ::holdDurationMs, MIN_HOLD_MS, asrSessionActive, ::ensureIdlePaint, ::silentDismiss, ::isLiveAsrMode, liveAudioPath, ::readRecorderStopString, liveAudioDurationMs as ObjectRef<Number>, liveAudioFileSize as ObjectRef<Number>, ::handleStreamRecordStop, ::handleRecordError, ::t, ::beginAppAsrAndPushFile)
            bindNativeVoiceBridgeRecordHandlersFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBindNativeVoiceBridgeRecordHandlers(nativeBridgeRecordHandlersBound, ::handleRecordStart, ::handleNativeRecordStop, ::handleNativeRecordError)
            bindRecorderEventsFn = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBindRecorderEvents(::isNativeBridge, ::bindNativeVoiceBridgeRecordHandlers, nativeRecorderManager, ::handleRecordStart, ::handleRecordStop, ::handleRecordError)
            unbindRecorderEventsFn = SetupUnbindRecorderEvents(nativeBridgeRecordHandlersBound, streamPcmRecorder, nativeRecorderManager)
            initRecorderManagerFn = InitRecorderManager(recorderInitialized, ::isNativeBridge, ::bindRecorderEvents, ::isLiveAsrMode, streamPcmRecorder, audioUploadService, nativeRecorderManager as ObjectRef<RecorderManager>, ::handleRecordStart, ::handleRecordStop, ::handleRecordError, ::handleStreamFrame)
            destroyRecorderManagerFn = DestroyRecorderManager(recorderInitialized, isTapped, currentState, ::markDiscarded, ::resetState, ::setSlideWillCancel, ::unbindRecorderEvents, streamPcmRecorder as ObjectRef<StreamPcmRecorder>, nativeRecorderManager as ObjectRef<RecorderManager>, audioUploadService as ObjectRef<AudioUploader>, __ins)
            recorderClickFallbackFn = SetupHandleRecorderClickFallback(isTapped, ::handleTouchEnd)
            // Built from handleTouchEnd and handleTouchCancel and exposed below, so the parent's
            // end and cancel go through the same wrappers as the touch events.
            val endHoldRecord = EndHoldRecord(::handleTouchEnd)
            val cancelHoldRecord = CancelHoldRecord(::handleTouchCancel)

            // The recorder is created only after mount and torn down before unmount; the teardown
            // also discards any round still running.
            onMounted(fun() { initRecorderManagerFn() }, __ins)
            onBeforeUnmount(fun() { destroyRecorderManagerFn() }, __ins)
            // The input may drive the hold from its own gesture area.
            __ins.setupContext.expose(_uM("beginHoldRecord" to fun(clientY: Number) { beginHoldRecordFn(Date.now(), clientY) }, "moveHoldRecord" to moveHoldRecordFn,
                "endHoldRecord" to endHoldRecord, "cancelHoldRecord" to cancelHoldRecord))

            // Render function. The label is chosen in order: recognizing wins first, then an idle
            // or no-longer-held press shows the hold prompt, then the slide state decides. For
            // example, a recording that is held and slid past the threshold shows releaseToCancel;
            // the same recording not slid shows releaseToSend.
            return fun(): Any? {
                val state = currentState.value
                val label = if (state == "recognizing") {
                    t("Mobile.Voice.recognizing")
                } else if (state == "idle" || !isTapped.value) {
                    t("Mobile.Voice.holdToTalk")
                } else if (slideWillCancel.element) {
                    t("Mobile.Voice.releaseToCancel")
                } else {
                    t("Mobile.Voice.releaseToSend")
                }
                // The root key is panelRenderKey, and the classes mark any non-idle state and the
                // cancel slide. Touchstart calls preventDefault before starting the hold. A click
                // acts only while a hold is still marked as held.
                return _cE("view", _uM("key" to panelRenderKey.value, "id" to "voice-hold", "class" to _nC(_uA("voice-hold", _uM("voice-hold--active" to (state != "idle"), "voice-hold--cancel" to slideWillCancel.element))),
                    "onTouchstart" to fun(e: UniTouchEvent) { GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonSafePreventDefault(e); handleTouchStartFn(e) },
                    "onTouchmove" to handleTouchMoveFn, "onTouchend" to fun() { handleTouchEndFn() }, "onTouchcancel" to fun() { handleTouchCancelFn() },
                    "onClick" to fun() { recorderClickFallbackFn() }), _uA(
                    _cE("text", _uM("class" to "voice-hold__text"), _tD(label), 1)
                ), 10, _uA("class"))
            }
        }

        // ── The setup functions that its helper classes call ──

        private fun run(f: KFunction<*>) { (f as () -> Any?)() }
        /**
         * Emits on the component's public proxy. If the proxy is not a ComponentPublicInstance,
         * nothing is emitted.
         */
        private fun emitTo(ins: ComponentInternalInstance, event: String, vararg args: Any?) {
            (ins.proxy as? ComponentPublicInstance)?.`$emit`(event, *args)
        }
        /**
         * Empty titles are skipped, so callers may pass a message that turned out empty without a
         * blank toast appearing.
         */
        private fun toast(title: String) {
            if (title.length > 0) showToast(ShowToastOptions(title = title, icon = "none"))
        }

        /**
         * Calls tFn with only the key, leaving params and fallback null.
         */
        @JvmStatic
        fun setupLambda46GenTFn(tFn: (key: String, params: Map<String, Any>?, fallback: String?) -> String, key: String): String {
            return tFn(key, null, null)
        }

        /**
         * Maps a raw speech error to toast text by substring match on the lowercased message,
         * checked in order. A blank message gives t("Mobile.Voice.asrFailed"); "timeout" or "timed
         * out" gives asrTimeout; "permission", "microphone" or "authorize" gives
         * permissionContent; anything else is returned unchanged. "Permission check timed out"
         * matches the timeout rule first.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_readableSpeechError_fn`(translate: KFunction<String>, message: String): String {
            val tr = translate as (String) -> String
            val lower = message.lowercase()
            if (message.trim().length == 0) return tr("Mobile.Voice.asrFailed")
            if (lower.contains("timeout") || lower.contains("timed out")) return tr("Mobile.Voice.asrTimeout")
            if (lower.contains("permission") || lower.contains("microphone") || lower.contains("authorize")) return tr("Mobile.Voice.permissionContent")
            return message
        }

        /**
         * Uses the first active touch, else the first changed touch (a touchend lists the lifted
         * finger only there), else 0.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_readTouchClientY_fn`(event: UniTouchEvent): Number {
            val touch = if (event.touches.length > 0) event.touches[0] else if (event.changedTouches.length > 0) event.changedTouches[0] else null
            return touch?.clientY ?: 0
        }

        /**
         * A throwing preventDefault is swallowed, so the touch still starts a hold.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_safePreventDefault_fn`(event: UniTouchEvent?) {
            try {
                event?.preventDefault()
            } catch (e: Throwable) {}
        }

        /**
         * Returns the trimmed text from getErrorMessage, or the fallback when that text is blank:
         * a message of "  " with fallback X gives X.
         */
        @JvmStatic
        fun genReadErrorMessageFn(value: Any?, message: String): String {
            val text = getErrorMessage(value).trim()
            return if (text.length > 0) text else message
        }

        // A field of a recorder's stop result (typed or JSON), "" when absent.
        @JvmStatic
        fun genReadRecorderStopStringFn(value: Any?, message: String): String {
            // Only IUTSObject values are indexed. Any other value, or a missing field, yields an
            // empty string; present values are turned to text, so a number 1520 becomes "1520".
            val v = if (value is IUTSObject) value[message] else null
            return if (v == null) "" else "" + v
        }

        // Errors that only say the recorder was not running (a stop after a discard): nothing to report.
        @JvmStatic
        fun genIsBenignRecorderErrorFn(error: String): Boolean {
            // Matched case-insensitively: "Recorder is NOT RUNNING" lowers to contain "is not
            // running" and counts as benign. "interrupt" also matches "interrupted" and
            // "interruption".
            val lower = error.lowercase()
            return lower.contains("not start") || lower.contains("not recording") || lower.contains("is not running") || lower.contains("interrupt")
        }

        /**
         * Builds the user-facing error: the error's own text, or t("Mobile.Voice.recordFailed")
         * when it has none, passed through readableSpeechError.
         */
        @JvmStatic
        fun genNormalizeRecorderFailFn(t: KFunction<String>, readableSpeechError: KFunction<String>, readErrorMessage: KFunction<String>, value: Any?): UTSError {
            val fallback = (t as (String) -> String)("Mobile.Voice.recordFailed")
            val message = (readErrorMessage as (Any?, String) -> String)(value, fallback)
            return UTSError((readableSpeechError as (String) -> String)(message))
        }

        /**
         * The maxDuration prop, default 60000, becomes the recorder's duration option.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_getDuration_fn`(button: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton): Number {
            return button.maxDuration
        }

        /**
         * Milliseconds since the press, or 0 when no press time is set. A press at 1000 with now
         * at 1250 gives 250, which is below MIN_HOLD_MS.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_holdDurationMs_fn`(pressStartedAtMs: ObjectRef<Number>): Number {
            val started = pressStartedAtMs.element
            return if (started == null || started.toDouble() <= 0) 0 else Date.now().toDouble() - started.toDouble()
        }

        /**
         * Both live mode and the socket file path require this; with it false, a recorded file is
         * uploaded instead.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_isAsrEnabled_fn`(props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton): Boolean {
            return props.asrEnabled
        }

        /**
         * Both the prop and nativeVoiceBridge.isActive() must be true, so an inactive bridge falls
         * back to the in-app recorders.
         */
        @JvmStatic
        fun genIsNativeBridgeFn(props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton): Boolean {
            return props.nativeBridge && nativeVoiceBridge.isActive()
        }

        /**
         * liveAsr true with asrEnabled false gives false, so such a button records a file and
         * uploads it.
         */
        @JvmStatic
        fun genIsLiveAsrModeFn(props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton, isNativeBridge: KFunction<Boolean>): Boolean {
            return props.liveAsr && props.asrEnabled && !(isNativeBridge as () -> Boolean)()
        }

        /**
         * Mono WAV at ASR_SAMPLE_RATE with maxDuration as the limit. callRecorderStart passes
         * these options to the PCM recorder and to the RecorderManager.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_buildNativeRecorderStartOptions_fn`(getDuration: KFunction<Number>): RecorderManagerStartOptions {
            return RecorderManagerStartOptions(duration = (getDuration as () -> Number)(), sampleRate = ASR_SAMPLE_RATE, numberOfChannels = 1, format = "wav")
        }

        /**
         * The same four settings, as a UTSJSONObject.
         */
        @JvmStatic
        fun setupLambda46BuildH5RecorderStartOptions(getDuration: KFunction<Number>): UTSJSONObject {
            return _uO("duration" to (getDuration as () -> Number)(), "sampleRate" to ASR_SAMPLE_RATE, "numberOfChannels" to 1, "format" to "wav")
        }

        /**
         * A failed vibration is ignored, so the press goes on.
         */
        @JvmStatic
        fun setupLambda46GenVibrateOnRecordPressFn() {
            try {
                VibrateNative.vibrateShort("light")
            } catch (e: Throwable) {}
        }

        /**
         * Cancels the timer only if one is armed, then marks none armed; a second call finds 0 and
         * only writes 0 again.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_clearNativeStopWatchdog_fn`(nativeStopWatchdogTimer: ObjectRef<Number>) {
            val timer = nativeStopWatchdogTimer.element
            if (timer != null && timer.toDouble() != 0.0) clearTimeout(timer)
            nativeStopWatchdogTimer.element = 0
        }

        // The native bridge may never report the stop: give up after a while.
        @JvmStatic
        fun setupLambda46ArmNativeStopWatchdog(clearNativeStopWatchdog: KFunction<Unit>, isNativeBridge: KFunction<Boolean>, nativeStopWatchdogTimer: ObjectRef<Number>, NATIVE_STOP_WATCHDOG_MS: Number, markDiscarded: KFunction<Unit>, resetState: KFunction<Unit>) {
            // Any earlier timer is cleared first, so at most one watchdog is pending, and one is
            // armed only on the native bridge.
            run(clearNativeStopWatchdog)
            if (!(isNativeBridge as () -> Boolean)()) return
            // On expiry the round is discarded and the state reset without paintIdleAndNotify, so
            // no state-change idle is emitted and the render key is not bumped.
            nativeStopWatchdogTimer.element = setTimeout(fun() {
                nativeStopWatchdogTimer.element = 0
                run(markDiscarded)
                run(resetState)
            }, NATIVE_STOP_WATCHDOG_MS)
        }

        /**
         * An unchanged value returns at once, so each real change emits exactly one state-change
         * (cancel or recording) and forces one re-render. The re-render is needed because
         * slideWillCancel is not reactive.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_setSlideWillCancel_fn`(slideWillCancel: BooleanRef, instance: ComponentInternalInstance, willCancel: Boolean) {
            if (slideWillCancel.element == willCancel) return
            slideWillCancel.element = willCancel
            (instance.proxy as? ComponentPublicInstance)?.`$forceUpdate`()
            emitTo(instance, "state-change", if (willCancel) "cancel" else "recording")
        }

        /**
         * Shows the loading toast once; a second call while it is shown does nothing.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_showConnectingLoading_fn`(connectingLoadingVisible: BooleanRef, translate: KFunction<String>) {
            if (connectingLoadingVisible.element) return
            connectingLoadingVisible.element = true
            showLoading(ShowLoadingOptions(title = (translate as (String) -> String)("Mobile.Voice.connecting")))
        }

        /**
         * Calls hideLoading only if this button showed the loading toast.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_hideConnectingLoading_fn`(connectingLoadingVisible: BooleanRef) {
            if (!connectingLoadingVisible.element) return
            connectingLoadingVisible.element = false
            hideLoading(null)
        }

        /**
         * Returns the visuals to idle and clears waiting, the loading toast and the watchdog. It
         * leaves slideWillCancel, the discard flags and asrSessionActive as they are, and emits
         * nothing.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_resetState_fn`(hideConnectingLoading: KFunction<Unit>, isTapped: Ref<Boolean>, currentState: Ref<String>, recordVisualReady: Ref<Boolean>, holdOverlayDismissed: Ref<Boolean>, clearNativeStopWatchdog: KFunction<Unit>, asrWaitingResult: BooleanRef) {
            run(hideConnectingLoading)
            run(clearNativeStopWatchdog)
            isTapped.value = false
            currentState.value = "idle"
            recordVisualReady.value = false
            holdOverlayDismissed.value = true
            asrWaitingResult.element = false
        }

        /**
         * Resets the state, then clears the cancel slide, then emits idle; a pending slide change
         * therefore emits recording first, and idle comes last. Bumping the key rebuilds the root
         * view.
         */
        @JvmStatic
        fun genPaintIdleAndNotifyFn(resetState: KFunction<Unit>, panelRenderKey: Ref<Number>, setSlideWillCancel: KFunction<Unit>, instance: ComponentInternalInstance) {
            run(resetState)
            (setSlideWillCancel as (Boolean) -> Unit)(false)
            panelRenderKey.value = panelRenderKey.value.toInt() + 1
            emitTo(instance, "state-change", "idle")
        }

        // Back to idle once nothing is held or awaited.
        @JvmStatic
        fun `setup$lambda$46$gen_ensureIdlePaint_fn`(isTapped: Ref<Boolean>, currentState: Ref<String>, paintIdleAndNotify: KFunction<Unit>, ins: ComponentInternalInstance) {
            // A held press that is not recognizing belongs to a hold still in progress and is left
            // alone.
            if (isTapped.value && currentState.value != "recognizing") return
            // Repaints only when something is not idle. Not held and idle does nothing; held while
            // recognizing, or not held while recording, repaints.
            if (currentState.value != "idle" || isTapped.value) run(paintIdleAndNotify)
        }

        // Whatever the recorder or the recogniser still reports for this round is dropped.
        @JvmStatic
        fun genMarkDiscardedFn(ignoreNextStopResult: BooleanRef, suppressAsrError: BooleanRef, asrSessionActive: BooleanRef, asrWaitingResult: BooleanRef, streamVadFired: BooleanRef, streamReadyReached: BooleanRef, streamFlushAfterReady: BooleanRef, streamLastAsrError: ObjectRef<String>, streamPipeline: ObjectRef<NativeStreamAsrPipeline>) {
            // Both flags stay set until the next accepted press or the next socket push clears
            // them. ignoreNextStopResult is also cleared by the one stop result it drops.
            ignoreNextStopResult.element = true
            suppressAsrError.element = true
            // The socket is aborted only while a session runs; then every stream flag and the
            // pipeline are reset.
            if (asrSessionActive.element) asrWebSocketClient.abort()
            asrSessionActive.element = false
            asrWaitingResult.element = false
            `setup$lambda$46$gen_resetStreamSessionFlags_fn`(streamVadFired, streamReadyReached, streamFlushAfterReady, streamLastAsrError, streamPipeline)
        }

        /**
         * Ends the round with no toast; the state-change events come from paintIdleAndNotify.
         */
        @JvmStatic
        fun `setup$lambda$46$gen_silentDismiss_fn`(markDiscarded: KFunction<Unit>, paintIdleAndNotify: KFunction<Unit>) {
            run(markDiscarded)
            run(paintIdleAndNotify)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_hideHoldOverlayNow_fn`(holdOverlayDismissed: Ref<Boolean>, setSlideWillCancel: KFunction<Unit>, ins: ComponentInternalInstance) {
            // Only the overlay flag and the cancel slide change; the recording state is left
            // untouched.
            holdOverlayDismissed.value = true
            (setSlideWillCancel as (Boolean) -> Unit)(false)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_hasRecordPermissionAlready_fn`(isNativeBridge: KFunction<Boolean>, recordPermissionCached: BooleanRef): UTSPromise<Boolean> {
            // A cached grant resolves true without asking the system. Otherwise the current grant
            // is checked synchronously and wrapped in a resolved promise, and the cache is not
            // updated here.
            if (recordPermissionCached.element) return UTSPromise.resolve(true)
            return UTSPromise.resolve(UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity(), _uA(RECORD_PERMISSION)))
        }

        @JvmStatic
        fun `setup$lambda$46$gen_ensureRecordPermission_fn`(isNativeBridge: KFunction<Boolean>, recordPermissionCached: BooleanRef): UTSPromise<Boolean> {
            // Both request callbacks resolve: a full grant resolves true and caches it, while a
            // denial resolves false and clears the cache.
            return UTSPromise(fun(resolve, _reject) {
                UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity(), _uA(RECORD_PERMISSION), fun(allRight: Boolean, _granted: UTSArray<String>) {
                    recordPermissionCached.element = allRight
                    resolve(allRight)
                }, fun(_doNotAskAgain: Boolean, _granted: UTSArray<String>) {
                    recordPermissionCached.element = false
                    resolve(false)
                })
            })
        }

        @JvmStatic
        fun `setup$lambda$46$gen_showRecordPermissionModal_fn`(translate: KFunction<String>, openRecordPermissionSettings: KFunction<Unit>) {
            val tr = translate as (String) -> String
            // Confirm opens the permission settings; cancel only closes the modal.
            showModal(ShowModalOptions(title = tr("Mobile.Voice.permissionTitle"), content = tr("Mobile.Voice.permissionContent"), cancelText = tr("Mobile.Common.cancel"), confirmText = tr("Mobile.Voice.openSettings"), success = fun(res: ShowModalSuccess) {
                if (res.confirm) run(openRecordPermissionSettings)
            }))
        }

        @JvmStatic
        fun genOpenRecordPermissionSettingsFn(isNativeBridge: KFunction<Boolean>) {
            // On the native bridge, the bridge's own settings screen is opened; otherwise the
            // app's authorisation page is.
            if ((isNativeBridge as () -> Boolean)()) {
                nativeVoiceBridge.openPermissionSettings()
                return
            }
            openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
        }

        @JvmStatic
        fun `setup$lambda$46$gen_callRecorderStart_fn`(isNativeBridge: KFunction<Boolean>, isLiveAsrMode: KFunction<Boolean>, streamPcmRecorder: ObjectRef<StreamPcmRecorder>, buildNativeRecorderStartOptions: KFunction<RecorderManagerStartOptions>, nativeRecorderManager: ObjectRef<RecorderManager>) {
            // Chooses the recorder in a fixed order: bridge, then live PCM, then RecorderManager.
            // If the chosen recorder object is null, the call does nothing.
            if ((isNativeBridge as () -> Boolean)()) {
                nativeVoiceBridge.startRecord()
            } else if ((isLiveAsrMode as () -> Boolean)()) {
                (streamPcmRecorder.element as StreamPcmRecorder?)?.start((buildNativeRecorderStartOptions as () -> RecorderManagerStartOptions)())
            } else {
                (nativeRecorderManager.element as RecorderManager?)?.start((buildNativeRecorderStartOptions as () -> RecorderManagerStartOptions)())
            }
        }

        @JvmStatic
        fun `setup$lambda$46$gen_callRecorderStop_fn`(isNativeBridge: KFunction<Boolean>, isLiveAsrMode: KFunction<Boolean>, streamPcmRecorder: ObjectRef<StreamPcmRecorder>, nativeRecorderManager: ObjectRef<RecorderManager>) {
            // Uses the same order as callRecorderStart, with the predicates evaluated again at
            // stop time.
            if ((isNativeBridge as () -> Boolean)()) {
                nativeVoiceBridge.stopRecord()
            } else if ((isLiveAsrMode as () -> Boolean)()) {
                (streamPcmRecorder.element as StreamPcmRecorder?)?.stop()
            } else {
                (nativeRecorderManager.element as RecorderManager?)?.stop()
            }
        }

        // touchstart: a new hold, unless one runs or the last ended a moment ago.
        @JvmStatic
        fun setupLambda46BeginHoldRecord(lastTouchEndAt: ObjectRef<Number>, MIN_PRESS_GAP_MS: Number, props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton, translate: KFunction<String>, currentState: Ref<String>, pressStartedAtMs: ObjectRef<Number>, pressStartClientY: ObjectRef<Number>, setSlideWillCancel: KFunction<Unit>, holdOverlayDismissed: Ref<Boolean?>, isTapped: Ref<Boolean>, ignoreNextStopResult: BooleanRef, suppressAsrError: BooleanRef, vibrateOnRecordPress: KFunction<Unit>, hasRecordPermissionAlready: KFunction<UTSPromise<Boolean>>, recordVisualReady: Ref<Boolean>, isNativeBridge: KFunction<Boolean>, showConnectingLoading: KFunction<Unit>, ensureRecordPermission: KFunction<UTSPromise<Boolean>>, recordPermissionCached: BooleanRef, hideConnectingLoading: KFunction<Unit>, markDiscarded: KFunction<Unit>, ensureIdlePaint: KFunction<Unit>, paintIdleAndNotify: KFunction<Unit>, showRecordPermissionModal: KFunction<Unit>, callRecorderStart: KFunction<Unit>, readErrorMessage: KFunction<String>, handleRecordError: KFunction<Unit>, instance: ComponentInternalInstance, startedAt: Number, clientY: Number): UTSPromise<Unit> {
            // The promise settles once the recorder has been asked to start, not when recording
            // begins; the later start event moves pressing to recording.
            return wrapUTSPromise(suspend w@{
                // Only an enabled, idle button starts a hold, so a press during recording or
                // recognizing is ignored.
                if (props.disabled || currentState.value != "idle") return@w
                if (startedAt.toDouble() - lastTouchEndAt.element.toDouble() < MIN_PRESS_GAP_MS.toDouble()) return@w
                // All state is written before the first await, so a second touchstart during the
                // permission check finds pressing and returns.
                pressStartedAtMs.element = startedAt
                pressStartClientY.element = clientY
                (setSlideWillCancel as (Boolean) -> Unit)(false)
                holdOverlayDismissed.value = false
                isTapped.value = true
                // Clearing both flags here lets this round's stop result and ASR callbacks through
                // again after an earlier discard.
                ignoreNextStopResult.element = false
                suppressAsrError.element = false
                currentState.value = "pressing"
                run(vibrateOnRecordPress)
                emitTo(instance, "state-change", "recording")
                // The cache short-circuits the check, so after a grant no system call is made on
                // later presses.
                var granted = recordPermissionCached.element || await((hasRecordPermissionAlready as () -> UTSPromise<Boolean>)())
                if (!granted) {
                    // The request may show a system dialog, so a loading toast covers the wait and
                    // is closed afterwards.
                    run(showConnectingLoading)
                    granted = await((ensureRecordPermission as () -> UTSPromise<Boolean>)())
                    run(hideConnectingLoading)
                }
                // On denial the round is discarded, the button repaints idle, and the settings
                // modal is offered.
                if (!granted) {
                    run(markDiscarded)
                    run(paintIdleAndNotify)
                    run(showRecordPermissionModal)
                    return@w
                }
                recordPermissionCached.element = true
                // Released while the permission was asked: nothing to record.
                if (!isTapped.value) {
                    run(markDiscarded)
                    run(ensureIdlePaint)
                    return@w
                }
                recordVisualReady.value = true
                // A start that throws goes to handleRecordError with the error's text, or
                // t("Mobile.Voice.recordFailed") when it has none.
                try {
                    run(callRecorderStart)
                } catch (e: Throwable) {
                    (handleRecordError as (Any?) -> Unit)((readErrorMessage as (Any?, String) -> String)(e, (translate as (String) -> String)("Mobile.Voice.recordFailed")))
                }
            })
        }

        @JvmStatic
        fun `setup$lambda$46$gen_handleTouchStart_fn`(beginHoldRecord: KFunction<UTSPromise<Unit>>, readTouchClientY: KFunction<Number>, event: UniTouchEvent): UTSPromise<Unit> {
            // The press time is taken at the touch, before any permission wait, so holdDurationMs
            // counts from the touch itself.
            return (beginHoldRecord as (Number, Number) -> UTSPromise<Unit>)(Date.now(), (readTouchClientY as (UniTouchEvent) -> Number)(event))
        }

        @JvmStatic
        fun genMoveHoldRecordFn(isTapped: Ref<Boolean>, currentState: Ref<String>, pressStartClientY: ObjectRef<Number>, setSlideWillCancel: KFunction<Unit>, CANCEL_SLIDE_PX: Number, y: Number) {
            // Sliding counts during pressing and recording only. Moving back down to within the
            // threshold turns the cancel off again.
            if (!isTapped.value || currentState.value == "idle" || currentState.value == "recognizing") return
            (setSlideWillCancel as (Boolean) -> Unit)(pressStartClientY.element.toDouble() - y.toDouble() > CANCEL_SLIDE_PX.toDouble())
        }

        @JvmStatic
        fun `setup$lambda$46$gen_handleTouchMove_fn`(isTapped: Ref<Boolean>, currentState: Ref<String>, readTouchClientY: KFunction<Number>, pressStartClientY: ObjectRef<Number>, setSlideWillCancel: KFunction<Unit>, CANCEL_SLIDE_PX: Number, event: UniTouchEvent) {
            genMoveHoldRecordFn(isTapped, currentState, pressStartClientY, setSlideWillCancel, CANCEL_SLIDE_PX, (readTouchClientY as (UniTouchEvent) -> Number)(event))
        }

        // touchend: cancel when slid up, drop a short hold, else stop and recognise.
        @JvmStatic
        fun `setup$lambda$46$gen_handleTouchEnd_fn`(isTapped: Ref<Boolean>, currentState: Ref<String>, lastTouchEndAt: ObjectRef<Number>, slideWillCancel: BooleanRef, hideHoldOverlayNow: KFunction<Unit>, hideConnectingLoading: KFunction<Unit>, cancelRecording: KFunction<Unit>, holdDurationMs: KFunction<Number>, MIN_HOLD_MS: Number, dismissShortHold: KFunction<Unit>, asrWaitingResult: BooleanRef, stopRecording: KFunction<Unit>) {
            // A release with no held press, such as a second touchend or a click after one, is
            // ignored.
            if (!isTapped.value) return
            val willCancel = slideWillCancel.element
            // isTapped is cleared and the end time stamped before any branch, so every end path
            // starts the press gap.
            isTapped.value = false
            lastTouchEndAt.element = Date.now()
            if (willCancel) {
                run(cancelRecording)
                return
            }
            // Short holds are dropped before the state is examined: a release 250 ms after the
            // press never reaches stopRecording.
            if ((holdDurationMs as () -> Number)().toDouble() < MIN_HOLD_MS.toDouble()) {
                run(dismissShortHold)
                return
            }
            // recording means stop and recognise; pressing means the recorder has not reported a
            // start yet.
            if (currentState.value == "recording") {
                run(stopRecording)
            } else {
                // Still starting: the start handler sees the release and stops at once.
                run(hideHoldOverlayNow)
                run(hideConnectingLoading)
            }
        }

        // touchcancel: a long enough hold the system broke off is still recognised; else dropped.
        @JvmStatic
        fun `setup$lambda$46$gen_handleTouchCancel_fn`(lastTouchEndAt: ObjectRef<Number>, slideWillCancel: BooleanRef, hideHoldOverlayNow: KFunction<Unit>, hideConnectingLoading: KFunction<Unit>, dismissShortHold: KFunction<Unit>, currentState: Ref<String>, holdDurationMs: KFunction<Number>, MIN_HOLD_MS: Number, handleTouchEnd: KFunction<Unit>) {
            // For example, a recording that is not slid and has been held 500 ms gives true, so
            // the hold ends as a normal release with recognition.
            if (currentState.value == "recording" && !slideWillCancel.element && (holdDurationMs as () -> Number)().toDouble() >= MIN_HOLD_MS.toDouble()) {
                run(handleTouchEnd)
                return
            }
            // Otherwise the press gap is stamped and the round dropped; dismissShortHold stops the
            // recorder if the state was pressing or recording.
            lastTouchEndAt.element = Date.now()
            run(hideHoldOverlayNow)
            run(hideConnectingLoading)
            run(dismissShortHold)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_cancelHoldRecord_fn`(handleTouchCancel: KFunction<Unit>) {
            // The parent's cancel follows the touchcancel rules, so a long enough recording is
            // still recognised.
            run(handleTouchCancel)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_endHoldRecord_fn`(handleTouchEnd: KFunction<Unit>) {
            // The parent's end follows the touchend rules, including slide-to-cancel and the
            // short-hold check.
            run(handleTouchEnd)
        }

        // A click with no touchend before it (a pointer device): end the hold.
        @JvmStatic
        fun setupHandleRecorderClickFallback(isTapped: Ref<Boolean>, handleTouchEnd: KFunction<Unit>) {
            // handleTouchEnd clears isTapped, so a click that follows a normal touchend does
            // nothing.
            if (isTapped.value) run(handleTouchEnd)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_cancelRecording_fn`(lastTouchEndAt: ObjectRef<Number>, dismissShortHold: KFunction<Unit>) {
            // The end time is stamped here as well, so the press gap holds whichever caller
            // cancels.
            lastTouchEndAt.element = Date.now()
            run(dismissShortHold)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_dismissShortHold_fn`(markDiscarded: KFunction<Unit>, currentState: Ref<String>, hideHoldOverlayNow: KFunction<Unit>, paintIdleAndNotify: KFunction<Unit>, callRecorderStop: KFunction<Unit>) {
            // While pressing, the recorder may already be starting: its start event would find the box idle.
            val recorderOn = currentState.value == "recording" || currentState.value == "pressing"
            // recorderOn is read before this line because paintIdleAndNotify sets the state to
            // idle. markDiscarded runs first so the stop result this causes is dropped.
            run(markDiscarded)
            run(hideHoldOverlayNow)
            run(paintIdleAndNotify)
            // Stop errors are ignored, since the round is already discarded.
            if (recorderOn) {
                try {
                    run(callRecorderStop)
                } catch (e: Throwable) {}
            }
        }

        @JvmStatic
        fun `setup$lambda$46$gen_stopRecording_fn`(currentState: Ref<String>, holdDurationMs: KFunction<Number>, minHoldMs: Number, dismissShortHold: KFunction<Unit>, isLiveAsrMode: KFunction<Boolean>, hideHoldOverlayNow: KFunction<Unit>, isTapped: Ref<Boolean>, instance: ComponentInternalInstance, callRecorderStop: KFunction<Unit>, armNativeStopWatchdog: KFunction<Unit>, asrSessionActive: BooleanRef, isBenignRecorderError: KFunction<Boolean>, readErrorMessage: KFunction<String>, silentDismiss: KFunction<Unit>, normalizeRecorderFail: KFunction<UTSError>, resetState: KFunction<Unit>) {
            // Only a started recording is stopped; a release during pressing is handled on the
            // start path.
            if (currentState.value != "recording") return
            if ((holdDurationMs as () -> Number)().toDouble() < minHoldMs.toDouble()) {
                run(dismissShortHold)
                return
            }
            // The state becomes recognizing and is emitted before the recorder is asked to stop,
            // so the label has already changed when the stop result comes.
            run(hideHoldOverlayNow)
            isTapped.value = false
            currentState.value = "recognizing"
            emitTo(instance, "state-change", "recognizing")
            try {
                run(callRecorderStop)
                // The watchdog is armed only after stop returned without throwing, and only on the
                // native bridge.
                run(armNativeStopWatchdog)
            } catch (e: Throwable) {
                val message = (readErrorMessage as (Any?, String) -> String)(e, "")
                // A benign stop error drops the round quietly; any other error resets the state
                // and shows the normalised message as a toast.
                if ((isBenignRecorderError as (String) -> Boolean)(message)) {
                    run(silentDismiss)
                } else {
                    run(resetState)
                    toast((normalizeRecorderFail as (Any?) -> UTSError)(e).message)
                }
            }
        }

        // The recorder began: recording, unless the hold already ended (then stop and drop it).
        @JvmStatic
        fun setupHandleRecordStart(ignoreNextStopResult: BooleanRef, isTapped: Ref<Boolean>, callRecorderStop: KFunction<Unit>, markDiscarded: KFunction<Unit>, ensureIdlePaint: KFunction<Unit>, hideConnectingLoading: KFunction<Unit>, currentState: Ref<String>, preheatAppAsrConnect: KFunction<Unit>, isLiveAsrMode: KFunction<Boolean>, resetStreamSessionFlags: KFunction<Unit>, streamOnSpeechStart: ObjectRef<(() -> Unit)?>, beginStreamAsrSession: KFunction<Unit>, instance: ComponentInternalInstance, fsid: Any?) {
            // The loading toast closes on every start event, even one that is then ignored.
            run(hideConnectingLoading)
            // Start events in any state other than pressing, such as a late one after a reset, are
            // ignored.
            if (currentState.value != "pressing") return
            // The finger lifted before the recorder started. The round is discarded first so the
            // coming stop result is dropped, then the recorder is stopped.
            if (!isTapped.value) {
                run(markDiscarded)
                run(callRecorderStop)
                run(ensureIdlePaint)
                return
            }
            currentState.value = "recording"
            // Live mode opens the socket session at start, so frames can stream while the hold
            // lasts; file mode only calls preheatConnect on the socket client.
            if ((isLiveAsrMode as () -> Boolean)()) {
                run(resetStreamSessionFlags)
                streamOnSpeechStart.element = fun() { emitTo(instance, "speech-start") }
                run(beginStreamAsrSession)
            } else {
                run(preheatAppAsrConnect)
            }
        }

        @JvmStatic
        fun genPreheatAppAsrConnectFn(suppressAsrError: BooleanRef, ignoreNextStopResult: BooleanRef, isAsrEnabled: KFunction<Boolean>) {
            // Preheats only with ASR on, since the upload path uses no socket.
            if ((isAsrEnabled as () -> Boolean)()) asrWebSocketClient.preheatConnect()
        }

        // The recorder stopped: hand the file on (socket or upload), or the live stream its end.
        @JvmStatic
        fun setupHandleRecordStop(hideConnectingLoading: KFunction<Unit>, ignoreNextStopResult: BooleanRef, holdDurationMs: KFunction<Number>, minHoldMs: Number, asrSessionActive: BooleanRef, ensureIdlePaint: KFunction<Unit>, silentDismiss: KFunction<Unit>, isLiveAsrMode: KFunction<Boolean>, liveAudioPath: ObjectRef<String?>, readRecorderStopString: KFunction<String?>, liveAudioDurationMs: ObjectRef<Number>, liveAudioFileSize: ObjectRef<Number>, handleStreamRecordStop: KFunction<Unit>, handleRecordError: KFunction<Unit>, t: KFunction<String>, beginAppAsrAndPushFile: KFunction<Unit>, res: Any?) {
            run(hideConnectingLoading)
            // The flag is consumed by this one stop result, which then only repaints idle.
            if (ignoreNextStopResult.element) {
                ignoreNextStopResult.element = false
                run(ensureIdlePaint)
                return
            }
            val read = readRecorderStopString as (Any?, String) -> String?
            val path = read(res, "tempFilePath") ?: ""
            if ((isLiveAsrMode as () -> Boolean)()) {
                // Kept for the result event; parseFloat turns the text fields from the stop result
                // back into numbers.
                liveAudioPath.element = path
                liveAudioDurationMs.element = parseFloat(read(res, "duration") ?: "0")
                liveAudioFileSize.element = parseFloat(read(res, "fileSize") ?: "0")
                run(handleStreamRecordStop)
                return
            }
            // Without a file path there is nothing to recognise, so the stop is reported as
            // t("Mobile.Voice.recordFailed").
            if (path.length == 0) {
                (handleRecordError as (Any?) -> Unit)((t as (String) -> String)("Mobile.Voice.recordFailed"))
                return
            }
            (beginAppAsrAndPushFile as (String) -> Unit)(path)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_handleRecordError_fn`(readErrorMessage: KFunction<String>, asrSessionActive: BooleanRef, asrWaitingResult: BooleanRef, streamVadFired: BooleanRef, streamReadyReached: BooleanRef, streamFlushAfterReady: BooleanRef, streamPipeline: ObjectRef<NativeStreamAsrPipeline?>, ignoreNextStopResult: BooleanRef, holdDurationMs: KFunction<Number>, minHoldMs: Number, isBenignRecorderError: KFunction<Boolean>, markDiscarded: KFunction<Unit>, ensureIdlePaint: KFunction<Unit>, resetState: KFunction<Unit>, normalizeRecorderFail: KFunction<UTSError>, ins: ComponentInternalInstance, err: Any?) {
            // The message is read with no fallback, so the benign check sees only the recorder's
            // own text.
            val message = (readErrorMessage as (Any?, String) -> String)(err, "")
            // In every case, the socket session and the stream flags are cleared and the pipeline
            // reset before the message is judged.
            if (asrSessionActive.element) asrWebSocketClient.abort()
            asrSessionActive.element = false
            asrWaitingResult.element = false
            streamVadFired.element = false
            streamReadyReached.element = false
            streamFlushAfterReady.element = false
            streamPipeline.element?.reset()
            // Benign errors (the recorder was not running) end the round silently.
            if ((isBenignRecorderError as (String) -> Boolean)(message)) {
                run(markDiscarded)
                run(ensureIdlePaint)
                return
            }
            // Other errors reset the state, show the normalised message as a toast and emit it as
            // error.
            run(resetState)
            val error = (normalizeRecorderFail as (Any?) -> UTSError)(err)
            toast(error.message)
            emitTo(ins, "error", error.message)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_handleNativeRecordStop_fn`(clearNativeStopWatchdog: KFunction<Unit>, hideConnectingLoading: KFunction<Unit>, ignoreNextStopResult: BooleanRef, holdDurationMs: KFunction<Number>, minHoldMs: Number, ensureIdlePaint: KFunction<Unit>, currentState: Ref<String>, resetState: KFunction<Unit>, silentDismiss: KFunction<Unit>, t: KFunction<String>, readableSpeechError: KFunction<String>, ins: ComponentInternalInstance, success: Boolean, errCode: String, errDescription: String) {
            // A stop report arrived, so the watchdog is cleared before anything else.
            run(clearNativeStopWatchdog)
            run(hideConnectingLoading)
            // A dropped result still clears the watchdog and the loading toast first.
            if (ignoreNextStopResult.element) {
                ignoreNextStopResult.element = false
                run(ensureIdlePaint)
                return
            }
            // On failure the description is preferred over the code, and either one passes through
            // readableSpeechError.
            if (!success) {
                val message = if (errDescription.length > 0) errDescription else errCode
                toast((readableSpeechError as (String) -> String)(message))
            }
            // The native side puts the recognised text into the page itself.
            run(resetState)
            // resetState emits nothing, so the return to idle is announced here.
            emitTo(ins, "state-change", "idle")
        }

        @JvmStatic
        fun `setup$lambda$46$gen_handleNativeRecordError_fn`(clearNativeStopWatchdog: KFunction<Unit>, hideConnectingLoading: KFunction<Unit>, ignoreNextStopResult: BooleanRef, holdDurationMs: KFunction<Number>, minHoldMs: Number, ensureIdlePaint: KFunction<Unit>, handleRecordError: KFunction<Unit>, t: KFunction<String>, message: String) {
            run(clearNativeStopWatchdog)
            run(hideConnectingLoading)
            // Same discard rule as the stop handler. Otherwise the bridge message, or the
            // recordFailed text when the message is empty, goes through handleRecordError.
            if (ignoreNextStopResult.element) {
                ignoreNextStopResult.element = false
                run(ensureIdlePaint)
                return
            }
            (handleRecordError as (Any?) -> Unit)(if (message.length > 0) message else (t as (String) -> String)("Mobile.Voice.recordFailed"))
        }

        @JvmStatic
        fun setupLambda46BindNativeVoiceBridgeRecordHandlers(nativeBridgeRecordHandlersBound: BooleanRef, handleRecordStart: KFunction<Unit>, handleNativeRecordStop: KFunction<Unit>, handleNativeRecordError: KFunction<Unit>) {
            // Registers with the bridge once per button. Each callback checks the flag, so once
            // unbinding clears it, the bridge's calls are ignored.
            if (nativeBridgeRecordHandlersBound.element) return
            nativeBridgeRecordHandlersBound.element = true
            nativeVoiceBridge.setRecordHandlers(fun() {
                // The bridge start carries no payload, so handleRecordStart receives null.
                if (nativeBridgeRecordHandlersBound.element) (handleRecordStart as (Any?) -> Unit)(null)
            }, fun(success: Boolean, errCode: String, errDescription: String) {
                if (nativeBridgeRecordHandlersBound.element) (handleNativeRecordStop as (Boolean, String, String) -> Unit)(success, errCode, errDescription)
            }, fun(message: String) {
                if (nativeBridgeRecordHandlersBound.element) (handleNativeRecordError as (String) -> Unit)(message)
            })
        }

        // The recorder is shared by every input: each listens only while its own box holds it.
        @JvmStatic
        fun setupLambda46BindRecorderEvents(isNativeBridge: KFunction<Boolean>, bindNativeVoiceBridgeRecordHandlers: KFunction<Unit>, nativeRecorderManager: ObjectRef<RecorderManager?>, handleRecordStart: KFunction<Unit>, handleRecordStop: KFunction<Unit>, handleRecordError: KFunction<Unit>) {
            // On the native bridge only the bridge handlers are bound, since no RecorderManager
            // exists then.
            if ((isNativeBridge as () -> Boolean)()) {
                run(bindNativeVoiceBridgeRecordHandlers)
                return
            }
            // Without a manager, nothing is bound.
            val manager = nativeRecorderManager.element ?: return
            // Each callback first checks that this manager is still the one held. Once unbinding
            // sets the ref to null, events from this manager are ignored.
            manager.onStart(fun(res: Any) { if (nativeRecorderManager.element === manager) (handleRecordStart as (Any?) -> Unit)(res) })
            manager.onStop(fun(res: Any) { if (nativeRecorderManager.element === manager) (handleRecordStop as (Any?) -> Unit)(res) })
            manager.onError(fun(err: Any) { if (nativeRecorderManager.element === manager) (handleRecordError as (Any?) -> Unit)(err) })
        }

        @JvmStatic
        fun setupLambda46GenUnbindRecorderEventsFn(nativeBridgeRecordHandlersBound: BooleanRef, streamPcmRecorder: ObjectRef<StreamPcmRecorder?>, nativeRecorderManager: ObjectRef<RecorderManager?>) {
            // Clearing the flag mutes the bridge callbacks; nulling the refs makes the identity
            // checks in the recorder callbacks fail.
            nativeBridgeRecordHandlersBound.element = false
            try {
                // Release failures are ignored, so the teardown completes.
                streamPcmRecorder.element?.releaseRecorder()
            } catch (e: Throwable) {}
            streamPcmRecorder.element = null
            nativeRecorderManager.element = null
        }

        @JvmStatic
        fun `setup$lambda$46$gen_initRecorderManager_fn`(recorderInitialized: BooleanRef, isNativeBridge: KFunction<Boolean>, bindRecorderEvents: KFunction<Unit>, isLiveAsrMode: KFunction<Boolean>, streamPcmRecorder: ObjectRef<StreamPcmRecorder?>, audioUploadService: ObjectRef<AudioUploader?>, nativeRecorderManager: ObjectRef<RecorderManager>, handleRecordStart: KFunction<Unit>, handleRecordStop: KFunction<Unit>, handleRecordError: KFunction<Unit>, handleStreamFrame: KFunction<Unit>) {
            // Runs once, until destroyRecorderManager clears the flag.
            if (recorderInitialized.element) return
            recorderInitialized.element = true
            audioUploadService.element = AudioUploader()
            // Live mode gets a PCM recorder whose frames feed the pipeline. Its callbacks check
            // identity the same way the manager's do, and no RecorderManager is made.
            if ((isLiveAsrMode as () -> Boolean)()) {
                val recorder = StreamPcmRecorder()
                streamPcmRecorder.element = recorder
                recorder.onStart(fun(res: UTSJSONObject?) { if (streamPcmRecorder.element === recorder) (handleRecordStart as (Any?) -> Unit)(res) })
                recorder.onStop(fun(res: UTSJSONObject) { if (streamPcmRecorder.element === recorder) (handleRecordStop as (Any?) -> Unit)(res) })
                recorder.onError(fun(err: UTSJSONObject) { if (streamPcmRecorder.element === recorder) (handleRecordError as (Any?) -> Unit)(err) })
                recorder.onFrame(fun(frame: ArrayBuffer) { if (streamPcmRecorder.element === recorder) (handleStreamFrame as (ArrayBuffer) -> Unit)(frame) })
                return
            }
            // In file mode the RecorderManager is made only when the native bridge is inactive;
            // bindRecorderEvents then binds whichever recorder applies.
            if (!(isNativeBridge as () -> Boolean)()) nativeRecorderManager.element = getRecorderManager()
            run(bindRecorderEvents)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_destroyRecorderManager_fn`(recorderInitialized: BooleanRef, isTapped: Ref<Boolean>, currentState: Ref<String>, markDiscarded: KFunction<Unit>, resetState: KFunction<Unit>, setSlideWillCancel: KFunction<Unit>, unbindRecorderEvents: KFunction<Unit>, streamPcmRecorder: ObjectRef<StreamPcmRecorder>, nativeRecorderManager: ObjectRef<RecorderManager>, audioUploadService: ObjectRef<AudioUploader>, ins: ComponentInternalInstance) {
            // Read before markDiscarded and resetState change the state it depends on.
            val wasActive = isTapped.value || currentState.value != "idle"
            // Discarding first drops any stop results the stops below produce, and aborts any
            // socket session.
            run(markDiscarded)
            if (wasActive) {
                // Both recorder refs are asked to stop (after init, at most one of them is set),
                // and errors are ignored.
                try {
                    (streamPcmRecorder.element as StreamPcmRecorder?)?.stop()
                    (nativeRecorderManager.element as RecorderManager?)?.stop()
                } catch (e: Throwable) {}
            }
            run(resetState)
            (setSlideWillCancel as (Boolean) -> Unit)(false)
            // Unbinding mutes any stop or error events still to come; the discard flags set above
            // would drop them as well.
            run(unbindRecorderEvents)
            (audioUploadService as ObjectRef<AudioUploader?>).element = null
            // Cleared so a later mount can initialise the recorder again.
            recorderInitialized.element = false
        }

        // ── ASR socket: the recorded file is sent as PCM, one result comes back ──

        @JvmStatic
        fun setupLambda46BeginAppAsrAndPushFile(isAsrEnabled: KFunction<Boolean>, markDiscarded: KFunction<Unit>, ensureIdlePaint: KFunction<Unit>, ignoreNextStopResult: BooleanRef, suppressAsrError: BooleanRef, holdDurationMs: KFunction<Number>, MIN_HOLD_MS: Number, asrSessionActive: BooleanRef, asrWaitingResult: BooleanRef, currentState: Ref<String>, pushRecordedFileThenFinish: KFunction<Unit>, handleAsrResult: KFunction<Unit>, handleAsrError: KFunction<Unit>, filePath: String) {
            // With ASR off, the round is discarded and the button repaints idle.
            if (!(isAsrEnabled as () -> Boolean)()) {
                run(markDiscarded)
                run(ensureIdlePaint)
                return
            }
            // The round is live again for ASR: both discard flags are cleared, the session is
            // marked active and waiting, and the state becomes recognizing.
            suppressAsrError.element = false
            ignoreNextStopResult.element = false
            asrSessionActive.element = true
            asrWaitingResult.element = true
            currentState.value = "recognizing"
            // The file is pushed from the first callback; results go to handleAsrResult and errors
            // to handleAsrError.
            asrWebSocketClient.begin(fun() {
                (pushRecordedFileThenFinish as (String) -> Unit)(filePath)
            }, fun(text: String, ok: Boolean, errMsg: String) {
                (handleAsrResult as (String, Boolean, String) -> Unit)(text, ok, errMsg)
            }, fun(msg: String) {
                (handleAsrError as (String) -> Unit)(msg)
            })
        }

        @JvmStatic
        fun genPushRecordedFileThenFinishFn(asrSessionActive: BooleanRef, suppressAsrError: BooleanRef, currentState: Ref<String>, asrWaitingResult: BooleanRef, holdDurationMs: KFunction<Number>, MIN_HOLD_MS: Number, silentDismiss: KFunction<Unit>, handleRecordError: KFunction<Unit>, t: KFunction<String>, text: String) {
            // Nothing is sent if the session ended, or the round was discarded, before this
            // callback ran.
            if (!asrSessionActive.element || suppressAsrError.element) return
            // A file that cannot be read is reported as a record failure.
            val bytes = try {
                java.io.File(text).readBytes()
            } catch (e: Throwable) {
                (handleRecordError as (Any?) -> Unit)((t as (String) -> String)("Mobile.Voice.recordFailed"))
                return
            }
            // A WAV file: its 44-byte header is not audio.
            val start = if (bytes.size >= 44 && String(bytes, 0, 4) == "RIFF") 44 else 0
            // An empty file, or a header with no audio after it, ends the round silently.
            if (bytes.size <= start) {
                run(silentDismiss)
                return
            }
            // The chunk size in bytes is ASR_SAMPLE_RATE * 2 / 5, using integer arithmetic; the
            // last chunk takes whatever is left.
            val frameBytes = ASR_SAMPLE_RATE.toInt() * 2 / 5
            var i = start
            // For example, a 1044-byte file with a header and 400-byte chunks sends the ranges 44
            // to 444, 444 to 844 and 844 to 1044, so the last chunk is 200 bytes.
            while (i < bytes.size) {
                val end = java.lang.Math.min(i + frameBytes, bytes.size)
                asrWebSocketClient.sendPcm(ArrayBuffer.fromByteArray(bytes.copyOfRange(i, end)))
                i = end
            }
            // Marked waiting before finish, since all audio has now been sent.
            asrWaitingResult.element = true
            asrWebSocketClient.finish()
        }

        @JvmStatic
        fun `setup$lambda$46$gen_handleAsrResult_fn`(asrSessionActive: BooleanRef, asrWaitingResult: BooleanRef, streamVadFired: BooleanRef, streamReadyReached: BooleanRef, streamFlushAfterReady: BooleanRef, streamLastAsrError: ObjectRef<String>, streamPipeline: ObjectRef<NativeStreamAsrPipeline?>, suppressAsrError: BooleanRef, ignoreNextStopResult: BooleanRef, ensureIdlePaint: KFunction<Unit>, currentState: Ref<String>, isLiveAsrMode: KFunction<Boolean>, liveAudioPath: ObjectRef<String?>, liveAudioDurationMs: ObjectRef<Number?>, liveAudioFileSize: ObjectRef<Number?>, resetState: KFunction<Unit>, holdDurationMs: KFunction<Number>, minHoldMs: Number, silentDismiss: KFunction<Unit>, t: KFunction<String>, hideConnectingLoading: KFunction<Unit>, readableSpeechError: KFunction<String>, ins: ComponentInternalInstance, text: String, ok: Boolean, errMsg: String) {
            // Shared by file and live mode: the session and every stream flag end here, whatever
            // the outcome.
            asrSessionActive.element = false
            asrWaitingResult.element = false
            streamVadFired.element = false
            streamReadyReached.element = false
            streamFlushAfterReady.element = false
            streamLastAsrError.element = ""
            streamPipeline.element?.reset()
            // A discarded round only repaints idle, with no toast and no result event.
            if (suppressAsrError.element) {
                run(ensureIdlePaint)
                return
            }
            run(hideConnectingLoading)
            val result = text.trim()
            // ok with text emits result; ok with blank text shows noSpeech; a failure shows errMsg
            // through readableSpeechError. For example, text "  hello " with ok emits "hello".
            if (ok && result.length > 0) {
                // In live mode, once a stop result has been seen, the audio file's path, duration
                // and size go along as a second argument.
                if ((isLiveAsrMode as () -> Boolean)() && liveAudioPath.element != null) {
                    emitTo(ins, "result", result, _uO("tempFilePath" to liveAudioPath.element, "duration" to liveAudioDurationMs.element, "fileSize" to liveAudioFileSize.element))
                } else {
                    emitTo(ins, "result", result)
                }
            } else if (ok) {
                toast((t as (String) -> String)("Mobile.Voice.noSpeech"))
            } else {
                toast((readableSpeechError as (String) -> String)(errMsg))
            }
            // Cleared so a later result cannot carry this recording's file.
            liveAudioPath.element = null
            run(resetState)
            emitTo(ins, "state-change", "idle")
        }

        @JvmStatic
        fun `setup$lambda$46$gen_handleAsrError_fn`(asrSessionActive: BooleanRef, asrWaitingResult: BooleanRef, callRecorderStop: KFunction<Unit>, suppressAsrError: BooleanRef, ignoreNextStopResult: BooleanRef, holdDurationMs: KFunction<Number>, minHoldMs: Number, ensureIdlePaint: KFunction<Unit>, handleRecordError: KFunction<Unit>, t: KFunction<String>, message: String) {
            // Read before it is cleared: false means audio was still being recorded or sent when
            // the error came.
            val wasWaiting = asrWaitingResult.element
            asrSessionActive.element = false
            asrWaitingResult.element = false
            if (suppressAsrError.element) {
                run(ensureIdlePaint)
                return
            }
            // A live recording still runs: stop it and drop what it hands back.
            if (!wasWaiting) {
                // The flag makes handleRecordStop drop the stop result this causes, and stop
                // errors are ignored.
                ignoreNextStopResult.element = true
                try {
                    run(callRecorderStop)
                } catch (e: Throwable) {}
            }
            (handleRecordError as (Any?) -> Unit)(if (message.length > 0) message else (t as (String) -> String)("Mobile.Voice.asrFailed"))
        }

        // ── Live mode: recorder frames go through the stream pipeline while the hold lasts ──

        @JvmStatic
        fun `setup$lambda$46$gen_resetStreamSessionFlags_fn`(streamVadFired: BooleanRef, streamReadyReached: BooleanRef, streamFlushAfterReady: BooleanRef, streamLastAsrError: ObjectRef<String>, streamPipeline: ObjectRef<NativeStreamAsrPipeline>) {
            // Called at each live start and on every discard, so a new round never sees the
            // previous round's ready or flush state.
            streamVadFired.element = false
            streamReadyReached.element = false
            streamFlushAfterReady.element = false
            streamLastAsrError.element = ""
            (streamPipeline.element as NativeStreamAsrPipeline?)?.reset()
        }

        @JvmStatic
        fun setupLambda46BeginStreamAsrSession(asrSessionActive: BooleanRef, ignoreNextStopResult: BooleanRef, asrWaitingResult: BooleanRef, streamVadFired: BooleanRef, streamReadyReached: BooleanRef, streamFlushAfterReady: BooleanRef, handleStreamAsrReady: KFunction<Unit>, handleAsrResult: KFunction<Unit>, handleStreamAsrError: KFunction<Unit>) {
            // The session is active but not yet waiting, since audio keeps flowing until the
            // recorder stops.
            asrSessionActive.element = true
            asrWaitingResult.element = false
            streamVadFired.element = false
            streamReadyReached.element = false
            streamFlushAfterReady.element = false
            // Ready goes to handleStreamAsrReady and results to the shared handleAsrResult. Errors
            // go to handleStreamAsrError, which holds its toast back while the finger is down.
            asrWebSocketClient.begin(fun() {
                run(handleStreamAsrReady)
            }, fun(text: String, ok: Boolean, errMsg: String) {
                (handleAsrResult as (String, Boolean, String) -> Unit)(text, ok, errMsg)
            }, fun(msg: String) {
                (handleStreamAsrError as (String) -> Unit)(msg)
            })
        }

        @JvmStatic
        fun setupHandleStreamAsrReady(asrSessionActive: BooleanRef, streamReadyReached: BooleanRef, streamPipeline: ObjectRef<NativeStreamAsrPipeline?>, streamFlushAfterReady: BooleanRef, flushStreamThenFinish: KFunction<Unit>) {
            // A ready that arrives after the session ended is ignored.
            if (!asrSessionActive.element) return
            streamReadyReached.element = true
            // The pipeline is told ready before any flush runs.
            streamPipeline.element?.onReady()
            // If the recorder already stopped before ready, the flush runs now, once, and the flag
            // is cleared.
            if (streamFlushAfterReady.element) {
                streamFlushAfterReady.element = false
                run(flushStreamThenFinish)
            }
        }

        @JvmStatic
        fun setupHandleStreamFrame(streamPipeline: ObjectRef<NativeStreamAsrPipeline?>, buffer: ArrayBuffer) {
            // Frames go to the pipeline whenever they arrive; no ready check is made here.
            streamPipeline.element?.feed(buffer)
        }

        @JvmStatic
        fun `setup$lambda$46$gen_flushStreamThenFinish_fn`(asrSessionActive: BooleanRef, streamPipeline: ObjectRef<NativeStreamAsrPipeline>, asrWaitingResult: BooleanRef) {
            if (!asrSessionActive.element) return
            // Waiting is set before the flush, since no more audio follows.
            asrWaitingResult.element = true
            val pipeline = streamPipeline.element as NativeStreamAsrPipeline?
            if (pipeline == null) {
                asrWebSocketClient.finish()
                return
            }
            // finish is sent only after the pending audio is flushed, and only if the session was
            // not ended in the meantime.
            pipeline.flushPending(fun() {
                if (asrSessionActive.element) asrWebSocketClient.finish()
            })
        }

        @JvmStatic
        fun setupHandleStreamRecordStop(asrSessionActive: BooleanRef, hideConnectingLoading: KFunction<Unit>, streamVadFired: BooleanRef, streamLastAsrError: ObjectRef<String>, resetState: KFunction<Unit>, resetStreamSessionFlags: KFunction<Unit>, readableSpeechError: KFunction<String>, t: KFunction<String>, streamPipeline: ObjectRef<NativeStreamAsrPipeline?>, streamReadyReached: BooleanRef, streamFlushAfterReady: BooleanRef, instance: ComponentInternalInstance, flushStreamThenFinish: KFunction<Unit>) {
            run(hideConnectingLoading)
            if (!asrSessionActive.element) {
                // The socket failed while recording: say why now.
                val lastError = streamLastAsrError.element
                // Shows the error stored by handleStreamAsrError through readableSpeechError; a
                // stored "timed out" message, for example, becomes the asrTimeout text.
                toast((readableSpeechError as (String) -> String)(lastError ?: ""))
                run(resetStreamSessionFlags)
                run(resetState)
                return
            }
            // Stopped before ready: a flush is flagged for when ready comes, and the client is
            // asked to keep watching for it.
            if (!streamReadyReached.element) {
                streamFlushAfterReady.element = true
                asrWebSocketClient.watchReadyAfterStop()
                return
            }
            // Already ready: pending audio is flushed and the session finished now.
            run(flushStreamThenFinish)
        }

        @JvmStatic
        fun setupHandleStreamAsrError(asrSessionActive: BooleanRef, asrWaitingResult: BooleanRef, streamReadyReached: BooleanRef, streamFlushAfterReady: BooleanRef, streamLastAsrError: ObjectRef<String>, currentState: Ref<String>, isTapped: Ref<Boolean>, suppressAsrError: BooleanRef, ignoreNextStopResult: BooleanRef, holdDurationMs: KFunction<Number>, minHoldMs: Number, ensureIdlePaint: KFunction<Unit>, hideConnectingLoading: KFunction<Unit>, resetState: KFunction<Unit>, readableSpeechError: KFunction<String>, t: KFunction<String>, instance: ComponentInternalInstance, message: String) {
            // Any stream error ends the session, and its text (or the asrFailed text when empty)
            // is kept for later.
            asrSessionActive.element = false
            asrWaitingResult.element = false
            streamReadyReached.element = false
            streamFlushAfterReady.element = false
            streamLastAsrError.element = if (message.length > 0) message else (t as (String) -> String)("Mobile.Voice.asrFailed")
            // A discarded round only repaints idle.
            if (suppressAsrError.element) {
                run(ensureIdlePaint)
                return
            }
            // Still held: the error is told when the recorder stops.
            if (isTapped.value) return
            // Already released, so the loading toast is hidden, the error is shown at once and the
            // state reset. Had the finger still been down, the error would be stored, the release
            // would stop the recorder, and handleStreamRecordStop would show it.
            run(hideConnectingLoading)
            toast((readableSpeechError as (String) -> String)(streamLastAsrError.element))
            run(resetState)
        }

        // ── Upload: the recorded file goes to the speech-to-text endpoint ──

        @JvmStatic
        fun setupLambda46GenUploadAndConvertWithServiceFn(audioUploadService: ObjectRef<AudioUploader?>, t: KFunction<String>, readErrorMessage: KFunction<String>, payload: AudioFile): UTSPromise<TranscriptResult?> {
            return wrapUTSPromise(suspend w@{
                // Made on demand when the ref is null, for example after teardown has cleared it.
                var service = audioUploadService.element
                if (service == null) {
                    service = AudioUploader()
                    audioUploadService.element = service
                }
                try {
                    // Any failure is rethrown as a UTSError carrying the error's text, or the
                    // asrFailed text when the error has none.
                    return@w await(service.uploadAudio(payload, null))
                } catch (e: Throwable) {
                    throw UTSError((readErrorMessage as (Any?, String) -> String)(e, (t as (String) -> String)("Mobile.Voice.asrFailed")))
                }
            })
        }

        @JvmStatic
        fun `setup$lambda$46$gen_runUploadAfterStop_fn`(uploadAndConvertWithService: KFunction<UTSPromise<TranscriptResult>>, currentState: Ref<String>, resetState: KFunction<Unit>, translate: KFunction<String>, handleRecordError: KFunction<Unit>, instance: ComponentInternalInstance, audioFile: AudioFile): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Set before the upload so that a discard or reset during the upload can be
                // detected after the await.
                currentState.value = "recognizing"
                try {
                    val result = await((uploadAndConvertWithService as (AudioFile) -> UTSPromise<TranscriptResult?>)(audioFile))
                    // If the state changed during the upload, the result belongs to a dropped
                    // round and is ignored.
                    if (currentState.value != "recognizing") return@w
                    // A null result or null text becomes empty, which shows noSpeech.
                    val text = result?.text?.trim() ?: ""
                    if (text.length > 0) {
                        emitTo(instance, "result", text)
                    } else {
                        toast((translate as (String) -> String)("Mobile.Voice.noSpeech"))
                    }
                    run(resetState)
                    emitTo(instance, "state-change", "idle")
                } catch (e: Throwable) {
                    // Failures are reported only while the round is still recognizing.
                    if (currentState.value == "recognizing") (handleRecordError as (Any?) -> Unit)(e)
                }
            })
        }

        /**
         * Built on first use; the keys match the classes set by the render function.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(_uM(
                "voice-hold" to _pS(_uM("height" to "80rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderRadius" to "16rpx", "backgroundColor" to "#f3f4f6")),
                "voice-hold--active" to _pS(_uM("backgroundColor" to "#e0e7ff")),
                "voice-hold--cancel" to _pS(_uM("backgroundColor" to "#fee2e2")),
                "voice-hold__text" to _pS(_uM("fontSize" to "28rpx", "color" to "#374151"))
            )))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * state-change carries recording, cancel, recognizing or idle. result carries the text,
         * plus the audio info in live mode. error carries the message. speech-start has no
         * argument.
         */
        var emits: Map<String, Any?> = _uM("result" to null, "state-change" to null, "error" to null, "speech-start" to null)
        /**
         * The defaults give a RecorderManager WAV recording that is pushed over the ASR socket
         * after release, with a 60000 duration limit.
         */
        var props = _nP(_uM(
            "disabled" to _uM("type" to "Boolean", "default" to false),
            "maxDuration" to _uM("type" to "Number", "default" to 60000),
            "asrEnabled" to _uM("type" to "Boolean", "default" to true),
            "liveAsr" to _uM("type" to "Boolean", "default" to false),
            "nativeBridge" to _uM("type" to "Boolean", "default" to false)
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA("disabled", "maxDuration", "asrEnabled", "liveAsr", "nativeBridge")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the button with the runtime. The options come from the companion, setup receives the
 * instance as its props object, and the factory makes a new button for each internal instance.
 */
val GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonClass = CreateVueComponent(GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.inheritAttrs,
        inject = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.inject, props = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.props, propsNeedCastKeys = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.propsNeedCastKeys,
        emits = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.emits, components = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.components, styles = GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setup(props as GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton { return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton(instance) })
