/*
 * Runs a chat page that renders either the native chat component or, when opened with a url, a web
 * view whose page drives native features through a message bridge. setup creates one set of Ref
 * holders per page instance (bridge context, recording and recognition flags, watchdog timers,
 * pending draft) and local closures over them. It hands those closures as function references to
 * static companion workers, which cast them back to plain function types and do the work. Web page
 * messages enter one dispatcher keyed by action, and replies go back as scripts evaluated in the
 * web view inside a try wrapper. A recording moves from the permission check, through a recorder
 * start watched by a retrying start timer, to the stop callback, which streams the saved PCM file
 * over a websocket and reports the recognized text.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

/**
 * The agent chat page (subpackages/pages/agent-detail/agent-detail?id=&conversationId=): hosts the
 * chat component. A project's own chat page (query url=) shows in a web view instead, and this page
 * serves its bridge: recording with speech recognition, picking and uploading images and files,
 * downloads, spoken replies, native pay and back navigation. The H5 side posts {action, ...}
 * messages; answers go back as window.__appBridge.receive({event, ...}).
 */
open class GenSubpackagesPagesAgentDetailAgentDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    // Whether a permission is granted, and (when not) whether it may still be asked for.
    open class NativeMicPermissionResult {
        open var granted: Boolean = false
        // permissionResult sets this to "granted", "not-determined" or "denied"; the default
        // agrees with the refused state of the other two fields.
        open var status: String = "denied"
        // True when the system may still show its own request dialog; callers send the user to the
        // settings screen only when this and granted are both false.
        open var canAskAgain: Boolean = false
    }

    /**
     * The per-page state lives in the Ref holders that setup creates and passes in as arguments;
     * the companion's own fields are the page's options and styles.
     */
    companion object {
        /**
         * How long the recorder has to report its start before the start watchdog retries it or
         * gives up.
         */
        private const val NATIVE_RECORD_START_TIMEOUT_MS = 3000
        /**
         * How long a running recording may go without speech being marked before the no-speech
         * watchdog stops it; beginStreamAsr marks speech as heard at each start, so the timer body
         * returns at once unless that flag is cleared again.
         */
        private const val NATIVE_NO_SPEECH_TIMEOUT_MS = 15000
        /**
         * Id of the web-view element in the render function; createWebviewContext finds the view
         * by this id, so the two uses must stay the same.
         */
        private const val WEBVIEW_ID = "agent-detail-webview"
        // Native pay requests of the embedded page carry this prefix.
        private const val EMBEDDED_PAY_PREFIX = "embedded-"
        // Storage key of the embedded page's payment waiting for the pay app to return.
        private const val EMBEDDED_PAY_PENDING_KEY = "EMBEDDED_NATIVE_PAY_PENDING"

        /**
         * Runs once for each page instance, so the Refs below belong to that instance and every
         * nested closure shares them.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesAgentDetailAgentDetail) -> Any? = fun(__props): Any? {
            // setup runs during component creation, when a current instance exists; the instance
            // is kept for createWebviewContext lookups.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesAgentDetailAgentDetail
            // Looks a message key up with no interpolation parameters; every user-facing reason
            // and prompt below goes through it.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Receives the chat component once it renders; in web-view mode no component renders,
            // so it stays null.
            val chatConversationComponentRef = ref<Any?>(null)
            // Non-empty selects the web view in the render function and enables the onShow and
            // onBackPress handling.
            val webViewUrl = ref("")
            // Set in onLoad from the presence of a chatKey query and passed to the chat component
            // as is-temp-chat.
            val isTempChat = ref(false)
            // Web view bridge state
            val appWebViewBridgeContext = kotlin.jvm.internal.Ref.ObjectRef<WebviewContext?>()
            // Becomes true once a bridge injection ran against a context.
            val appWebViewBridgeReported = kotlin.jvm.internal.Ref.BooleanRef()
            // Id of a pending injection retry, 0 when none; onUnload clears it only when it is not
            // 0.
            val appWebViewBridgeTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            appWebViewBridgeTimer.element = 0
            // Count of injection tries in the current start; each start resets it to 0.
            val appWebViewBridgeAttempts = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            appWebViewBridgeAttempts.element = 0
            // Mirrors the page's popupState messages; while true, a back press closes the popup
            // instead of leaving the page.
            val appWebViewPopupOpen = kotlin.jvm.internal.Ref.BooleanRef()
            // Flipped to true by the retry loop when an injection succeeds.
            val offlineChatReady = ref(false)
            // Last safe-area bottom sent to the page; -1 means nothing has been sent yet, and the
            // keyboard injector sends it as 0 in that case.
            val latestInjectedSafeAreaBottom = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            latestInjectedSafeAreaBottom.element = -1
            // Last keyboard height sent; starting at -1 means the first real height, even 0,
            // differs from it and is sent.
            val latestInjectedKeyboardHeight = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            latestInjectedKeyboardHeight.element = -1
            // Conversation whose stored draft waits to be handed to the page; stays 0 unless
            // onLoad parsed a numeric id.
            val pendingChatDraftConversationId = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            pendingChatDraftConversationId.element = 0
            // The draft serialized as JSON, empty when there is none; emptied on
            // pendingChatDraftAck so later injections skip it.
            val pendingChatDraftJson = kotlin.jvm.internal.Ref.ObjectRef<String>()
            pendingChatDraftJson.element = ""
            // Keeps two resume checks from running at once.
            val nativePayResultChecking = kotlin.jvm.internal.Ref.BooleanRef()
            // 0 until the speech state listener is marked installed, then 1 for the rest of the
            // page's life.
            val nativeTtsStateListenerId = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            nativeTtsStateListenerId.element = 0
            // Last busy value reported to the page; a state equal to it is not sent again.
            val nativeTtsReportedBusy = kotlin.jvm.internal.Ref.BooleanRef()
            // Recording and speech recognition state
            val nativeRecorderInstance = kotlin.jvm.internal.Ref.ObjectRef<StreamPcmRecorder?>()
            // True from the recorder's onStart until its stop, error or a discard.
            val nativeRecordingActive = kotlin.jvm.internal.Ref.BooleanRef()
            // True from a start request until onStart, a failure or a stop request; while it or
            // active is set, new start requests are ignored.
            val nativeRecordingStartPending = kotlin.jvm.internal.Ref.BooleanRef()
            // Set by every stop request so a start watchdog firing later does not restart a
            // recording the user already ended.
            val nativeRecordingStopArrived = kotlin.jvm.internal.Ref.BooleanRef()
            // Set by a discard so the recorder's coming onStop is swallowed.
            val nativeRecordingDiscarded = kotlin.jvm.internal.Ref.BooleanRef()
            // Set when the app stops the recorder itself (discard or no-speech timeout) so its
            // onStop reports nothing more.
            val nativeSuppressNextStop = kotlin.jvm.internal.Ref.BooleanRef()
            // True while a recognition run is under way.
            val nativeAsrSessionActive = kotlin.jvm.internal.Ref.BooleanRef()
            // True until the run's final text or error arrives.
            val nativeAsrWaitingResult = kotlin.jvm.internal.Ref.BooleanRef()
            // Whether speech counts as heard; the no-speech watchdog acts only while this is
            // false.
            val nativeVadSpeechDetected = kotlin.jvm.internal.Ref.BooleanRef()
            // Set when the recognition server answers asr_ready.
            val nativeReadyReached = kotlin.jvm.internal.Ref.BooleanRef()
            // Armed at each start and cleared by every stop, error and discard path.
            val nativeStreamFallbackArmed = kotlin.jvm.internal.Ref.BooleanRef()
            // Streaming recognizer fed by recorder frames; while it is null, incoming frames are
            // dropped.
            val nativeStreamPipeline = kotlin.jvm.internal.Ref.ObjectRef<NativeStreamAsrPipeline?>()
            // Set at each start to a callback that marks speech as heard and clears the no-speech
            // watchdog.
            val nativeStreamOnSpeechStart = kotlin.jvm.internal.Ref.ObjectRef<(() -> Unit)?>()
            // Restarts used by the start watchdog; reset at each start and capped by the limit
            // passed when arming it.
            val nativeRecordStartRetries = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            nativeRecordStartRetries.element = 0
            // Pending start-watchdog timeout id, null when not armed.
            val nativeRecordStartTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            // Pending no-speech timeout id, null when not armed.
            val nativeNoSpeechTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()

            // Bridge basics
            fun gen_jsonStringifyForBridge_fn(value: UTSJSONObject): String {
                return JsonStringifyForBridgeAdapter(value)
            }
            // The local functions close over this instance's Refs; their ::references are what the
            // workers receive as KFunction and cast back to plain function types before calling.
            val jsonStringifyForBridge = ::gen_jsonStringifyForBridge_fn
            fun gen_evalBridgeJS_fn(js: String) {
                EvalBridgeJSAction(appWebViewBridgeContext, __ins)(js)
            }
            val evalBridgeJS = ::gen_evalBridgeJS_fn
            fun gen_asBridgeRecord_fn(value: Any?): UTSJSONObject {
                return Companion.gen_asBridgeRecord_fn(value)
            }
            fun gen_bridgeFieldString_fn(record: UTSJSONObject?, field: String, fallback: String): String {
                return Companion.gen_bridgeFieldString_fn(record, field, fallback)
            }
            fun gen_parseWebViewBridgeMessage_fn(value: Any?): UTSJSONObject {
                return ParseWebViewBridgeMessageAction(::gen_asBridgeRecord_fn)(value)
            }
            fun gen_buildBridgeCode_fn(code: String): String {
                return Companion.gen_buildBridgeCode_fn(code)
            }
            fun gen_buildKeyboardHeightInjectCode_fn(keyboardHeight: Number, safeBottom: Number, animated: Boolean): String {
                return Companion.gen_buildKeyboardHeightInjectCode_fn(keyboardHeight, safeBottom, animated)
            }
            // Reads both draft Refs at call time, so after an ack empties the JSON, later
            // injections get an empty script and skip it.
            fun gen_buildPendingChatDraftInjectCode_fn(): String {
                return Companion.gen_buildPendingChatDraftInjectCode_fn(pendingChatDraftJson, pendingChatDraftConversationId)
            }
            fun gen_readNativeSafeAreaBottom_fn(): Number {
                return ReadNativeSafeAreaBottom()
            }
            fun gen_readRecorderErrorMessage_fn(error: Any?): String {
                return ReadRecorderErrorMessage(error)
            }
            val readRecorderErrorMessage = ::gen_readRecorderErrorMessage_fn
            fun gen_readRecorderStopString_fn(stopRes: Any?, key: String): String {
                return ReadRecorderStopString(stopRes, key)
            }
            val readRecorderStopString = ::gen_readRecorderStopString_fn
            // Returns whether injection found a context, which lets a caller retry until the web
            // view is ready.
            fun gen_injectBridgeOnce_fn(): Boolean {
                return injectBridgeOnce(latestInjectedSafeAreaBottom, ::gen_readNativeSafeAreaBottom_fn, ::gen_buildBridgeCode_fn, appWebViewBridgeContext, __ins, ::gen_buildKeyboardHeightInjectCode_fn, latestInjectedKeyboardHeight, ::gen_buildPendingChatDraftInjectCode_fn, appWebViewBridgeReported)()
            }
            // Handed to the web view's load handler below, so each load restarts the injection
            // attempts.
            fun gen_startAppWebViewBridge_fn() {
                StartAppWebViewBridge(offlineChatReady, appWebViewBridgeTimer, appWebViewBridgeAttempts, appWebViewBridgeReported, ::gen_injectBridgeOnce_fn)()
            }
            // Receives the shared last-sent keyboard and safe-area values so a repeated height can
            // be recognized.
            fun gen_injectKeyboardHeightToH5_fn(height: Number) {
                injectKeyboardHeightToH5(latestInjectedKeyboardHeight, ::gen_buildBridgeCode_fn, evalBridgeJS, ::gen_buildKeyboardHeightInjectCode_fn, latestInjectedSafeAreaBottom)(height)
            }

            // Navigation
            fun gen_graceExitToHome_fn() {
                GraceExitToHomeAction()
            }
            val graceExitToHome = ::gen_graceExitToHome_fn
            // Going back falls back to the home page when there is nowhere to go back to.
            fun gen_graceNavigateBack_fn() {
                GraceNavigateBackAction(graceExitToHome)()
            }
            fun gen_handleAppNavBackFromH5_fn() {
                HandleAppNavBackFromH5Action(appWebViewPopupOpen, evalBridgeJS, ::gen_graceNavigateBack_fn, graceExitToHome)()
            }

            // Native pay
            fun gen_notifyH5NativePayAccepted_fn(id: String) {
                NotifyH5NativePayAcceptedAction(evalBridgeJS)(id)
            }
            fun gen_notifyH5NativePayLaunched_fn(id: String) {
                NotifyH5NativePayLaunchedAction(evalBridgeJS)(id)
            }
            fun gen_notifyH5NativePayResult_fn(id: String, result: String) {
                NotifyH5NativePayResultAction(evalBridgeJS)(id, result)
            }
            fun gen_notifyH5NativePaySyncComplete_fn(id: String) {
                NotifyH5NativePaySyncCompleteAction(evalBridgeJS)(id)
            }
            // action picks the pay app and prepayData is passed to it as is; the three notifiers
            // report each stage back to the page.
            fun gen_handleNativePayRequest_fn(action: Number, orderNo: String, prepayData: String): UTSPromise<Unit> {
                return HandleNativePayRequestAction(::gen_notifyH5NativePayAccepted_fn, ::gen_notifyH5NativePayResult_fn, ::gen_notifyH5NativePayLaunched_fn)(action, orderNo, prepayData)
            }
            fun gen_isEmbeddedNativePayRequestId_fn(id: String): Boolean {
                return isEmbeddedNativePayRequestId()(id)
            }

            // Permissions
            fun gen_ensureNativeMicPermission_fn(): UTSPromise<NativeMicPermissionResult> {
                // The three permission checks each resolve with a NativeMicPermissionResult.
                return EnsureNativeMicPermissionAction()
            }
            fun gen_ensureNativeCameraPermission_fn(): UTSPromise<NativeMicPermissionResult> {
                return EnsureNativeCameraPermissionAction()
            }
            fun gen_resolveAlbumMediaPermission_fn(): String {
                // Android 13 reads images under their own permission.
                return if (android.os.Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
            }
            // The album permission name depends on the SDK level, so it is resolved at call time
            // rather than fixed.
            fun gen_ensureNativeAlbumPermission_fn(): UTSPromise<NativeMicPermissionResult> {
                return EnsureNativeAlbumPermissionAction(::gen_resolveAlbumMediaPermission_fn)()
            }
            fun gen_guideNativePermissionSettings_fn(permission: String, deniedMessage: String, notDeterminedMessage: String) {
                GuideNativePermissionSettingsAction(t)(permission, deniedMessage, notDeterminedMessage)
            }
            fun gen_guideNativeMicPermissionSettings_fn() {
                GuideNativeMicPermissionSettingsAction(::gen_guideNativePermissionSettings_fn, t)()
            }

            // Images and files
            fun gen_evalNativeMediaFiles_fn(highFrequency: Boolean, sourceLabel: String, isIOSNativeRecord: Boolean, pathFallback: String, files: UTSArray<UTSJSONObject>) {
                EvalNativeMediaFilesAction(evalBridgeJS, jsonStringifyForBridge)(highFrequency, sourceLabel, isIOSNativeRecord, pathFallback, files)
            }
            val evalNativeMediaFiles = ::gen_evalNativeMediaFiles_fn
            fun gen_extractNativeMediaFiles_fn(raw: Any?): UTSArray<UTSJSONObject> {
                return ExtractNativeMediaFilesAction(readRecorderStopString)(raw)
            }
            fun gen_parseNativeUploadResponse_fn(body: Any?): UTSJSONObject {
                return ParseNativeUploadResponseAction(body)
            }
            // The request id travels with the uploaded batch so the page can match the reply to
            // its pick.
            fun gen_nativeUploadMediaFiles_fn(requestId: String, files: UTSArray<UTSJSONObject>) {
                NativeUploadMediaFilesAction(evalNativeMediaFiles, t, ::gen_bridgeFieldString_fn, ::gen_parseNativeUploadResponse_fn)(requestId, files)
            }
            fun gen_isHarmonyBareChooseFail_fn(errMsg: String): Boolean {
                return isHarmonyBareChooseFail()(errMsg)
            }
            fun gen_isNativeChooseCancelled_fn(errMsg: String): Boolean {
                return NativeChooseCancelledAdapter(::gen_isHarmonyBareChooseFail_fn)(errMsg)
            }
            fun gen_invokeNativeChooseImage_fn(sourceType: String, maxImages: Number) {
                invokeNativeChooseImage(::gen_extractNativeMediaFiles_fn, ::gen_nativeUploadMediaFiles_fn, readRecorderErrorMessage, ::gen_isNativeChooseCancelled_fn, evalNativeMediaFiles)(sourceType, maxImages)
            }
            fun gen_nativeChooseImage_fn(sourceType: String, maxImages: Number) {
                NativeChooseImageAdapter(::gen_ensureNativeCameraPermission_fn, ::gen_ensureNativeAlbumPermission_fn, ::gen_guideNativePermissionSettings_fn, t, evalNativeMediaFiles, ::gen_invokeNativeChooseImage_fn, ::gen_resolveAlbumMediaPermission_fn)(sourceType, maxImages)
            }
            fun gen_nativeChooseFile_fn(sourceType: Number) {
                NativeChooseFileAdapter(::gen_extractNativeMediaFiles_fn, ::gen_nativeUploadMediaFiles_fn, readRecorderErrorMessage, ::gen_isNativeChooseCancelled_fn, evalNativeMediaFiles)(sourceType)
            }
            fun gen_nativeDownloadAllFiles_fn(reqId: String) {
                NativeDownloadAllFilesAdapter(evalBridgeJS, jsonStringifyForBridge, readRecorderErrorMessage)(reqId)
            }
            // The url is both the download source and the value echoed back to the page.
            fun gen_nativeSavePreviewImage_fn(url: String) {
                `setup$lambda$48$gen_nativeSavePreviewImage_fn`(evalBridgeJS, jsonStringifyForBridge, readRecorderErrorMessage, url)
            }

            // Recording and speech recognition
            fun gen_clearNativeRecordStartWatchdog_fn() {
                // The two clear functions cancel a pending timer and forget its id.
                ClearNativeRecordStartWatchdogAction(nativeRecordStartTimer)()
            }
            val clearNativeRecordStartWatchdog = ::gen_clearNativeRecordStartWatchdog_fn
            fun gen_clearNativeNoSpeechWatchdog_fn() {
                ClearNativeNoSpeechWatchdogAction(nativeNoSpeechTimer)()
            }
            val clearNativeNoSpeechWatchdog = ::gen_clearNativeNoSpeechWatchdog_fn
            // Every recognition outcome reaches the page through this as one recordStop event
            // carrying ok, text and reason.
            fun gen_nativeReportRecordStop_fn(ok: Boolean, text: String, reason: String) {
                `setup$lambda$48$gen_nativeReportRecordStop_fn`(evalBridgeJS, jsonStringifyForBridge, ok, text, reason)
            }
            val nativeReportRecordStop = ::gen_nativeReportRecordStop_fn
            fun gen_nativeHandleAsrResult_fn(text: String, isFinal: Boolean, taskId: String) {
                NativeHandleAsrResultAdapter(nativeAsrSessionActive, nativeAsrWaitingResult, nativeReportRecordStop, t)(text, isFinal, taskId)
            }
            fun gen_nativeHandleAsrError_fn(taskId: String) {
                NativeHandleAsrErrorAdapter(nativeAsrSessionActive, nativeAsrWaitingResult, nativeRecordingActive, nativeStreamFallbackArmed, nativeReportRecordStop, t)(taskId)
            }
            fun gen_nativePushRecordedFileThenFinishFrom_fn(filePath: String, durationMs: Number) {
                `setup$lambda$48$gen_nativePushRecordedFileThenFinishFrom_fn`(nativeAsrSessionActive, nativeAsrWaitingResult, nativeReportRecordStop, t, filePath, durationMs)
            }
            fun gen_nativeBeginAsrAndPushFileFrom_fn(filePath: String, durationMs: Number) {
                NativeBeginAsrAndPushFileFromAdapter(nativeAsrSessionActive, nativeAsrWaitingResult, nativeReadyReached, nativeStreamFallbackArmed, nativeVadSpeechDetected, ::gen_nativePushRecordedFileThenFinishFrom_fn, ::gen_nativeHandleAsrResult_fn, ::gen_nativeHandleAsrError_fn)(filePath, durationMs)
            }
            fun gen_handleNativeRecordStart_fn(data: Any?) {
                HandleNativeRecordStartAction(clearNativeRecordStartWatchdog, nativeRecordingActive, nativeRecordingStartPending, evalBridgeJS)(data)
            }
            fun gen_handleNativeRecorderStop_fn(data: Any?) {
                HandleNativeRecorderStopAction(nativeRecordingActive, clearNativeRecordStartWatchdog, clearNativeNoSpeechWatchdog, nativeSuppressNextStop, nativeRecordingDiscarded, nativeStreamPipeline, nativeVadSpeechDetected, nativeReadyReached, nativeStreamFallbackArmed, readRecorderStopString, evalBridgeJS, jsonStringifyForBridge, t, nativeAsrSessionActive, ::gen_nativeBeginAsrAndPushFileFrom_fn, nativeAsrWaitingResult)(data)
            }
            fun gen_handleNativeRecorderError_fn(err: Any?) {
                HandleNativeRecorderErrorAction(clearNativeRecordStartWatchdog, nativeRecordingActive, nativeRecordingStartPending, nativeAsrSessionActive, nativeAsrWaitingResult, nativeStreamPipeline, nativeVadSpeechDetected, nativeReadyReached, nativeStreamFallbackArmed, readRecorderErrorMessage, evalBridgeJS, jsonStringifyForBridge)(err)
            }
            fun gen_handleNativeRecorderFrame_fn(frame: ArrayBuffer) {
                HandleNativeRecorderFrameAction(nativeStreamPipeline)(frame)
            }
            // The recorder's callbacks are bound once, when the recorder is created, to this
            // instance's handlers.
            fun gen_ensureNativeRecorder_fn(): StreamPcmRecorder {
                return EnsureNativeRecorderAction(nativeRecorderInstance, ::gen_handleNativeRecordStart_fn, ::gen_handleNativeRecorderStop_fn, ::gen_handleNativeRecorderError_fn, ::gen_handleNativeRecorderFrame_fn)()
            }
            val ensureNativeRecorder = ::gen_ensureNativeRecorder_fn
            // recast changes the Ref type argument to the one the worker declares; the worker
            // writes null through it when releasing.
            fun gen_resetNativeRecorder_fn() {
                ResetNativeRecorder(recast(nativeRecorderInstance))()
            }
            fun gen_buildNativeRecordOptions_fn(): RecorderManagerStartOptions {
                return Companion.gen_buildNativeRecordOptions_fn()
            }
            fun gen_armNativeNoSpeechWatchdog_fn() {
                // Arming clears any earlier timer first, so each call restarts the full timeout.
                Companion.gen_armNativeNoSpeechWatchdog_fn(clearNativeNoSpeechWatchdog, recast(nativeNoSpeechTimer), NATIVE_NO_SPEECH_TIMEOUT_MS, nativeRecordingActive, nativeVadSpeechDetected, nativeSuppressNextStop, ensureNativeRecorder, nativeReportRecordStop, t)
            }
            fun gen_armNativeRecordStartWatchdog_fn() {
                // The 1 is the retry limit: if onStart does not come within 3000 ms the recorder
                // is restarted once, and if it is still silent 3000 ms later the start is given up
                // and recordError sent, about 6 s after the request.
                Companion.gen_armNativeRecordStartWatchdog_fn(clearNativeRecordStartWatchdog, recast(nativeRecordStartTimer), NATIVE_RECORD_START_TIMEOUT_MS, nativeRecordingActive, nativeRecordingStopArrived, nativeRecordingDiscarded, nativeRecordingStartPending, evalBridgeJS, jsonStringifyForBridge, t, nativeRecordStartRetries, 1, ensureNativeRecorder, ::gen_buildNativeRecordOptions_fn, ::gen_armNativeNoSpeechWatchdog_fn, readRecorderErrorMessage, ::gen_resetNativeRecorder_fn)
            }
            // Called at each start before the recorder starts, so no pipeline is set while
            // recording.
            fun gen_beginStreamAsr_fn() {
                // The file is pushed after the stop; nothing streams while recording.
                nativeStreamPipeline.element = null
                // No live voice detection: the recognizer decides whether there was speech.
                nativeVadSpeechDetected.element = true
            }
            // The worker receives every flag it resets and every timer it arms; see the companion
            // worker for the order of steps.
            fun gen_nativeStartRecord_fn() {
                `setup$lambda$48$gen_nativeStartRecord_fn`(nativeRecordStartRetries, nativeRecordingActive, nativeSuppressNextStop, ensureNativeRecorder, nativeAsrSessionActive, nativeAsrWaitingResult, nativeVadSpeechDetected, nativeReadyReached, nativeStreamFallbackArmed, clearNativeNoSpeechWatchdog, nativeStreamOnSpeechStart, ::gen_beginStreamAsr_fn, nativeStreamPipeline, nativeRecordingStopArrived, nativeRecordingDiscarded, nativeRecordingStartPending, ::gen_ensureNativeMicPermission_fn, evalBridgeJS, jsonStringifyForBridge, t, ::gen_guideNativeMicPermissionSettings_fn, ::gen_buildNativeRecordOptions_fn, ::gen_armNativeRecordStartWatchdog_fn, ::gen_armNativeNoSpeechWatchdog_fn, clearNativeRecordStartWatchdog, readRecorderErrorMessage, ::gen_resetNativeRecorder_fn)
            }
            fun gen_nativeStopRecord_fn() {
                `setup$lambda$48$gen_nativeStopRecord_fn`(nativeRecordingStopArrived, clearNativeRecordStartWatchdog, clearNativeNoSpeechWatchdog, nativeRecordingActive, ensureNativeRecorder, nativeRecordingStartPending, evalBridgeJS, jsonStringifyForBridge, t)
            }
            fun gen_nativeRecordDiscard_fn() {
                `setup$lambda$48$gen_nativeRecordDiscard_fn`(nativeRecordingDiscarded, clearNativeNoSpeechWatchdog, nativeAsrSessionActive, nativeAsrWaitingResult, nativeStreamPipeline, nativeVadSpeechDetected, nativeReadyReached, nativeStreamFallbackArmed, nativeRecordingActive, nativeSuppressNextStop, ensureNativeRecorder)
            }
            fun gen_nativeRequestRecordPermission_fn() {
                `setup$lambda$48$gen_nativeRequestRecordPermission_fn`(::gen_ensureNativeMicPermission_fn, evalBridgeJS, jsonStringifyForBridge)
            }

            // Spoken replies for the embedded page
            fun gen_reportNativeTtsState_fn() {
                ReportNativeTtsState(nativeTtsReportedBusy, evalBridgeJS, jsonStringifyForBridge)()
            }
            fun gen_nativeTtsInitListener_fn() {
                NativeTtsInitListenerAction(nativeTtsStateListenerId, ::gen_reportNativeTtsState_fn)()
            }
            fun gen_readBridgeBool_fn(value: Any?, defaultValue: Boolean): Boolean {
                return ReadBridgeBool(value, defaultValue)
            }
            fun gen_bridgeSettingsToVoiceSettings_fn(settings: UTSJSONObject?): VoiceSettings {
                return Companion.gen_bridgeSettingsToVoiceSettings_fn(::gen_readBridgeBool_fn, settings)
            }
            fun gen_nativeTtsBegin_fn(text: String, settings: UTSJSONObject?) {
                NativeTtsBeginAction(::gen_nativeTtsInitListener_fn, ::gen_bridgeSettingsToVoiceSettings_fn)(text, settings)
            }
            fun gen_nativeTtsFeed_fn(text: String, id: String, isLast: Boolean) {
                NativeTtsFeedAction(text, id, isLast)
            }
            fun gen_nativeTtsSpeak_fn(text: String, id: String, settings: UTSJSONObject?) {
                NativeTtsSpeakAction(::gen_nativeTtsInitListener_fn, ::gen_bridgeSettingsToVoiceSettings_fn)(text, id, settings)
            }
            fun gen_nativeTtsStop_fn() {
                NativeTtsStopAction(::gen_reportNativeTtsState_fn)()
            }
            fun gen_nativeTtsSetMuted_fn(muted: Boolean) {
                NativeTtsSetMutedAction(muted)
            }

            // The embedded page's events
            val handleWebViewMessage = handleWebViewMessage(::gen_parseWebViewBridgeMessage_fn, pendingChatDraftConversationId, pendingChatDraftJson, ::gen_isEmbeddedNativePayRequestId_fn, ::gen_handleNativePayRequest_fn, ::gen_notifyH5NativePayResult_fn, ::gen_notifyH5NativePaySyncComplete_fn, ::gen_nativeStartRecord_fn, ::gen_nativeStopRecord_fn, ::gen_nativeRecordDiscard_fn, ::gen_nativeRequestRecordPermission_fn, ::gen_nativeChooseImage_fn, ::gen_nativeChooseFile_fn, ::gen_nativeDownloadAllFiles_fn, ::gen_nativeSavePreviewImage_fn, graceExitToHome, ::gen_handleAppNavBackFromH5_fn, appWebViewPopupOpen, ::gen_nativeTtsBegin_fn, ::gen_asBridgeRecord_fn, ::gen_nativeTtsFeed_fn, ::gen_nativeTtsSpeak_fn, ::gen_nativeTtsStop_fn, ::gen_nativeTtsSetMuted_fn, evalBridgeJS, jsonStringifyForBridge)
            // Both handlers are built once per instance, so every render passes the same function
            // objects to the web view.
            val handleWebViewLoad = handleWebViewLoad(::gen_startAppWebViewBridge_fn)
            // Run on each show in web-view mode to pick up a payment left pending when the pay app
            // was opened.
            val checkNativePayOnResume = CheckNativePayOnResumeAction(nativePayResultChecking, ::gen_isEmbeddedNativePayRequestId_fn, ::gen_notifyH5NativePayResult_fn)

            onLoad(fun(options: OnLoadOptions) {
                // Only the presence of chatKey is checked; any value, even an empty one, marks the
                // chat as temporary.
                isTempChat.value = options["chatKey"] != null
                // conversationId is read only when a url was given; the native chat component gets
                // no id from here.
                val url = options["url"] as String?
                if (url != null && url.length > 0) {
                    // Falls back to the raw value when decoding gives null.
                    webViewUrl.value = decodeURIComponent(url) ?: url
                    // A missing or non-numeric id parses to NaN.
                    val convId = parseFloat(orEmpty(options["conversationId"]))
                    // NaN is the only number unequal to itself, so this keeps parsed ids only:
                    // "42" stores 42 and its draft, "abc" leaves both Refs at their defaults.
                    if (numberEquals(convId, convId)) {
                        pendingChatDraftConversationId.element = convId
                        // The draft is serialized now so the injector can splice it into a script
                        // as an object literal; a missing draft stores an empty string, which
                        // later injections skip.
                        pendingChatDraftJson.element = readPendingChatDraft(convId)?.let { JSON.stringify(it) } ?: ""
                    }
                }
            })
            onShow(fun() {
                if (webViewUrl.value.length > 0) {
                    // The pay check is started before the context is refreshed; its result goes
                    // through evalBridgeJS, which can create a context itself.
                    checkNativePayOnResume()
                    val context = createWebviewContext(WEBVIEW_ID, __ins)
                    // recast gives the worker the non-null Ref type it declares; the fresh context
                    // replaces any cached one.
                    if (context != null) `setup$lambda$48$gen_handleOfflineContextReady_fn`(recast(appWebViewBridgeContext), context)
                }
            })
            // Returning true tells the framework the back press was handled; false lets the
            // default back navigation run.
            onBackPress(fun(_: OnBackPressOptions): Boolean? {
                // Only an open popup inside the web page intercepts the key; the worker closes it
                // and clears the flag.
                if (webViewUrl.value.length > 0 && appWebViewPopupOpen.element) {
                    `setup$lambda$48$gen_handleAppNavBackFromH5_fn`(appWebViewPopupOpen, evalBridgeJS, ::gen_graceNavigateBack_fn, graceExitToHome)
                    return true
                }
                return false
            })
            // Cancels both watchdogs, releases the recorder, stops speech playback and cancels a
            // pending injection retry for this page.
            onUnload(fun() {
                gen_clearNativeRecordStartWatchdog_fn()
                gen_clearNativeNoSpeechWatchdog_fn()
                nativeRecorderInstance.element?.releaseRecorder()
                gen_nativeTtsStop_fn()
                val timer = appWebViewBridgeTimer.element
                // 0 means no retry is pending, so only a live timer is cleared.
                if (timer != null && timer.toInt() != 0) clearTimeout(timer)
            })

            // Renders one child: the web view when a url was given, otherwise the chat component.
            return fun(): Any? {
                val _component_chat = resolveEasyComponent("chat-conversation-component", GenSubpackagesPagesChatConversationComponentChatConversationComponentClass)
                return _cE("view", _uM("class" to "agent-detail"), _uA(
                    if (webViewUrl.value.length > 0) {
                        // Patch flag 8 with the list ["src"] marks src as the only dynamic prop to
                        // update.
                        _cE("web-view", _uM("id" to WEBVIEW_ID, "src" to webViewUrl.value, "onMessage" to handleWebViewMessage, "onLoad" to handleWebViewLoad), null, 8, _uA("src"))
                    } else {
                        // The same flag marks is-temp-chat as the only prop to update on the
                        // component.
                        _cV(_component_chat, _uM("ref_key" to "chatConversationComponentRef", "ref" to chatConversationComponentRef, "is-temp-chat" to isTempChat.value), null, 8, _uA("is-temp-chat"))
                    }
                ))
            }
        }

        /**
         * Unchecked cast used to pass Ref holders and function references where the declared types
         * differ; a wrong type only fails when the value is used.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> recast(value: Any?): T {
            return value as T
        }

        // Sends an event to the embedded page: window.__appBridge.receive({event, ...}).
        private fun postToH5(evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, event: String, payload: UTSJSONObject) {
            // The payload is changed in place by adding the event name, so a caller's object
            // carries it afterwards.
            payload.set("event", event)
            // The JSON is spliced straight into the script as the argument of the page's receive
            // function, inside the try wrapper.
            val json = (jsonStringifyForBridge as (UTSJSONObject) -> String)(payload)
            (evalBridgeJS as (String) -> Unit)(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive(" + json + ")"))
        }

        /**
         * Maps the two flags to a status: granted gives "granted"; refused but askable gives
         * "not-determined"; refused for good gives "denied".
         */
        private fun permissionResult(granted: Boolean, canAskAgain: Boolean): NativeMicPermissionResult {
            val r = NativeMicPermissionResult()
            r.granted = granted
            r.canAskAgain = canAskAgain
            r.status = if (granted) "granted" else if (canAskAgain) "not-determined" else "denied"
            return r
        }

        /**
         * Resolves at once when the permission is already granted, else asks the system and
         * resolves with the outcome; no path rejects, so callers use only then.
         */
        private fun askPermission(permission: String): UTSPromise<NativeMicPermissionResult> {
            return UTSPromise { resolve, _ ->
                val perms = _uA(permission)
                if (UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getAppContext(), perms)) {
                    resolve(permissionResult(true, true))
                    return@UTSPromise
                }
                // The first callback reports whether the whole list was granted; the second
                // reports a refusal, with doNotAskAgain telling whether the system will ask again.
                UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity(), perms, fun(allRight: Boolean, _: UTSArray<String>) {
                    // canAskAgain stays true here even when allRight is false.
                    resolve(permissionResult(allRight, true))
                }, fun(doNotAskAgain: Boolean, _: UTSArray<String>) {
                    resolve(permissionResult(false, !doNotAskAgain))
                })
            }
        }

        // ── The setup functions that its helper classes call ──

        @JvmStatic
        fun `setup$lambda$48$gen_guideNativeMicPermissionSettings_fn`(guideNativePermissionSettings: KFunction<Unit>, t: (key: String) -> String) {
            (guideNativePermissionSettings as (String, String, String) -> Unit)("android.permission.RECORD_AUDIO", t("Mobile.Voice.micPermissionDenied"), t("Mobile.Voice.micPermissionRequired"))
        }

        // A refused permission is granted again only in the system settings: offer to open them.
        @JvmStatic
        fun `setup$lambda$48$gen_guideNativePermissionSettings_fn`(t: (key: String) -> String, permission: String, deniedMessage: String, notDeterminedMessage: String) {
            // Checked again because the user may have granted it in the meantime; nothing is shown
            // then.
            val granted = UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getAppContext(), _uA(permission))
            if (granted) return
            // The denied text is shown unless it is empty; only the confirm button opens the app's
            // permission settings.
            showModal(ShowModalOptions(title = t("Mobile.Common.tip"), content = deniedMessage.ifEmpty { notDeterminedMessage }, confirmText = t("Mobile.Common.confirm"), success = fun(res: ShowModalSuccess) {
                if (res.confirm) openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
            }))
        }

        // Back pressed inside the embedded page: its popup closes first, else the page goes back.
        @JvmStatic
        fun `setup$lambda$48$gen_handleAppNavBackFromH5_fn`(appWebViewPopupOpen: kotlin.jvm.internal.Ref.BooleanRef, evalBridgeJS: KFunction<Unit>, graceNavigateBack: KFunction<Unit>, graceExitToHome: KFunction<Unit>) {
            // The flag is cleared before the page closes its popup, so a second back press leaves
            // the page even if the popup stayed open.
            if (appWebViewPopupOpen.element) {
                appWebViewPopupOpen.element = false
                (evalBridgeJS as (String) -> Unit)(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.closeTopPopup && window.__appBridge.closeTopPopup()"))
                return
            }
            // With this page alone on the stack there is nothing to go back to, so the home page
            // is relaunched instead.
            if (getCurrentPages().length > 1) (graceNavigateBack as () -> Unit)() else (graceExitToHome as () -> Unit)()
        }

        // The embedded page asks to pay an order: the order goes to the native pay and the outcome back to the page.
        @JvmStatic
        fun `setup$lambda$48$gen_handleNativePayRequest_fn`(notifyH5NativePayAccepted: KFunction<Unit>, notifyH5NativePayResult: KFunction<Unit>, notifyH5NativePayLaunched: KFunction<Unit>, action: Number, orderNo: String, prepayData: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The request id is the prefix plus the order number, so order "A1" becomes
                // "embedded-A1", which the prefix test recognizes later.
                val requestId = EMBEDDED_PAY_PREFIX + orderNo
                (notifyH5NativePayAccepted as (String) -> Unit)(requestId)
                try {
                    // Payment action 1 opens alipay; any other number, including the dispatcher's
                    // default 0, opens wechat.
                    await(launchAppNativePayRedirect(if (numberEquals(action, 1)) "alipay" else "wechat", prepayData))
                } catch (e: Throwable) {
                    (notifyH5NativePayResult as (String, String) -> Unit)(requestId, "fail")
                    // A failed launch reports "fail" and ends here, so nothing is stored for the
                    // resume check; a successful launch stores the record under the pending key,
                    // overwriting any earlier one.
                    return@w
                }
                // The outcome is known when the app comes back (genCheckNativePayOnResumeFn).
                setStorageSync(EMBEDDED_PAY_PENDING_KEY, _uO("requestId" to requestId, "orderNo" to orderNo, "action" to action))
                (notifyH5NativePayLaunched as (String) -> Unit)(requestId)
            })
        }

        /**
         * The start arrived in time: the start watchdog is cleared and the pending request becomes
         * an active recording before the page hears recordStart.
         */
        @JvmStatic
        fun `setup$lambda$48$gen_handleNativeRecordStart_fn`(clearNativeRecordStartWatchdog: KFunction<Unit>, nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingStartPending: kotlin.jvm.internal.Ref.BooleanRef, evalBridgeJS: KFunction<Unit>, _data: Any?) {
            (clearNativeRecordStartWatchdog as () -> Unit)()
            nativeRecordingStartPending.element = false
            nativeRecordingActive.element = true
            (evalBridgeJS as (String) -> Unit)(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive({event:'recordStart'})"))
        }

        /**
         * Any recorder error returns every recording and recognition flag to idle and drops the
         * pipeline before reporting recordError; an unreadable error sends an empty message.
         */
        @JvmStatic
        fun `setup$lambda$48$gen_handleNativeRecorderError_fn`(clearNativeRecordStartWatchdog: KFunction<Unit>, nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingStartPending: kotlin.jvm.internal.Ref.BooleanRef, nativeAsrSessionActive: kotlin.jvm.internal.Ref.BooleanRef, nativeAsrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamPipeline: kotlin.jvm.internal.Ref.ObjectRef<NativeStreamAsrPipeline?>, nativeVadSpeechDetected: kotlin.jvm.internal.Ref.BooleanRef, nativeReadyReached: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamFallbackArmed: kotlin.jvm.internal.Ref.BooleanRef, readRecorderErrorMessage: KFunction<String?>, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String?>, err: Any?) {
            (clearNativeRecordStartWatchdog as () -> Unit)()
            nativeRecordingActive.element = false
            nativeRecordingStartPending.element = false
            nativeAsrSessionActive.element = false
            nativeAsrWaitingResult.element = false
            nativeStreamPipeline.element?.reset()
            nativeStreamPipeline.element = null
            nativeVadSpeechDetected.element = false
            nativeReadyReached.element = false
            nativeStreamFallbackArmed.element = false
            val message = (readRecorderErrorMessage as (Any?) -> String?)(err) ?: ""
            postToH5(evalBridgeJS, recast(jsonStringifyForBridge), "recordError", _uO("message" to message))
        }

        @JvmStatic
        fun `setup$lambda$48$gen_handleNativeRecorderFrame_fn`(nativeStreamPipeline: kotlin.jvm.internal.Ref.ObjectRef<NativeStreamAsrPipeline?>, arrayBuffer: ArrayBuffer) {
            // Frames are dropped while no pipeline is set, which is the case after beginStreamAsr.
            nativeStreamPipeline.element?.feed(arrayBuffer)
        }

        // The recorder stopped: unless discarded, its file goes to speech recognition.
        @JvmStatic
        fun `setup$lambda$48$gen_handleNativeRecorderStop_fn`(nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, clearNativeRecordStartWatchdog: KFunction<Unit>, clearNativeNoSpeechWatchdog: KFunction<Unit>, nativeSuppressNextStop: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingDiscarded: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamPipeline: kotlin.jvm.internal.Ref.ObjectRef<NativeStreamAsrPipeline?>, nativeVadSpeechDetected: kotlin.jvm.internal.Ref.BooleanRef, nativeReadyReached: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamFallbackArmed: kotlin.jvm.internal.Ref.BooleanRef, readRecorderStopString: KFunction<String?>, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String?>, t: (key: String) -> String, nativeAsrSessionActive: kotlin.jvm.internal.Ref.BooleanRef, nativeBeginAsrAndPushFileFrom: KFunction<Unit>, nativeAsrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, data: Any?) {
            (clearNativeRecordStartWatchdog as () -> Unit)()
            (clearNativeNoSpeechWatchdog as () -> Unit)()
            nativeRecordingActive.element = false
            nativeStreamPipeline.element?.reset()
            nativeStreamPipeline.element = null
            nativeVadSpeechDetected.element = false
            nativeReadyReached.element = false
            nativeStreamFallbackArmed.element = false
            // A stop the app caused itself (discard or no-speech timeout) consumes both flags and
            // reports nothing, since that outcome was already reported or dropped.
            if (nativeSuppressNextStop.element || nativeRecordingDiscarded.element) {
                nativeSuppressNextStop.element = false
                nativeRecordingDiscarded.element = false
                return
            }
            val read = readRecorderStopString as (Any?, String) -> String?
            val path = read(data, "tempFilePath") ?: ""
            // Duration arrives as a string: a missing value gives 0, a non-numeric one gives NaN,
            // which the NaN test below turns into 0.
            val duration = parseFloat(read(data, "duration") ?: "0")
            // Without a file there is nothing to recognize, so the page gets a failed recordStop.
            if (path.length == 0) {
                postToH5(evalBridgeJS, recast(jsonStringifyForBridge), "recordStop", _uO("ok" to false, "text" to "", "reason" to t("Mobile.Voice.recordFailed")))
                return
            }
            // Set before the socket opens so the run counts as pending at once.
            nativeAsrSessionActive.element = true
            nativeAsrWaitingResult.element = true
            (nativeBeginAsrAndPushFileFrom as (String, Number) -> Unit)(path, if (numberEquals(duration, duration)) duration else 0)
        }

        // The page asks to sign in again: the embedded page's session has ended.
        @JvmStatic
        fun `setup$lambda$48$gen_handleOfflineAuthRequired_fn`(auth: UTSJSONObject) {
            goToLogin()
        }

        @JvmStatic
        fun `setup$lambda$48$gen_handleOfflineContextReady_fn`(appWebViewBridgeContext: kotlin.jvm.internal.Ref.ObjectRef<WebviewContext>, context2: WebviewContext) {
            // Later evalJS calls through the cache go to this context.
            appWebViewBridgeContext.element = context2
        }

        @JvmStatic
        fun `setup$lambda$48$gen_isNativeChooseCancelled_fn`(isHarmonyBareChooseFail: KFunction<Boolean>, errMsg: String): Boolean {
            // Any message containing "cancel" counts, e.g. "chooseImage:fail cancel"; so does a
            // bare failure message.
            return errMsg.contains("cancel") || (isHarmonyBareChooseFail as (String) -> Boolean)(errMsg)
        }

        @JvmStatic
        fun `setup$lambda$48$gen_jsonStringifyForBridge_fn`(value: UTSJSONObject): String {
            // Line and paragraph separators end a JS string literal: escape them.
            return JSON.stringify(value).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
        }

        // Sends the recording to the speech socket as PCM and waits for its text.
        @JvmStatic
        fun `setup$lambda$48$gen_nativeBeginAsrAndPushFileFrom_fn`(nativeAsrSessionActive: kotlin.jvm.internal.Ref.BooleanRef, nativeAsrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, nativeReadyReached: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamFallbackArmed: kotlin.jvm.internal.Ref.BooleanRef, nativeVadSpeechDetected: kotlin.jvm.internal.Ref.BooleanRef, nativePushRecordedFileThenFinishFrom: KFunction<Unit>, nativeHandleAsrResult: KFunction<Unit>, nativeHandleAsrError: KFunction<Unit>, filePath: String, durationMs: Number) {
            // The id only labels this run for the callbacks; it is "asr-" followed by the current
            // epoch milliseconds in base 10.
            val taskId = "asr-" + Date.now().toString_number_nullable(10)
            val onResult = nativeHandleAsrResult as (String, Boolean, String) -> Unit
            val onError = nativeHandleAsrError as (String) -> Unit
            // The whole file is read into memory; an unreadable file fails the run before any
            // socket opens.
            val bytes = try { java.io.File(filePath).readBytes() } catch (e: Throwable) { null }
            if (bytes == null) {
                onError(taskId)
                return
            }
            // done makes the timeout, result and error paths exclusive: whichever runs first sets
            // it and the others return.
            var done = false
            // The access token goes in a Bearer Authorization header; handlers are attached right
            // after the socket is created.
            val task: SocketTask = connectSocket(ConnectSocketOptions(url = buildAsrSocketUrl(), header = _uO("Authorization" to ("Bearer " + readAccessToken()))))
            // Without a result within ASR_RESULT_TIMEOUT_MS the socket is closed and the run
            // fails.
            val timeout = setTimeout(fun() {
                if (done) return
                done = true
                task.close(uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions())
                onError(taskId)
            }, ASR_RESULT_TIMEOUT_MS)
            task.onOpen(fun(_: Any) {
                // The start message gives the server the sample rate and frame duration; audio is
                // sent only after the server answers asr_ready.
                task.send(SendSocketMessageOptions(data = JSON.stringify(_uO("type" to "start", "sample_rate" to ASR_SAMPLE_RATE, "frame_duration_ms" to ASR_FRAME_DURATION_MS))))
            })
            task.onMessage(fun(res: OnSocketMessageCallbackResult) {
                // Binary frames and JSON that is not an object are ignored.
                val msg = (if (res.data is String) JSON.parse(res.data as String) else null) as? UTSJSONObject ?: return
                when (orEmpty(msg.get("type"))) {
                    "asr_ready" -> {
                        nativeReadyReached.element = true
                        // Sends the file in slices of ASR_FRAME_BYTES followed by a stop message;
                        // with 640-byte slices, a 1500-byte file goes out as 640, 640 and 220
                        // bytes.
                        var off = 0
                        val frame = ASR_FRAME_BYTES.toInt()
                        while (off < bytes.size) {
                            val end = minOf(bytes.size, off + frame)
                            // copyOfRange excludes end, so consecutive slices neither overlap nor
                            // skip bytes.
                            task.send(SendSocketMessageOptions(data = ArrayBuffer.fromByteArray(bytes.copyOfRange(off, end))))
                            off = end
                        }
                        task.send(SendSocketMessageOptions(data = JSON.stringify(_uO("type" to "stop"))))
                    }
                    "asr_result" -> {
                        // A result arriving after the timeout or an error is dropped.
                        if (done) return
                        done = true
                        clearTimeout(timeout)
                        task.close(uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions())
                        // Only an explicit ok of false fails the run; a missing ok counts as
                        // success, and the text is passed on as final.
                        if (msg.get("ok") == false) onError(taskId) else onResult(orEmpty(msg.get("text")), true, taskId)
                    }
                }
            })
            // A socket error fails the run only while no other outcome has been handled.
            task.onError(fun(_: Any) {
                if (done) return
                done = true
                clearTimeout(timeout)
                onError(taskId)
            })
        }

        /**
         * Starts the same run with a duration of 0.
         */
        @JvmStatic
        fun `setup$lambda$48$gen_nativeBeginAsrAndPushFile_fn`(nativeBeginAsrAndPushFileFrom: KFunction<Unit>, filePath: String) {
            (nativeBeginAsrAndPushFileFrom as (String, Number) -> Unit)(filePath, 0)
        }

        // Picks a file (sourceType 1: images, else any kind) and uploads it for the embedded page.
        @JvmStatic
        fun `setup$lambda$48$gen_nativeChooseFile_fn`(extractNativeMediaFiles: KFunction<UTSArray<UTSJSONObject>>, nativeUploadMediaFiles: KFunction<Unit>, readRecorderErrorMessage: KFunction<String>, isNativeChooseCancelled: KFunction<Boolean>, evalNativeMediaFiles: KFunction<Unit>, sourceType: Number) {
            // sourceType 1 opens the album picker; any other number, including the dispatcher's
            // default 0, opens "file", an album pick of any extension, with up to 9 picks and no
            // permission check.
            setupLambda48GenInvokeNativeChooseImageFn(extractNativeMediaFiles, nativeUploadMediaFiles, readRecorderErrorMessage, isNativeChooseCancelled, evalNativeMediaFiles, if (numberEquals(sourceType, 1)) "album" else "file", 9)
        }

        @JvmStatic
        fun `setup$lambda$48$gen_nativeChooseImage_fn`(ensureNativeCameraPermission: KFunction<UTSPromise<NativeMicPermissionResult>>, ensureNativeAlbumPermission: KFunction<UTSPromise<NativeMicPermissionResult>>, guideNativePermissionSettings: KFunction<Unit>, translate: (key: String) -> String, evalNativeMediaFiles: KFunction<Unit>, invokeNativeChooseImage: KFunction<Unit>, resolveAlbumMediaPermission: KFunction<String>, sourceType: String, maxImages: Number) {
            // Camera picks need the camera permission; every other source needs the album
            // permission.
            val camera = sourceType == "camera"
            val check = if (camera) (ensureNativeCameraPermission as () -> UTSPromise<NativeMicPermissionResult>)() else (ensureNativeAlbumPermission as () -> UTSPromise<NativeMicPermissionResult>)()
            check.then(fun(perm: NativeMicPermissionResult) {
                // Only a permanent refusal stops here: it points the user to settings and sends an
                // empty batch so the page stops waiting; a refusal the system may still ask about
                // goes on to the picker.
                if (!perm.granted && !perm.canAskAgain) {
                    val permission = if (camera) "android.permission.CAMERA" else (resolveAlbumMediaPermission as () -> String)()
                    (guideNativePermissionSettings as (String, String, String) -> Unit)(permission, translate("Mobile.Message.permissionTitle"), "")
                    (evalNativeMediaFiles as (Boolean, String, Boolean, String, UTSArray<UTSJSONObject>) -> Unit)(false, sourceType, false, "", UTSArray())
                    return
                }
                (invokeNativeChooseImage as (String, Number) -> Unit)(sourceType, maxImages)
            })
        }

        // Downloads every file of the conversation the embedded page shows, as one zip.
        @JvmStatic
        fun `setup$lambda$48$gen_nativeDownloadAllFiles_fn`(evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, readRecorderErrorMessage: KFunction<String>, reqId: String) {
            // reqId is URL-encoded into the query and also names the saved zip file.
            val url = getApiBaseUrl() + "/api/computer/static/download-all-files?cId=" + encodeURIComponent(reqId)
            // Both outcomes answer with a downloadAllFiles event carrying the same reqId, so the
            // page can match the reply.
            downloadFileInApp(url, "chat-" + reqId + ".zip").then(fun(_: Any?) {
                postToH5(evalBridgeJS, jsonStringifyForBridge, "downloadAllFiles", _uO("reqId" to reqId, "ok" to true))
            }).catch(fun(err: Any?) {
                postToH5(evalBridgeJS, jsonStringifyForBridge, "downloadAllFiles", _uO("reqId" to reqId, "ok" to false, "message" to (readRecorderErrorMessage as (Any?) -> String)(err)))
            })
        }

        @JvmStatic
        fun `setup$lambda$48$gen_nativeHandleAsrError_fn`(nativeAsrSessionActive: kotlin.jvm.internal.Ref.BooleanRef, nativeAsrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamFallbackArmed: kotlin.jvm.internal.Ref.BooleanRef, nativeReportRecordStop: KFunction<Unit>, translate: (key: String) -> String, currentTaskId: String) {
            // Returns the run and recording to idle and reports a failed recordStop with the
            // recognizeFailed reason; the task id is not compared.
            nativeAsrSessionActive.element = false
            nativeAsrWaitingResult.element = false
            nativeRecordingActive.element = false
            nativeStreamFallbackArmed.element = false
            (nativeReportRecordStop as (Boolean, String, String) -> Unit)(false, "", translate("Mobile.Voice.recognizeFailed"))
        }

        @JvmStatic
        fun `setup$lambda$48$gen_nativeHandleAsrReady_fn`(nativeReadyReached: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamPipeline: kotlin.jvm.internal.Ref.ObjectRef<NativeStreamAsrPipeline>) {
            // Marks readiness and tells the pipeline, if one is set.
            nativeReadyReached.element = true
            val pipeline: NativeStreamAsrPipeline? = nativeStreamPipeline.element
            pipeline?.onReady()
        }

        @JvmStatic
        fun `setup$lambda$48$gen_nativeHandleAsrResult_fn`(nativeAsrSessionActive: kotlin.jvm.internal.Ref.BooleanRef, nativeAsrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, nativeReportRecordStop: KFunction<Unit>, translate: (key: String) -> String, text: String, isFinal: Boolean, currentTaskId: String) {
            // Partial results are ignored; only the final text ends the run.
            if (!isFinal) return
            nativeAsrSessionActive.element = false
            nativeAsrWaitingResult.element = false
            // Whitespace-only text counts as no speech, so "  " reports ok false with the noSpeech
            // reason.
            val trimmed = text.trim()
            (nativeReportRecordStop as (Boolean, String, String) -> Unit)(trimmed.length > 0, trimmed, if (trimmed.length > 0) "" else translate("Mobile.Voice.noSpeech"))
        }

        // The recording without live recognition: it is recognized now, then the stop is reported.
        @JvmStatic
        fun `setup$lambda$48$gen_nativePushRecordedFileThenFinishFrom_fn`(nativeAsrSessionActive: kotlin.jvm.internal.Ref.BooleanRef, nativeAsrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, nativeReportRecordStop: KFunction<Unit>, t: (text: String) -> String, p0: String, p1: Number) {
            // Runs the same socket flow as a recorder stop, but with fresh Ref holders for the
            // ready, fallback and speech flags, so only the session flags of the page change.
            val report = nativeReportRecordStop as (Boolean, String, String) -> Unit
            nativeAsrSessionActive.element = true
            nativeAsrWaitingResult.element = true
            // The begin routine calls only the result and error callbacks passed after noPush.
            `setup$lambda$48$gen_nativeBeginAsrAndPushFileFrom_fn`(nativeAsrSessionActive, nativeAsrWaitingResult, kotlin.jvm.internal.Ref.BooleanRef(), kotlin.jvm.internal.Ref.BooleanRef(), kotlin.jvm.internal.Ref.BooleanRef(), ::noPush, fun(text: String, isFinal: Boolean, _: String) {
                if (!isFinal) return
                nativeAsrSessionActive.element = false
                nativeAsrWaitingResult.element = false
                // Here an empty text reports ok false with an empty reason, unlike
                // gen_nativeHandleAsrResult_fn.
                report(text.trim().length > 0, text.trim(), "")
            }.let { fn -> asrResultRef(fn) }, asrErrorRef(fun(_: String) {
                nativeAsrSessionActive.element = false
                nativeAsrWaitingResult.element = false
                report(false, "", t("Mobile.Voice.recognizeFailed"))
            }), p0, p1)
        }

        @JvmStatic
        fun `setup$lambda$48$gen_nativePushRecordedFileThenFinish_fn`(nativePushRecordedFileThenFinishFrom: KFunction<Unit>, filePath: String) {
            (nativePushRecordedFileThenFinishFrom as (String, Number) -> Unit)(filePath, 0)
        }

        // Drops the recording in progress: its stop is not reported and nothing is recognized.
        @JvmStatic
        fun `setup$lambda$48$gen_nativeRecordDiscard_fn`(nativeRecordingDiscarded: kotlin.jvm.internal.Ref.BooleanRef, clearNativeNoSpeechWatchdog: KFunction<Unit>, nativeAsrSessionActive: kotlin.jvm.internal.Ref.BooleanRef, nativeAsrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamPipeline: kotlin.jvm.internal.Ref.ObjectRef<NativeStreamAsrPipeline?>, nativeVadSpeechDetected: kotlin.jvm.internal.Ref.BooleanRef, nativeReadyReached: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamFallbackArmed: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, nativeSuppressNextStop: kotlin.jvm.internal.Ref.BooleanRef, ensureNativeRecorder: KFunction<StreamPcmRecorder>) {
            (clearNativeNoSpeechWatchdog as () -> Unit)()
            // Recognition state is reset first, whether or not a recording runs.
            nativeAsrSessionActive.element = false
            nativeAsrWaitingResult.element = false
            nativeStreamPipeline.element?.reset()
            nativeStreamPipeline.element = null
            nativeVadSpeechDetected.element = false
            nativeReadyReached.element = false
            nativeStreamFallbackArmed.element = false
            // The recorder is stopped only while it runs; both flags are set first so its onStop
            // reports nothing.
            if (nativeRecordingActive.element) {
                nativeRecordingDiscarded.element = true
                nativeSuppressNextStop.element = true
                (ensureNativeRecorder as () -> StreamPcmRecorder)().stop()
            }
            nativeRecordingActive.element = false
        }

        @JvmStatic
        fun `setup$lambda$48$gen_nativeReportRecordStop_fn`(evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, p0: Boolean, p1: String, p2: String) {
            postToH5(evalBridgeJS, jsonStringifyForBridge, "recordStop", _uO("ok" to p0, "text" to p1, "reason" to p2))
        }

        @JvmStatic
        fun `setup$lambda$48$gen_nativeRequestRecordPermission_fn`(ensureNativeMicPermission: KFunction<UTSPromise<NativeMicPermissionResult>>, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>) {
            (ensureNativeMicPermission as () -> UTSPromise<NativeMicPermissionResult>)().then(fun(res: NativeMicPermissionResult) {
                // Only reports the outcome; status is one of the three values permissionResult
                // produces.
                postToH5(evalBridgeJS, jsonStringifyForBridge, "recordPermission", _uO("granted" to res.granted, "status" to res.status))
            })
        }

        // Saves the image the embedded page previews to the device.
        @JvmStatic
        fun `setup$lambda$48$gen_nativeSavePreviewImage_fn`(evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, readRecorderErrorMessage: KFunction<String>, p0: String) {
            // The file name comes from the url; the reply echoes the url so the page knows which
            // image it was.
            downloadFileInApp(p0, extractFileNameFromUrl(p0)).then(fun(_: Any?) {
                postToH5(evalBridgeJS, jsonStringifyForBridge, "savePreviewImage", _uO("url" to p0, "ok" to true))
            }).catch(fun(err: Any?) {
                postToH5(evalBridgeJS, jsonStringifyForBridge, "savePreviewImage", _uO("url" to p0, "ok" to false, "message" to (readRecorderErrorMessage as (Any?) -> String)(err)))
            })
        }

        // Starts recording once the microphone is allowed; the start and no-speech watchdogs are armed.
        @JvmStatic
        fun `setup$lambda$48$gen_nativeStartRecord_fn`(nativeRecordStartRetries: kotlin.jvm.internal.Ref.ObjectRef<Number>, nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, nativeSuppressNextStop: kotlin.jvm.internal.Ref.BooleanRef, ensureNativeRecorder: KFunction<StreamPcmRecorder>, nativeAsrSessionActive: kotlin.jvm.internal.Ref.BooleanRef, nativeAsrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, nativeVadSpeechDetected: kotlin.jvm.internal.Ref.BooleanRef, nativeReadyReached: kotlin.jvm.internal.Ref.BooleanRef, nativeStreamFallbackArmed: kotlin.jvm.internal.Ref.BooleanRef, clearNativeNoSpeechWatchdog: KFunction<Unit>, nativeStreamOnSpeechStart: kotlin.jvm.internal.Ref.ObjectRef<(() -> Unit)?>, beginStreamAsr: KFunction<Unit>, nativeStreamPipeline: kotlin.jvm.internal.Ref.ObjectRef<NativeStreamAsrPipeline?>, nativeRecordingStopArrived: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingDiscarded: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingStartPending: kotlin.jvm.internal.Ref.BooleanRef, ensureNativeMicPermission: KFunction<UTSPromise<NativeMicPermissionResult>>, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, t: (text: String) -> String, guideNativeMicPermissionSettings: KFunction<Unit>, buildNativeRecordOptions: KFunction<RecorderManagerStartOptions>, armNativeRecordStartWatchdog: KFunction<Unit>, armNativeNoSpeechWatchdog: KFunction<Unit>, clearNativeRecordStartWatchdog: KFunction<Unit>, readRecorderErrorMessage: KFunction<String>, resetNativeRecorder: KFunction<Unit>) {
            // A start request while one runs or is starting is ignored.
            if (nativeRecordingActive.element || nativeRecordingStartPending.element) return
            nativeRecordingStartPending.element = true
            (ensureNativeMicPermission as () -> UTSPromise<NativeMicPermissionResult>)().then(fun(perm: NativeMicPermissionResult) {
                // A refusal ends the request with recordError; the settings prompt appears only
                // when the system will not ask again.
                if (!perm.granted) {
                    nativeRecordingStartPending.element = false
                    postToH5(evalBridgeJS, jsonStringifyForBridge, "recordError", _uO("message" to t("Mobile.Voice.micPermissionDenied")))
                    if (!perm.canAskAgain) (guideNativeMicPermissionSettings as () -> Unit)()
                    return
                }
                // A stop that came while the permission was being asked cleared the pending flag,
                // so the start is dropped here.
                if (!nativeRecordingStartPending.element) return
                nativeRecordStartRetries.element = 0
                nativeSuppressNextStop.element = false
                nativeRecordingStopArrived.element = false
                nativeRecordingDiscarded.element = false
                nativeAsrSessionActive.element = false
                nativeAsrWaitingResult.element = false
                nativeVadSpeechDetected.element = false
                nativeReadyReached.element = false
                // Every flag is reset before the recorder starts so state from an earlier
                // recording cannot carry over; only the fallback flag starts armed.
                nativeStreamFallbackArmed.element = true
                (clearNativeNoSpeechWatchdog as () -> Unit)()
                nativeStreamOnSpeechStart.element = fun() {
                    nativeVadSpeechDetected.element = true
                    (clearNativeNoSpeechWatchdog as () -> Unit)()
                }
                (beginStreamAsr as () -> Unit)()
                // start may throw; the watchdogs are armed only after it returns.
                try {
                    (ensureNativeRecorder as () -> StreamPcmRecorder)().start((buildNativeRecordOptions as () -> RecorderManagerStartOptions)())
                    (armNativeRecordStartWatchdog as () -> Unit)()
                    (armNativeNoSpeechWatchdog as () -> Unit)()
                } catch (e: Throwable) {
                    (clearNativeRecordStartWatchdog as () -> Unit)()
                    // A throw clears the start watchdog and the pending flag, drops the recorder
                    // so the next start builds a fresh one, and reports the error.
                    nativeRecordingStartPending.element = false
                    (resetNativeRecorder as () -> Unit)()
                    postToH5(evalBridgeJS, jsonStringifyForBridge, "recordError", _uO("message" to (readRecorderErrorMessage as (Any?) -> String)(e)))
                }
            })
        }

        @JvmStatic
        fun `setup$lambda$48$gen_nativeStopRecord_fn`(nativeRecordingStopArrived: kotlin.jvm.internal.Ref.BooleanRef, clearNativeRecordStartWatchdog: KFunction<Unit>, clearNativeNoSpeechWatchdog: KFunction<Unit>, nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, ensureNativeRecorder: KFunction<StreamPcmRecorder>, nativeRecordingStartPending: kotlin.jvm.internal.Ref.BooleanRef, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, t: (text: String) -> String) {
            // Marked first so a start watchdog that fires later does not retry.
            nativeRecordingStopArrived.element = true
            (clearNativeRecordStartWatchdog as () -> Unit)()
            (clearNativeNoSpeechWatchdog as () -> Unit)()
            // With nothing running or starting no recorder stop will follow, so the page gets a
            // failed recordStop at once.
            if (!nativeRecordingActive.element && !nativeRecordingStartPending.element) {
                postToH5(evalBridgeJS, jsonStringifyForBridge, "recordStop", _uO("ok" to false, "text" to "", "reason" to t("Mobile.Voice.recordFailed")))
                return
            }
            // Stopping during the start wait also clears the pending flag; the outcome then comes
            // from the recorder's onStop.
            nativeRecordingStartPending.element = false
            (ensureNativeRecorder as () -> StreamPcmRecorder)().stop()
        }

        // ── Bridge and helpers the setup holds by value ──

        @JvmStatic
        fun genCallChatMethodFn(chatConversationComponentRef: Ref<Any?>, p1: String) {
            (chatConversationComponentRef.value as? ComponentPublicInstance)?.`$callMethod`(p1)
        }

        // Back from the pay app: a pending embedded payment is checked and its outcome told to the page.
        @JvmStatic
        fun genCheckNativePayOnResumeFn(nativePayResultChecking: kotlin.jvm.internal.Ref.BooleanRef, isEmbeddedNativePayRequestId: KFunction<Boolean>, notifyH5NativePayResult: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Returns early while a check runs, when no pending record is stored, or when the
                // stored id lacks the embedded prefix.
                if (nativePayResultChecking.element) return@w
                val pending = getStorageSync(EMBEDDED_PAY_PENDING_KEY) as? UTSJSONObject ?: return@w
                val requestId = orEmpty(pending.get("requestId"))
                if (!(isEmbeddedNativePayRequestId as (String) -> Boolean)(requestId)) return@w
                // The record is removed before the page is told, so the next show does not report
                // the same return again.
                nativePayResultChecking.element = true
                // The page asks its server for the order's outcome once it hears the pay app returned.
                removeStorageSync(EMBEDDED_PAY_PENDING_KEY)
                (notifyH5NativePayResult as (String, String) -> Unit)(requestId, "returned")
                nativePayResultChecking.element = false
            })
        }

        @JvmStatic
        fun genClearNativeNoSpeechWatchdogFn(nativeNoSpeechTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>) {
            // Cancels only a set timer, then forgets its id, so a second call does nothing.
            val timer = nativeNoSpeechTimer.element
            if (timer != null) clearTimeout(timer)
            nativeNoSpeechTimer.element = null
        }

        @JvmStatic
        fun genClearNativeRecordStartWatchdogFn(nativeRecordStartTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>) {
            val timer = nativeRecordStartTimer.element
            if (timer != null) clearTimeout(timer)
            nativeRecordStartTimer.element = null
        }

        @JvmStatic
        fun genCloseH5TopPopupFn(appWebViewBridgeContext: kotlin.jvm.internal.Ref.ObjectRef<WebviewContext?>) {
            // Does nothing before a context is cached, unlike genEvalBridgeJSFn, which creates
            // one.
            appWebViewBridgeContext.element?.evalJS(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.closeTopPopup && window.__appBridge.closeTopPopup()"))
        }

        // An open-UI run that went on while the page was away is resumed in the embedded page.
        @JvmStatic
        fun genDeliverPendingOpenUiResumeToH5Fn(evalBridgeJS: KFunction<Unit>) {
            (evalBridgeJS as (String) -> Unit)(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive({event:'openUiResume'})"))
        }

        @JvmStatic
        fun genEnsureNativeAlbumPermissionFn(resolveAlbumMediaPermission: KFunction<String>): UTSPromise<NativeMicPermissionResult> {
            // The permission name is resolved at call time, matching the running SDK level.
            return askPermission((resolveAlbumMediaPermission as () -> String)())
        }

        @JvmStatic
        fun genEnsureNativeCameraPermissionFn(): UTSPromise<NativeMicPermissionResult> {
            // Asks for the camera permission with the shared flow, resolving with the same result
            // shape.
            return askPermission("android.permission.CAMERA")
        }

        @JvmStatic
        fun genEnsureNativeMicPermissionFn(): UTSPromise<NativeMicPermissionResult> {
            // Asks for the microphone permission with the shared flow; start and permission
            // requests both go through it.
            return askPermission("android.permission.RECORD_AUDIO")
        }

        @JvmStatic
        fun genEnsureNativeRecorderFn(nativeRecorderInstance: kotlin.jvm.internal.Ref.ObjectRef<StreamPcmRecorder?>, handleNativeRecordStart: KFunction<Unit>, handleNativeRecorderStop: KFunction<Unit>, handleNativeRecorderError: KFunction<Unit>, handleNativeRecorderFrame: KFunction<Unit>): StreamPcmRecorder {
            // One recorder per page: later calls return the cached one until a reset clears it,
            // and each new recorder gets its four callbacks bound again.
            val existing = nativeRecorderInstance.element
            if (existing != null) return existing
            val recorder = StreamPcmRecorder()
            recorder.onStart(fun(result: UTSJSONObject?) { (handleNativeRecordStart as (Any?) -> Unit)(result) })
            recorder.onStop(fun(result: UTSJSONObject) { (handleNativeRecorderStop as (Any?) -> Unit)(result) })
            recorder.onError(fun(error: UTSJSONObject) { (handleNativeRecorderError as (Any?) -> Unit)(error) })
            recorder.onFrame(fun(frame: ArrayBuffer) { (handleNativeRecorderFrame as (ArrayBuffer) -> Unit)(frame) })
            nativeRecorderInstance.element = recorder
            return recorder
        }

        @JvmStatic
        fun genEvalBridgeJSFn(appWebViewBridgeContext: kotlin.jvm.internal.Ref.ObjectRef<WebviewContext?>, instance: ComponentInternalInstance, js: String) {
            // Creates and caches the context on first use; when the view cannot be found the
            // context is null and the script is dropped.
            var context = appWebViewBridgeContext.element
            if (context == null) {
                context = createWebviewContext(WEBVIEW_ID, instance)
                appWebViewBridgeContext.element = context
            }
            context?.evalJS(js)
        }

        // Picked or recorded files for the embedded page: {files, source, ...}.
        @JvmStatic
        fun genEvalNativeMediaFilesFn(evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, highFrequency: Boolean, sourceLabel: String, isIOSNativeRecord: Boolean, pathFallback: String, files: UTSArray<UTSJSONObject>) {
            // With no files but a fallback path, one entry is built from that path with its name
            // taken from the path.
            val list = if (files.length == 0 && pathFallback.length > 0) _uA(_uO("path" to pathFallback, "name" to extractFileNameFromUrl(pathFallback))) else files
            // source carries the request id or picker label so the page can match the batch.
            postToH5(evalBridgeJS, jsonStringifyForBridge, "mediaFiles", _uO("source" to sourceLabel, "highFrequency" to highFrequency, "files" to list))
        }

        // The files of a chooser result: each with its path, name, size and type.
        @JvmStatic
        fun genExtractNativeMediaFilesFn(readRecorderStopString: KFunction<String>, raw: Any?): UTSArray<UTSJSONObject> {
            val out = UTSArray<UTSJSONObject>()
            val read = readRecorderStopString as (Any?, String) -> String
            // Entries of tempFiles with neither path nor tempFilePath are skipped.
            val files = readRawField(raw, "tempFiles")
            if (files is UTSArray<*>) {
                for (f in files) {
                    val path = read(f, "path").ifEmpty { read(f, "tempFilePath") }
                    if (path.length == 0) continue
                    // A missing name is taken from the path; a size that is not a number becomes
                    // 0.
                    out.push(_uO("path" to path, "name" to read(f, "name").ifEmpty { extractFileNameFromUrl(path) }, "size" to (readRawField(f, "size") as? Number ?: 0), "type" to read(f, "type")))
                }
            }
            // The plain tempFilePaths list is used only when tempFiles gave nothing.
            if (out.length == 0) {
                val paths = readRawField(raw, "tempFilePaths")
                if (paths is UTSArray<*>) for (p in paths) out.push(_uO("path" to orEmpty(p), "name" to extractFileNameFromUrl(orEmpty(p)), "size" to 0, "type" to ""))
            }
            return out
        }

        @JvmStatic
        fun genGraceExitToHomeFn() {
            // reLaunch closes every open page, so home becomes the only page.
            reLaunch(ReLaunchOptions(url = "/pages/index/index"))
        }

        @JvmStatic
        fun genGraceNavigateBackFn(graceExitToHome: KFunction<Unit>) {
            // Goes back one page when there is one; with this page alone, the home page is
            // relaunched.
            if (getCurrentPages().length > 1) navigateBack(NavigateBackOptions(delta = 1)) else (graceExitToHome as () -> Unit)()
        }

        // Spoken replies asked for by the embedded page go to the speech players (see ChatVoice.kt).
        @JvmStatic
        fun gen_nativeTtsBegin_fn(nativeTtsInitListener: KFunction<Unit>, bridgeSettingsToVoiceSettings: KFunction<VoiceSettings>, t: String, settings: UTSJSONObject?) {
            (nativeTtsInitListener as () -> Unit)()
            // The page's settings overlay the saved ones; a muted result starts nothing.
            val voice = (bridgeSettingsToVoiceSettings as (UTSJSONObject?) -> VoiceSettings)(settings)
            if (voice.muted) return
            // Any speech already playing stops before a new stream opens under the id with no text
            // yet; ttsFeed calls add the text later.
            stopAllSpeechPlayback()
            speakStreamReply(t, "", false)
        }

        @JvmStatic
        fun gen_nativeTtsFeed_fn(t: String, id: String, isLast: Boolean) {
            // Appends text to the stream with this id; isLast ends that stream.
            speakStreamReply(id, t, isLast)
        }

        @JvmStatic
        fun gen_nativeTtsInitListener_fn(nativeTtsStateListenerId: kotlin.jvm.internal.Ref.ObjectRef<Number>, reportNativeTtsState: KFunction<Unit>) {
            // Runs once per page: the first call sets the id to 1 and reports the state; later
            // calls return early.
            if ((nativeTtsStateListenerId.element ?: 0).toInt() != 0) return
            nativeTtsStateListenerId.element = 1
            (reportNativeTtsState as () -> Unit)()
        }

        @JvmStatic
        fun gen_nativeTtsSetMuted_fn(muted: Boolean) {
            // Muting is written to the saved voice settings, so it lasts beyond this page, and
            // muting also cuts off current speech.
            val settings = loadVoiceSettings()
            settings.muted = muted
            saveVoiceSettings(settings)
            if (muted) stopAllSpeechPlayback()
        }

        @JvmStatic
        fun gen_nativeTtsSpeak_fn(nativeTtsInitListener: KFunction<Unit>, bridgeSettingsToVoiceSettings: KFunction<VoiceSettings>, text: String, id: String, settings: UTSJSONObject?) {
            (nativeTtsInitListener as () -> Unit)()
            // Speaks a whole reply at once, so the text is passed as the last part.
            if ((bridgeSettingsToVoiceSettings as (UTSJSONObject?) -> VoiceSettings)(settings).muted) return
            stopAllSpeechPlayback()
            speakStreamReply(id, text, true)
        }

        @JvmStatic
        fun gen_nativeTtsStop_fn(reportNativeTtsState: KFunction<Unit>) {
            // Stopping reports the state again, which is sent only when it differs from the last
            // one reported.
            stopAllSpeechPlayback()
            (reportNativeTtsState as () -> Unit)()
        }

        // Uploads the picked files; each upload's answer goes to the page with its file.
        @JvmStatic
        fun gen_nativeUploadMediaFiles_fn(evalNativeMediaFiles: KFunction<Unit>, t: (key: String) -> String, bridgeFieldString: KFunction<String>, parseNativeUploadResponse: KFunction<UTSJSONObject>, requestId: String, files: UTSArray<UTSJSONObject>) {
            // Files are uploaded one at a time in list order; a failure marks that file and moves
            // on to the next.
            val field = bridgeFieldString as (UTSJSONObject?, String, String) -> String
            val parse = parseNativeUploadResponse as (Any?) -> UTSJSONObject
            wrapUTSPromise<Unit>(suspend {
                val uploaded = UTSArray<UTSJSONObject>()
                for (f in files) {
                    val path = field(f, "path", "")
                    // Entries without a path are left out of the reply.
                    if (path.length == 0) continue
                    val out = UTSJSONObject(f)
                    try {
                        val res = await(apiUpload(getUploadFileAction(), path))
                        val data = parse(res)
                        out.set("url", field(data, "url", ""))
                        out.set("key", field(data, "key", ""))
                        // ok compares the response code with SUCCESS_CODE; url and key are set
                        // either way, empty when missing.
                        out.set("ok", apiResCode(res) == SUCCESS_CODE)
                    } catch (e: Throwable) {
                        // A thrown upload marks the file failed with a generic message instead of
                        // ending the batch.
                        out.set("ok", false)
                        out.set("message", t("Mobile.Common.operationFailed"))
                    }
                    // One mediaFiles event covers the whole batch, with the request id as its
                    // source.
                    uploaded.push(out)
                }
                (evalNativeMediaFiles as (Boolean, String, Boolean, String, UTSArray<UTSJSONObject>) -> Unit)(false, requestId, false, "", uploaded)
            })
        }

        /**
         * JSON.stringify quotes and escapes the id, so it lands in the script as a valid string
         * literal.
         */
        @JvmStatic
        fun gen_notifyH5NativePayAccepted_fn(evalBridgeJS: KFunction<Unit>, clientRequestId: String) {
            (evalBridgeJS as (String) -> Unit)(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive({event:'nativePayAccepted',requestId:" + JSON.stringify(clientRequestId) + "})"))
        }

        @JvmStatic
        fun gen_notifyH5NativePayLaunched_fn(evalBridgeJS: KFunction<Unit>, clientRequestId: String) {
            (evalBridgeJS as (String) -> Unit)(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive({event:'nativePayLaunched',requestId:" + JSON.stringify(clientRequestId) + "})"))
        }

        /**
         * Both id and result are quoted the same way; the result word is passed through as given.
         */
        @JvmStatic
        fun gen_notifyH5NativePayResult_fn(evalBridgeJS: KFunction<Unit>, clientRequestId: String, result: String) {
            (evalBridgeJS as (String) -> Unit)(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive({event:'nativePayResult',requestId:" + JSON.stringify(clientRequestId) + ",result:" + JSON.stringify(result) + "})"))
        }

        @JvmStatic
        fun gen_notifyH5NativePaySyncComplete_fn(evalBridgeJS: KFunction<Unit>, clientRequestId: String) {
            (evalBridgeJS as (String) -> Unit)(gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive({event:'nativePaySyncComplete',requestId:" + JSON.stringify(clientRequestId) + "})"))
        }

        @JvmStatic
        fun gen_onAppKeyboardHeightChangeForWebView_fn(readAndroidImeHeight: KFunction<Number>, latestInjectedSafeAreaBottom: kotlin.jvm.internal.Ref.ObjectRef<Number>, injectKeyboardHeightToH5: KFunction<Unit>, result: Any) {
            // A height in the event wins; without one the input method's height is read from the
            // system.
            val height = (readRawField(result, "height") as? Number) ?: (readAndroidImeHeight as () -> Number)()
            (injectKeyboardHeightToH5 as (Number) -> Unit)(height)
        }

        // An upload's answer: the envelope's data object, or the body itself.
        @JvmStatic
        fun gen_parseNativeUploadResponse_fn(body: Any?): UTSJSONObject {
            // A string body is parsed as JSON first; when neither its data field nor the parsed
            // body is an object, an empty record results.
            val parsed = if (body is String) JSON.parse(body) else body
            val data = readRawField(parsed, "data")
            return (data as? UTSJSONObject) ?: (parsed as? UTSJSONObject) ?: UTSJSONObject()
        }

        @JvmStatic
        fun gen_parseWebViewBridgeMessage_fn(asBridgeRecord: KFunction<UTSJSONObject>, value: Any?): UTSJSONObject {
            val asRecord = asBridgeRecord as (Any?) -> UTSJSONObject
            // A batch of messages yields its last one; an empty batch yields an empty record.
            if (value is UTSArray<*>) return if (value.length > 0) asRecord(value[value.length - 1]) else UTSJSONObject()
            return asRecord(value)
        }

        @JvmStatic
        fun setupLambda48GenHandleWebViewLoadFn(startAppWebViewBridge: KFunction<Unit>, p0: UniWebViewLoadEvent) {
            (startAppWebViewBridge as () -> Unit)()
        }

        // One message of the embedded page: {action, ...}.
        @JvmStatic
        fun setupLambda48GenHandleWebViewMessageFn(parseWebViewBridgeMessage: KFunction<UTSJSONObject>, pendingChatDraftConversationId: kotlin.jvm.internal.Ref.ObjectRef<Number>, pendingChatDraftJson: kotlin.jvm.internal.Ref.ObjectRef<String>, isEmbeddedNativePayRequestId: KFunction<Boolean>, handleNativePayRequest: KFunction<UTSPromise<Unit>>, notifyH5NativePayResult: KFunction<Unit>, notifyH5NativePaySyncComplete: KFunction<Unit>, nativeStartRecord: KFunction<Unit>, nativeStopRecord: KFunction<Unit>, nativeRecordDiscard: KFunction<Unit>, nativeRequestRecordPermission: KFunction<Unit>, nativeChooseImage: KFunction<Unit>, nativeChooseFile: KFunction<Unit>, nativeDownloadAllFiles: KFunction<Unit>, nativeSavePreviewImage: KFunction<Unit>, graceExitToHome: KFunction<Unit>, handleAppNavBackFromH5: KFunction<Unit>, appWebViewPopupOpen: kotlin.jvm.internal.Ref.BooleanRef, nativeTtsBegin: KFunction<Unit>, asBridgeRecord: KFunction<UTSJSONObject>, nativeTtsFeed: KFunction<Unit>, nativeTtsSpeak: KFunction<Unit>, nativeTtsStop: KFunction<Unit>, nativeTtsSetMuted: KFunction<Unit>, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, p0: UniWebViewMessageEvent) {
            // Only the last message of a batch is handled.
            val msg = (parseWebViewBridgeMessage as (Any?) -> UTSJSONObject)(p0.detail.data)
            // str gives an empty string for a missing field; num keeps the fallback for any
            // non-number value.
            val str = fun(key: String): String { return gen_bridgeFieldString_fn(msg, key, "") }
            val num = fun(key: String, fallback: Number): Number { return (msg.get(key) as? Number) ?: fallback }
            val settings = (asBridgeRecord as (Any?) -> UTSJSONObject)(msg.get("settings"))
            // Defaults: payAction 0 (wechat), chooseImage album with up to 9, chooseFile 0 (any
            // file), reqId falls back to conversationId; popupState, isLast and muted count as
            // true only for boolean true.
            when (str("action")) {
                "pendingChatDraftAck" -> {
                    // Once the page confirms it got the draft, the stored draft is deleted and not
                    // injected again.
                    clearPendingChatDraft(pendingChatDraftConversationId.element)
                    pendingChatDraftJson.element = ""
                }
                "nativePay" -> (handleNativePayRequest as (Number, String, String) -> UTSPromise<Unit>)(num("payAction", 0), str("orderNo"), str("prepayData"))
                "nativePaySync" -> {
                    val id = str("requestId")
                    // Sync requests whose id lacks the embedded prefix get no answer.
                    if ((isEmbeddedNativePayRequestId as (String) -> Boolean)(id)) (notifyH5NativePaySyncComplete as (String) -> Unit)(id)
                }
                "nativePayResult" -> (notifyH5NativePayResult as (String, String) -> Unit)(str("requestId"), str("result"))
                "startRecord" -> (nativeStartRecord as () -> Unit)()
                "stopRecord" -> (nativeStopRecord as () -> Unit)()
                "discardRecord" -> (nativeRecordDiscard as () -> Unit)()
                "requestRecordPermission" -> (nativeRequestRecordPermission as () -> Unit)()
                "chooseImage" -> (nativeChooseImage as (String, Number) -> Unit)(str("sourceType").ifEmpty { "album" }, num("count", 9))
                "chooseFile" -> (nativeChooseFile as (Number) -> Unit)(num("sourceType", 0))
                "downloadAllFiles" -> (nativeDownloadAllFiles as (String) -> Unit)(str("reqId").ifEmpty { str("conversationId") })
                "savePreviewImage" -> (nativeSavePreviewImage as (String) -> Unit)(str("url"))
                "exitToHome" -> (graceExitToHome as () -> Unit)()
                "navBack" -> (handleAppNavBackFromH5 as () -> Unit)()
                "popupState" -> appWebViewPopupOpen.element = msg.get("open") == true
                "ttsBegin" -> (nativeTtsBegin as (String, UTSJSONObject?) -> Unit)(str("id"), settings)
                "ttsFeed" -> (nativeTtsFeed as (String, String, Boolean) -> Unit)(str("text"), str("id"), msg.get("isLast") == true)
                "ttsSpeak" -> (nativeTtsSpeak as (String, String, UTSJSONObject?) -> Unit)(str("text"), str("id"), settings)
                "ttsStop" -> (nativeTtsStop as () -> Unit)()
                "ttsSetMuted" -> (nativeTtsSetMuted as (Boolean) -> Unit)(msg.get("muted") == true)
                else -> postToH5(evalBridgeJS, jsonStringifyForBridge, "unknownAction", _uO("action" to str("action")))
            }
        }

        // Tells the page it runs in the app (bridge ready, safe area, keyboard) and hands it the pending draft once.
        @JvmStatic
        fun setupLambda48GenInjectBridgeOnceFn(latestInjectedSafeAreaBottom: kotlin.jvm.internal.Ref.ObjectRef<Number>, readNativeSafeAreaBottom: KFunction<Number>, buildBridgeCode: KFunction<String>, appWebViewBridgeContext: kotlin.jvm.internal.Ref.ObjectRef<WebviewContext?>, instance: ComponentInternalInstance, buildKeyboardHeightInjectCode: KFunction<String>, latestInjectedKeyboardHeight: kotlin.jvm.internal.Ref.ObjectRef<Number>, buildPendingChatDraftInjectCode: KFunction<String>, appWebViewBridgeReported: kotlin.jvm.internal.Ref.BooleanRef): Boolean {
            // Fails while no context can be made, so the retry loop tries again.
            val context = appWebViewBridgeContext.element ?: createWebviewContext(WEBVIEW_ID, instance) ?: return false
            appWebViewBridgeContext.element = context
            val safeBottom = (readNativeSafeAreaBottom as () -> Number)()
            latestInjectedSafeAreaBottom.element = safeBottom
            // The safe area is also written to storage under INJECTED_SAFE_AREA_BOTTOM.
            setStorageSync("INJECTED_SAFE_AREA_BOTTOM", safeBottom)
            // A keyboard height not yet known (-1) is sent as 0.
            val keyboard = latestInjectedKeyboardHeight.element.let { if (it.toDouble() < 0) 0 else it }
            val build = buildBridgeCode as (String) -> String
            // Order matters: the ready flag and bridgeReady go first, then keyboard and safe area
            // without animation, then the draft if any.
            context.evalJS(build("window.__appBridgeReady = true; window.__appBridge && window.__appBridge.receive({event:'bridgeReady', platform:'android'})"))
            context.evalJS((buildKeyboardHeightInjectCode as (Number, Number, Boolean) -> String)(keyboard, safeBottom, false))
            val draft = (buildPendingChatDraftInjectCode as () -> String)()
            if (draft.length > 0) context.evalJS(draft)
            // evalJS returns nothing, so success here means a context existed and the scripts were
            // sent.
            appWebViewBridgeReported.element = true
            return true
        }

        @JvmStatic
        fun setupLambda48GenInjectKeyboardHeightToH5Fn(latestInjectedKeyboardHeight: kotlin.jvm.internal.Ref.ObjectRef<Number>, buildBridgeCode: KFunction<String>, evalBridgeJS: KFunction<Unit>, buildKeyboardHeightInjectCode: KFunction<String>, latestInjectedSafeAreaBottom: kotlin.jvm.internal.Ref.ObjectRef<Number>, p0: Number) {
            // The same height twice in a row is sent only once.
            if (numberEquals(latestInjectedKeyboardHeight.element, p0)) return
            latestInjectedKeyboardHeight.element = p0
            // A safe area not yet injected (-1) is sent as 0.
            val safeBottom = latestInjectedSafeAreaBottom.element.let { if (it.toDouble() < 0) 0 else it }
            (evalBridgeJS as (String) -> Unit)((buildKeyboardHeightInjectCode as (Number, Number, Boolean) -> String)(p0, safeBottom, true))
        }

        // The system picker: images (camera / album) or any file; the picks are uploaded for the page.
        @JvmStatic
        fun setupLambda48GenInvokeNativeChooseImageFn(extractNativeMediaFiles: KFunction<UTSArray<UTSJSONObject>>, nativeUploadMediaFiles: KFunction<Unit>, readRecorderErrorMessage: KFunction<String>, isNativeChooseCancelled: KFunction<Boolean>, evalNativeMediaFiles: KFunction<Unit>, p0: String, p1: Number) {
            // The request id is "choose-" plus the epoch milliseconds; the reply carries it as its
            // source.
            val requestId = "choose-" + Date.now().toString_number_nullable(10)
            // count caps the number of picks; "file" keeps the album source but allows any
            // extension.
            chooseImage(ChooseImageOptions(count = p1, sourceType = _uA(if (p0 == "camera") "camera" else "album"), extension = if (p0 == "file") _uA("*") else null, success = fun(res: ChooseImageSuccess) {
                val files = (extractNativeMediaFiles as (Any?) -> UTSArray<UTSJSONObject>)(res)
                (nativeUploadMediaFiles as (String, UTSArray<UTSJSONObject>) -> Unit)(requestId, files)
            }, fail = fun(err: Any) {
                val message = (readRecorderErrorMessage as (Any?) -> String)(err)
                // A cancel quietly sends an empty batch; any other failure first shows the message
                // as a toast, then sends the same empty batch.
                if ((isNativeChooseCancelled as (String) -> Boolean)(message)) {
                    (evalNativeMediaFiles as (Boolean, String, Boolean, String, UTSArray<UTSJSONObject>) -> Unit)(false, requestId, false, "", UTSArray())
                    return
                }
                showToast(ShowToastOptions(title = message, icon = "none"))
                (evalNativeMediaFiles as (Boolean, String, Boolean, String, UTSArray<UTSJSONObject>) -> Unit)(false, requestId, false, "", UTSArray())
            }))
        }

        @JvmStatic
        fun setupLambda48GenHandleOfflineTitleBootstrapFn(item: UTSJSONObject) {
            // Title bootstrap and title change are handled the same way.
            setupLambda48GenHandleOfflineTitleChangeFn(item)
        }

        // The embedded page's title becomes the page's.
        @JvmStatic
        fun setupLambda48GenHandleOfflineTitleChangeFn(item: UTSJSONObject) {
            val title = orEmpty(item.get("title")).trim()
            // A blank title leaves the navigation bar unchanged.
            if (title.length > 0) {
                io.dcloud.uniapp.extapi.setNavigationBarTitle(io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions(title = title))
            }
        }

        @JvmStatic
        fun setupLambda48GenIsEmbeddedNativePayRequestIdFn(id: String): Boolean {
            // The prefix is the only test, so any id starting with it counts as embedded.
            return id.startsWith(EMBEDDED_PAY_PREFIX)
        }

        // A failed pick that names no reason (some systems report a cancel so).
        @JvmStatic
        fun setupLambda48GenIsHarmonyBareChooseFailFn(errMsg: String): Boolean {
            // Surrounding whitespace is ignored: " chooseImage:fail " matches, "chooseImage:fail
            // cancel" does not.
            return errMsg.trim() == "chooseImage:fail" || errMsg.trim() == "chooseFile:fail"
        }

        // ── Helpers of the other version of this setup (uni.app), here under the names the setup uses ──

        @JvmStatic
        fun gen_asBridgeRecord_fn(value: Any?): UTSJSONObject {
            // Strings are parsed as JSON and other non-null values are round-tripped through JSON;
            // any result that is not an object gives an empty record.
            return when (value) {
                is UTSJSONObject -> value
                is String -> (JSON.parse(value) as? UTSJSONObject) ?: UTSJSONObject()
                null -> UTSJSONObject()
                else -> (JSON.parse(JSON.stringify(value)) as? UTSJSONObject) ?: UTSJSONObject()
            }
        }

        @JvmStatic
        fun gen_bridgeFieldString_fn(record: UTSJSONObject?, field: String, fallback: String): String {
            // A missing or null field gives the fallback; any present value goes through orEmpty.
            val v = record?.get(field) ?: return fallback
            return orEmpty(v)
        }

        @JvmStatic
        fun gen_buildBridgeCode_fn(code: String): String {
            // Wraps the code in an immediately run function with an empty catch, so a missing
            // bridge object or a script error in the page stays silent.
            return "(function(){try{" + code + "}catch(e){}})();"
        }

        @JvmStatic
        fun gen_buildKeyboardHeightInjectCode_fn(keyboardHeight: Number, safeBottom: Number, animated: Boolean): String {
            // Height 300, bottom 34 and animated true give
            // receive({event:'keyboardHeight',height:300,safeAreaBottom:34,animated:true}).
            return gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive({event:'keyboardHeight',height:" + keyboardHeight.toString_number_nullable(10) + ",safeAreaBottom:" + safeBottom.toString_number_nullable(10) + ",animated:" + animated + "})")
        }

        @JvmStatic
        fun gen_buildPendingChatDraftInjectCode_fn(pendingChatDraftJson: kotlin.jvm.internal.Ref.ObjectRef<String>, pendingChatDraftConversationId: kotlin.jvm.internal.Ref.ObjectRef<Number>): String {
            // An empty JSON means no draft, and the empty script tells the injector to skip it.
            val json = pendingChatDraftJson.element ?: ""
            if (json.length == 0) return ""
            // The draft JSON is spliced as an object literal, which is why onLoad stored it
            // serialized.
            return gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive({event:'pendingChatDraft',conversationId:" + pendingChatDraftConversationId.element.toString_number_nullable(10) + ",draft:" + json + "})")
        }

        @JvmStatic
        fun gen_buildNativeRecordOptions_fn(): RecorderManagerStartOptions {
            // Mono PCM at the recognizer's sample rate with frames sized like the socket slices; a
            // duration of 600000 ms caps one recording at ten minutes.
            return RecorderManagerStartOptions(duration = 600000, sampleRate = ASR_SAMPLE_RATE, numberOfChannels = 1, format = "pcm", frameSize = ASR_FRAME_BYTES)
        }

        @JvmStatic
        fun gen_bridgeSettingsToVoiceSettings_fn(readBridgeBool: KFunction<Boolean>, settings: UTSJSONObject?): VoiceSettings {
            val read = readBridgeBool as (Any?, Boolean) -> Boolean
            // Starts from the saved settings; each field the page sends overrides its value, and a
            // missing or unreadable field keeps the saved one.
            val base = loadVoiceSettings()
            if (settings == null) return base
            base.autoPlay = read(settings.get("autoPlay"), base.autoPlay)
            base.muted = read(settings.get("muted"), base.muted)
            base.includeThinkContent = read(settings.get("includeThinkContent"), base.includeThinkContent)
            base.includeCodeBlocks = read(settings.get("includeCodeBlocks"), base.includeCodeBlocks)
            base.includeLinkUrl = read(settings.get("includeLinkUrl"), base.includeLinkUrl)
            base.keepEmoji = read(settings.get("keepEmoji"), base.keepEmoji)
            return base
        }

        // No speech for a while after the start: the recording is stopped and reported empty.
        @JvmStatic
        fun gen_armNativeNoSpeechWatchdog_fn(clearNativeNoSpeechWatchdog: KFunction<Unit>, nativeNoSpeechTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, NATIVE_NO_SPEECH_TIMEOUT_MS: Number, nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, nativeVadSpeechDetected: kotlin.jvm.internal.Ref.BooleanRef, nativeSuppressNextStop: kotlin.jvm.internal.Ref.BooleanRef, ensureNativeRecorder: KFunction<StreamPcmRecorder>, nativeReportRecordStop: KFunction<Unit>, t: (String) -> String) {
            (clearNativeNoSpeechWatchdog as () -> Unit)()
            nativeNoSpeechTimer.element = setTimeout(fun() {
                // Acts only while a recording runs and no speech is marked; it sets the suppress
                // flag so the recorder's onStop stays silent, then reports noSpeech itself.
                if (!nativeRecordingActive.element || nativeVadSpeechDetected.element) return
                nativeSuppressNextStop.element = true
                (ensureNativeRecorder as () -> StreamPcmRecorder)().stop()
                nativeRecordingActive.element = false
                (nativeReportRecordStop as (Boolean, String, String) -> Unit)(false, "", t("Mobile.Voice.noSpeech"))
            }, NATIVE_NO_SPEECH_TIMEOUT_MS)
        }

        // The recorder must report its start in time: else it is started once more, then given up.
        @JvmStatic
        fun gen_armNativeRecordStartWatchdog_fn(clearNativeRecordStartWatchdog: KFunction<Unit>, nativeRecordStartTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, NATIVE_RECORD_START_TIMEOUT_MS: Number, nativeRecordingActive: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingStopArrived: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingDiscarded: kotlin.jvm.internal.Ref.BooleanRef, nativeRecordingStartPending: kotlin.jvm.internal.Ref.BooleanRef, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>, t: (String) -> String, nativeRecordStartRetries: kotlin.jvm.internal.Ref.ObjectRef<Number>, NATIVE_RECORD_START_MAX_RETRIES: Number, ensureNativeRecorder: KFunction<StreamPcmRecorder>, buildNativeRecordOptions: KFunction<RecorderManagerStartOptions>, armNativeNoSpeechWatchdog: KFunction<Unit>, readRecorderErrorMessage: KFunction<String>, resetNativeRecorder: KFunction<Unit>) {
            (clearNativeRecordStartWatchdog as () -> Unit)()
            nativeRecordStartTimer.element = setTimeout(fun() {
                // Nothing to do when the start arrived or the user already stopped or discarded.
                if (nativeRecordingActive.element || nativeRecordingStopArrived.element || nativeRecordingDiscarded.element) return
                // Below the limit, the recorder is dropped and rebuilt, started again and watched
                // again with the incremented count.
                if (nativeRecordStartRetries.element.toInt() < NATIVE_RECORD_START_MAX_RETRIES.toInt()) {
                    nativeRecordStartRetries.element = nativeRecordStartRetries.element.toInt() + 1
                    (resetNativeRecorder as () -> Unit)()
                    // If the restart throws, control falls through to giving up below.
                    try {
                        (ensureNativeRecorder as () -> StreamPcmRecorder)().start((buildNativeRecordOptions as () -> RecorderManagerStartOptions)())
                        gen_armNativeRecordStartWatchdog_fn(clearNativeRecordStartWatchdog, nativeRecordStartTimer, NATIVE_RECORD_START_TIMEOUT_MS, nativeRecordingActive, nativeRecordingStopArrived, nativeRecordingDiscarded, nativeRecordingStartPending, evalBridgeJS, jsonStringifyForBridge, t, nativeRecordStartRetries, NATIVE_RECORD_START_MAX_RETRIES, ensureNativeRecorder, buildNativeRecordOptions, armNativeNoSpeechWatchdog, readRecorderErrorMessage, resetNativeRecorder)
                        (armNativeNoSpeechWatchdog as () -> Unit)()
                        return
                    } catch (e: Throwable) {
                    }
                }
                // Giving up clears the pending flag, drops the recorder and reports recordFailed.
                nativeRecordingStartPending.element = false
                (resetNativeRecorder as () -> Unit)()
                postToH5(evalBridgeJS, jsonStringifyForBridge, "recordError", _uO("message" to t("Mobile.Voice.recordFailed")))
            }, NATIVE_RECORD_START_TIMEOUT_MS)
        }

        /**
         * The root view is a full-height column for its single child.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(_uM("agent-detail" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%")))))
        }
        /**
         * This page declares no props, emits, injections or child components in these options.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// ── Setup functions of this page that its helper classes call by their plain names ──

fun gen_readNativeSafeAreaBottom_fn(): Number {
    return getSafeAreaBottom()
}

fun gen_readRecorderErrorMessage_fn(error: Any?): String {
    // When getErrorMessage yields an empty string, the raw errMsg field is used.
    return getErrorMessage(error).ifEmpty { orEmpty(readRawField(error, "errMsg")) }
}

fun gen_readRecorderStopString_fn(stopRes: Any?, key: String): String {
    return orEmpty(readRawField(stopRes, key))
}

fun gen_resetNativeRecorder_fn(nativeRecorderInstance: kotlin.jvm.internal.Ref.ObjectRef<StreamPcmRecorder>) {
    // Releases and then forgets the recorder, so the next ensure builds a fresh one with its
    // callbacks bound again.
    val recorder: StreamPcmRecorder? = nativeRecorderInstance.element
    recorder?.releaseRecorder()
    @Suppress("UNCHECKED_CAST")
    (nativeRecorderInstance as kotlin.jvm.internal.Ref.ObjectRef<StreamPcmRecorder?>).element = null
}

// The page is told when speaking starts or stops (busy flips).
fun gen_reportNativeTtsState_fn(nativeTtsReportedBusy: kotlin.jvm.internal.Ref.BooleanRef, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>) {
    val busy = false
    // Only a change from the last reported value is sent.
    if (nativeTtsReportedBusy.element == busy) return
    nativeTtsReportedBusy.element = busy
    val json = (jsonStringifyForBridge as (UTSJSONObject) -> String)(_uO("event" to "ttsState", "busy" to busy))
    (evalBridgeJS as (String) -> Unit)(GenSubpackagesPagesAgentDetailAgentDetail.gen_buildBridgeCode_fn("window.__appBridge && window.__appBridge.receive(" + json + ")"))
}

// Injects the bridge once the page is ready, trying every 300 ms for a few seconds.
fun gen_startAppWebViewBridge_fn(offlineChatReady: Ref<Boolean>, appWebViewBridgeTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, appWebViewBridgeAttempts: kotlin.jvm.internal.Ref.ObjectRef<Number>, appWebViewBridgeReported: kotlin.jvm.internal.Ref.BooleanRef, injectBridgeOnce: KFunction<Boolean>) {
    // A new start cancels any pending retry and resets the count.
    val timer: Number? = appWebViewBridgeTimer.element
    if (timer != null && timer.toInt() != 0) clearTimeout(timer)
    appWebViewBridgeAttempts.element = 0
    fun attempt() {
        if ((injectBridgeOnce as () -> Boolean)()) {
            offlineChatReady.value = true
            appWebViewBridgeTimer.element = 0
            return
        }
        appWebViewBridgeAttempts.element = appWebViewBridgeAttempts.element.toInt() + 1
        // Gives up after 10 failed tries: the first runs at once and nine 300 ms waits follow, so
        // the last try comes about 2.7 s after the first.
        if (appWebViewBridgeAttempts.element.toInt() >= 10) return
        // The retry calls attempt again by reference, so each try reads the current context state
        // afresh.
        appWebViewBridgeTimer.element = setTimeout(::attempt, 300)
    }
    attempt()
}

fun gen_readBridgeBool_fn(value: Any?, defaultValue: Boolean): Boolean {
    // 1 gives true, "0" gives false, and "yes" or null gives the default.
    return when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> if (value == "true" || value == "1") true else if (value == "false" || value == "0") false else defaultValue
        else -> defaultValue
    }
}

private fun noPush(filePath: String, durationMs: Number) {}

// Function references of the recognition callbacks (the pushing routine takes them as KFunction).
private class AsrResultHolder(val fn: (String, Boolean, String) -> Unit) {
    fun call(text: String, isFinal: Boolean, taskId: String) = fn(text, isFinal, taskId)
}

private class AsrErrorHolder(val fn: (String) -> Unit) {
    fun call(taskId: String) = fn(taskId)
}

/**
 * Wraps a lambda so a bound reference to call can be passed where a KFunction is required; the
 * receiver casts it back to the function type and invokes it.
 */
private fun asrResultRef(fn: (String, Boolean, String) -> Unit): KFunction<Unit> = AsrResultHolder(fn)::call

/**
 * Same wrapping for the one-argument error callback.
 */
private fun asrErrorRef(fn: (String) -> Unit): KFunction<Unit> = AsrErrorHolder(fn)::call
