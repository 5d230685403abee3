/*
 * Builds the web view message callback by capturing bridge helper functions and shared state, then
 * forwarding each UniWebViewMessageEvent to setupLambda48GenHandleWebViewMessageFn. The captured
 * references and Ref boxes are passed through unchanged on every call, so the handler always works
 * on whatever the boxes hold when a message arrives.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

/**
 * pendingChatDraftConversationId, pendingChatDraftJson and appWebViewPopupOpen are Ref boxes
 * rather than plain values, so a write made through one closure is seen by every other closure
 * holding the same box; passing bare values would freeze them at the moment this callback was
 * built.
 */
fun handleWebViewMessage(parseWebViewBridgeMessage: KFunction<UTSJSONObject>, pendingChatDraftConversationId: Ref.ObjectRef<Number>, pendingChatDraftJson: Ref.ObjectRef<String>, isEmbeddedNativePayRequestId: KFunction<Boolean>, handleNativePayRequest: KFunction<UTSPromise<Unit>>, notifyH5NativePayResult: KFunction<Unit>, notifyH5NativePaySyncComplete: KFunction<Unit>, nativeStartRecord: KFunction<Unit>, nativeStopRecord: KFunction<Unit>, nativeRecordDiscard: KFunction<Unit>, nativeRequestRecordPermission: KFunction<Unit>, nativeChooseImage: KFunction<Unit>, nativeChooseFile: KFunction<Unit>, nativeDownloadAllFiles: KFunction<Unit>, nativeSavePreviewImage: KFunction<Unit>, graceExitToHome: KFunction<Unit>, handleAppNavBackFromH5: KFunction<Unit>, appWebViewPopupOpen: Ref.BooleanRef, nativeTtsBegin: KFunction<Unit>, asBridgeRecord: KFunction<UTSJSONObject>, nativeTtsFeed: KFunction<Unit>, nativeTtsSpeak: KFunction<Unit>, nativeTtsStop: KFunction<Unit>, nativeTtsSetMuted: KFunction<Unit>, evalBridgeJS: KFunction<Unit>, jsonStringifyForBridge: KFunction<String>): (UniWebViewMessageEvent) -> Unit {
    // The incoming event goes last, after all 26 captured arguments, in the positional order the
    // target method takes.
    return { p0: UniWebViewMessageEvent -> GenSubpackagesPagesAgentDetailAgentDetail.setupLambda48GenHandleWebViewMessageFn(parseWebViewBridgeMessage, pendingChatDraftConversationId, pendingChatDraftJson, isEmbeddedNativePayRequestId, handleNativePayRequest, notifyH5NativePayResult, notifyH5NativePaySyncComplete, nativeStartRecord, nativeStopRecord, nativeRecordDiscard, nativeRequestRecordPermission, nativeChooseImage, nativeChooseFile, nativeDownloadAllFiles, nativeSavePreviewImage, graceExitToHome, handleAppNavBackFromH5, appWebViewPopupOpen, nativeTtsBegin, asBridgeRecord, nativeTtsFeed, nativeTtsSpeak, nativeTtsStop, nativeTtsSetMuted, evalBridgeJS, jsonStringifyForBridge, p0); }
}
