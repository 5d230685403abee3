/*
 * Builds and sends the chat page's outgoing messages, and carries out the actions offered on a
 * message: quote, edit, revoke, delete, pin, react, forward, multi-select and card buttons. The
 * page passes its state as Vue Ref or Kotlin Ref holders and its own functions as KFunction
 * values, which the k0 to k3 helpers call by casting them to plain function types. A send first
 * pushes a local row with status "sending" into messages. A send function then uploads any local
 * file and posts the row through sendRowNow, which either hands the server's confirmed row to
 * replaceByClientMsgId or marks the row failed. Most server calls check isChatCurrent after their
 * await and stop when it is false, so a reply that arrives after the chat changed touches no
 * state. Quote and edit modes exclude each other, and the two quote-mention snapshot holders let
 * closing a quote undo the mention it appended.
 */
package uni.UNI8BF05E4

import androidx.appcompat.widget.AppCompatEditText
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenPagesMessageChat.ChatWaveformBar
import uni.UNI8BF05E4.GenPagesMessageChat.EditTargetInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImCardAction
import uni.UNI8BF05E4.GenPagesMessageChat.ImMember
import uni.UNI8BF05E4.GenPagesMessageChat.ImMentionScan
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgAtt
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow
import uni.UNI8BF05E4.GenPagesMessageChat.ImPinInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImReaction
import uni.UNI8BF05E4.GenPagesMessageChat.ImReactionChip
import uni.UNI8BF05E4.GenPagesMessageChat.ImReadInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImRichLine
import uni.UNI8BF05E4.GenPagesMessageChat.ImSeg
import uni.UNI8BF05E4.GenPagesMessageChat.MediaPermissionResult
import uni.UNI8BF05E4.GenPagesMessageChat.QuoteTargetInfo
import uni.UNI8BF05E4.GenPagesMessageChat.StagedImage
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IChooseImageError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent

// The chat page's sends and message actions: quote, edit, recall, delete, pin, react, forward.

// The page's function references are held as KFunction; these call them with their arguments.
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k0(): R = (this as () -> R)()
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k1(a: Any?): R = (this as (Any?) -> R)(a)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k2(a: Any?, b: Any?): R = (this as (Any?, Any?) -> R)(a, b)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k3(a: Any?, b: Any?, c: Any?): R = (this as (Any?, Any?, Any?) -> R)(a, b, c)

// A new message's client id, unique per send.
internal fun newClientMsgId(): String {
    // The id is "c", then the millisecond clock in base 36, then a random integer from 0 to
    // 999999999 in base 36, with no separator. For example, a random part of 123456789 becomes
    // "21i3v9". Two sends in the same millisecond differ only by the random part.
    return "c" + Date.now().toLong().toString(36) + Math.floor(Math.random() * 1e9).toLong().toString(36)
}

// The local row of a message this device is sending.
internal fun newLocalRow(convId: String, msgType: String): ImMsgRow {
    val row = ImMsgRow()
    row.clientMsgId = newClientMsgId()
    // The row's id is derived from the client id with a "local-" prefix, so the row has an id
    // before the server assigns a msgId. markRowFailed is later called with this id.
    row.id = "local-" + row.clientMsgId
    // Callers may pass an empty convId; every send function below overwrites convId with the
    // page's current one before posting.
    row.convId = convId
    row.msgType = msgType
    // The send time comes from the local clock. On success, the confirmed row built from the
    // server's answer takes this row's place.
    row.sendTime = Date.now()
    row.status = "sending"
    // When no cached user info exists, the sender fields keep the defaults of ImMsgRow.
    val me = getCachedMyInfo()
    if (me != null) {
        row.senderId = me.userId
        row.senderName = me.displayName
        row.senderAvatar = me.avatar
    }
    return row
}

// The request body of a send: the row's content, quote and mentions.
internal fun sendBodyOf(row: ImMsgRow, body: UTSJSONObject): UTSJSONObject {
    // convId, clientMsgId, msgType and the given body are always present. quoteMsgId, mentions and
    // mentionAll are added only when set. For example, an unquoted text without mentions sends
    // just the four keys, while a row quoting message "m1" adds quoteMsgId and nothing else.
    val req = _uO("convId" to row.convId, "clientMsgId" to row.clientMsgId, "msgType" to row.msgType, "body" to body)
    if (row.quoteMsgId.length > 0) req.set("quoteMsgId", row.quoteMsgId)
    if (row.mentions.length > 0) req.set("mentions", row.mentions)
    if (row.mentionAll) req.set("mentionAll", true)
    return req
}

// Sends a row: on success its server record replaces it, else it is marked failed.
private suspend fun sendRowNow(row: ImMsgRow, body: UTSJSONObject, isChatCurrent: KFunction<Boolean>, buildConfirmedRow: KFunction<ImMsgRow>, replaceByClientMsgId: KFunction<Unit>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, handleMuteRejection: KFunction<Boolean>, markRowFailed: KFunction<Unit>, t: (String) -> String): Boolean {
    // Returns true only when the server accepted the row and its confirmed copy was handed to
    // replaceByClientMsgId. Every failure path returns false, and a reply for a chat that is no
    // longer current returns false without touching the row.
    try {
        val res = apiImSendMsg(sendBodyOf(row, body)).await()
        // Checked right after the await: if the user left this chat meanwhile, nothing is marked,
        // replaced or shown.
        if (!isChatCurrent.k0()) return false
        if (!imChatOk(res)) {
            // The reason comes from imChatFailText, with the translated sendFailed text as its
            // fallback, and is kept on the row as failReason.
            val reason = imChatFailText(res, t("Mobile.Message.sendFailed"))
            row.failReason = reason
            // When handleMuteRejection returns true, the refusal counts as handled there, so this
            // path neither calls markRowFailed nor shows a toast. Any other refusal is marked
            // failed by the row's local id and its reason is toasted.
            if (!(handleMuteRejection.k2(res, reason) as Boolean)) {
                markRowFailed.k1(row.id)
                imChatToast(reason)
            }
            return false
        }
        // buildConfirmedRow gets the response data, or null when that data is not a JSON object,
        // together with the local row it confirms.
        val confirmed = buildConfirmedRow.k2(apiResData(res) as? UTSJSONObject, row) as ImMsgRow
        replaceByClientMsgId.k1(confirmed)
        // After the replacement, reportReadIfNeeded receives the value of maxSeq.
        // refreshReadStatus is then started without awaiting its promise.
        reportReadIfNeeded.k1(maxSeq.k0())
        refreshReadStatus.k0()
        return true
    } catch (e: Throwable) {
        if (!isChatCurrent.k0()) return false
        // A thrown error is handled like a refusal, but it does not go through
        // handleMuteRejection. The row keeps the error's message as failReason, and the toast uses
        // the generic sendFailed text.
        row.failReason = apiErrorMessage(e)
        markRowFailed.k1(row.id)
        imChatToast(t("Mobile.Message.sendFailed"))
        return false
    }
}

// A picked file goes to the server first; its address is what the message carries.
private suspend fun uploadLocal(path: String): String {
    if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("/api/")) return path
    // getUploadFileAction supplies the upload endpoint. A refused upload throws, and the media and
    // voice send functions catch that and fail the row with the uploadFailed toast.
    val res = apiUpload(getUploadFileAction(), path).await()
    if (!imChatOk(res)) throw UTSError(imChatFailText(res, "upload failed"))
    val d = apiResData(res)
    // The server may answer with the address as a bare string or inside an object. In an object,
    // the first non-empty value among url, fileUrl and path wins, in that order. For example,
    // {fileUrl: "", path: "/f/1"} gives "/f/1".
    if (d is String) return d
    if (d is UTSJSONObject) {
        for (k in arrayOf("url", "fileUrl", "path")) {
            val v = d.get(k)
            if (v is String && v.length > 0) return v
        }
    }
    // An answer with no usable address also counts as a failed upload.
    throw UTSError("upload failed")
}

/**
 * Runs when the send button is tapped. It checks, in order, a swallowed tap, a disbanded group,
 * edit mode and staged images, and only then sends plain text; each earlier case returns before
 * the later ones run.
 */
internal fun gen_handleSend_fn(pageTapSwallowed: KFunction<Boolean>, convDisbanded: Ref<Boolean>, t1: (String) -> String, inputText: Ref<String>, stagedImages: Ref<UTSArray<StagedImage>>, convId: Ref<String>, editTarget: Ref<EditTargetInfo?>, submitEdit: KFunction<UTSPromise<Unit>>, dispatchStagedSend: KFunction<Boolean>, applyActiveMarks: KFunction<String>, scanMentions: KFunction<ImMentionScan>, applyRichToRow: KFunction<Unit>, applyQuoteToRow: KFunction<Unit>, messages: Ref<UTSArray<ImMsgRow>>, scrollToBottom: KFunction<Unit>, sendWithRow: KFunction<UTSPromise<Unit>>) {
    // When pageTapSwallowed returns true, the tap does nothing at all.
    if (pageTapSwallowed.k0()) return
    if (convDisbanded.value) {
        imChatToast(t1("Mobile.Message.groupDisbanded"))
        return
    }
    val content = inputText.value
    // In edit mode the input holds the new text of the edited message. Blank input sends no
    // request and leaves edit mode on.
    if (editTarget.value != null) {
        if (content.trim().length > 0) submitEdit.k1(content)
        return
    }
    // Staged images go out with the text as one batch.
    if (stagedImages.value.length > 0) {
        // The text, blank or not, is handed over; dispatchStagedSend decides whether it also
        // becomes a message.
        dispatchStagedSend.k1(content)
        return
    }
    // Input of only whitespace sends nothing, and the input keeps its content.
    if (content.trim().length == 0) return
    val row = newLocalRow(convId.value, "text")
    // applyActiveMarks runs before the mention scan, so mentions are looked for in the marked text
    // that will actually be sent.
    row.text = applyActiveMarks.k1(content) as String
    val scan = scanMentions.k1(row.text) as ImMentionScan
    row.mentions = scan.userIds
    row.mentionAll = scan.all
    // The quote is copied onto the row before the row is pushed. The send function later clears
    // quoteTarget only when it still matches the row's quoteMsgId.
    applyQuoteToRow.k1(row)
    applyRichToRow.k1(row)
    // The row shows at once with status "sending", and the input is cleared before the request
    // starts. The promise from sendWithRow is not awaited, so this handler returns immediately.
    messages.value.push(row)
    inputText.value = ""
    scrollToBottom.k0()
    sendWithRow.k1(row)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_dispatchStagedSend_fn`(stagedImages: Ref<UTSArray<StagedImage>>, inputText: Ref<String>, queueMediaRow: KFunction<Unit>, applyActiveMarks: KFunction<String>, scanMentions: KFunction<ImMentionScan>, applyRichToRow: KFunction<Unit>, applyQuoteToRow: KFunction<Unit>, messages: Ref<UTSArray<ImMsgRow>>, scrollToBottom: KFunction<Unit>, sendRichTextWithRow: KFunction<UTSPromise<Unit>>, content: String): Boolean {
    // Each staged image becomes its own message, then the text follows; false when none is staged.
    val staged = stagedImages.value
    if (staged.length == 0) return false
    // The staged list is replaced with an empty array before queuing. A later read of stagedImages
    // during the sends therefore finds nothing to send again.
    stagedImages.value = UTSArray()
    // Items are queued in staged order, each through queueMediaRow with its path, name and video
    // flag.
    for (img in staged) queueMediaRow.k3(img.path, img.name, img.isVideo)
    if (content.trim().length > 0) {
        // The conversation id is left empty here; the rich-text send function sets the current one
        // before posting.
        val row = newLocalRow("", "text")
        row.text = applyActiveMarks.k1(content) as String
        val scan = scanMentions.k1(row.text) as ImMentionScan
        row.mentions = scan.userIds
        row.mentionAll = scan.all
        applyQuoteToRow.k1(row)
        applyRichToRow.k1(row)
        messages.value.push(row)
        inputText.value = ""
        scrollToBottom.k0()
        // The text goes out on the rich-text path with its own mentions as rids. Because rids is
        // row.mentions itself, the merge there adds no ids.
        sendRichTextWithRow.k2(row, row.mentions)
    }
    return true
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_sendWithRow_fn`(convId: Ref<String>, isChatCurrent: KFunction<Boolean>, replaceByClientMsgId: KFunction<Unit>, buildConfirmedRow: KFunction<ImMsgRow>, quoteTarget: Ref<QuoteTargetInfo?>, resetQuoteMentionSnapshot: KFunction<Unit>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, scrollToBottom: KFunction<Unit>, handleMuteRejection: KFunction<Boolean>, markRowFailed: KFunction<Unit>, convDisbanded: Ref<Boolean>, t: (String) -> String, row_: ImMsgRow): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        val row = row_
        // In a disbanded group the row fails at once with the groupDisbanded reason, and no
        // request is made.
        if (convDisbanded.value) {
            row.failReason = t("Mobile.Message.groupDisbanded")
            markRowFailed.k1(row.id)
            return@w
        }
        row.status = "sending"
        // convId is refreshed from the page, so a row built with an empty id is sent to the
        // conversation that is open now.
        row.convId = convId.value
        // The compose bar's quote is cleared only when it is the quote this row carries. A quote
        // picked after the row was built stays in place.
        if (row.quoteMsgId.length > 0 && quoteTarget.value?.msgId == row.quoteMsgId) {
            quoteTarget.value = null
            resetQuoteMentionSnapshot.k0()
        }
        val body = _uO("text" to row.text)
        // The list scrolls only on success; on failure the row stays where it is, marked failed.
        if (sendRowNow(row, body, isChatCurrent, buildConfirmedRow, replaceByClientMsgId, reportReadIfNeeded, maxSeq, refreshReadStatus, handleMuteRejection, markRowFailed, t)) scrollToBottom.k0()
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_sendRichTextWithRow_fn`(convId: Ref<String>, isChatCurrent: KFunction<Boolean>, buildConfirmedRow: KFunction<ImMsgRow>, replaceByClientMsgId: KFunction<Unit>, quoteTarget: Ref<QuoteTargetInfo?>, resetQuoteMentionSnapshot: KFunction<Unit>, findRowByClientMsgId: KFunction<ImMsgRow?>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, scrollToBottom: KFunction<Unit>, handleMuteRejection: KFunction<Boolean>, markRowFailed: KFunction<Unit>, convDisbanded: Ref<Boolean>, t: (String) -> String, isChatActive: KFunction<Boolean>, deferredMediaIds: Set<String>, resolveChatAvatarUrl: KFunction<Unit>, chatImageRequests: Map<String, UTSPromise<String>>, resolveChatImageProtected: KFunction<UTSPromise<String>>, chatImageUrls: Set<String>, chatImageAkOrigins: Map<String, String>, chatSvgDataOrigins: Map<String, String>, scheduleChatMediaRefresh: KFunction<Unit>, row: ImMsgRow, rids: UTSArray<String>): UTSPromise<Unit> {
    // A text with mentions (rids: the member ids it names).
    return wrapUTSPromise(suspend w@{
        if (convDisbanded.value) {
            row.failReason = t("Mobile.Message.groupDisbanded")
            markRowFailed.k1(row.id)
            return@w
        }
        row.status = "sending"
        row.convId = convId.value
        // Ids in rids that are not yet in row.mentions are appended, keeping their order and
        // skipping duplicates. For example, mentions [a] and rids [a, b] give [a, b].
        for (id in rids) if (row.mentions.indexOf(id) < 0) row.mentions.push(id)
        if (row.quoteMsgId.length > 0 && quoteTarget.value?.msgId == row.quoteMsgId) {
            quoteTarget.value = null
            resetQuoteMentionSnapshot.k0()
        }
        if (sendRowNow(row, _uO("text" to row.text), isChatCurrent, buildConfirmedRow, replaceByClientMsgId, reportReadIfNeeded, maxSeq, refreshReadStatus, handleMuteRejection, markRowFailed, t)) {
            // The row is looked up again by clientMsgId after replaceByClientMsgId. The sender
            // avatar of whatever row is found there is then resolved.
            val sent = findRowByClientMsgId.k1(row.clientMsgId) as ImMsgRow?
            if (sent != null) resolveChatAvatarUrl.k1(sent.senderAvatar)
            scrollToBottom.k0()
            // scheduleChatMediaRefresh is called only after a successful send.
            scheduleChatMediaRefresh.k0()
        }
    })
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenSendMediaWithRowFn(isChatCurrent: KFunction<Boolean>, markRowFailed: KFunction<Unit>, t1: (String) -> String, convId: Ref<String>, buildConfirmedRow: KFunction<ImMsgRow>, replaceByClientMsgId: KFunction<Unit>, quoteTarget: Ref<QuoteTargetInfo?>, findRowByClientMsgId: KFunction<ImMsgRow?>, preloadChatVideos: KFunction<UTSPromise<Unit>>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, scrollToBottom: KFunction<Unit>, handleMuteRejection: KFunction<Boolean>, isChatActive: KFunction<Boolean>, deferredMediaIds: Set<String>, resolveChatAvatarUrl: KFunction<Unit>, chatImageRequests: Map<String, UTSPromise<String>>, resolveChatImageProtected: KFunction<UTSPromise<String>>, chatImageUrls: Set<String>, chatImageAkOrigins: Map<String, String>, chatSvgDataOrigins: Map<String, String>, scheduleChatMediaRefresh: KFunction<Unit>, row: ImMsgRow, localPath: String, type: String): UTSPromise<Unit> {
    // type: image, video or file. The file is uploaded, then the message sent.
    return wrapUTSPromise(suspend w@{
        row.status = "sending"
        row.convId = convId.value
        // An empty localPath keeps whatever local path the row already has.
        if (localPath.length > 0) row.localPath = localPath
        if (row.quoteMsgId.length > 0 && quoteTarget.value?.msgId == row.quoteMsgId) quoteTarget.value = null
        val url: String
        try {
            // A row that already has a url skips the upload. This happens on a retry whose upload
            // had succeeded but whose send then failed, because url is stored on the row before
            // sendRowNow runs.
            url = if (row.url.length > 0) row.url else uploadLocal(row.localPath)
        } catch (e: Throwable) {
            // If the chat changed during the upload, the failure is dropped without marking the
            // row or showing a toast.
            if (!isChatCurrent.k0()) return@w
            row.failReason = apiErrorMessage(e)
            markRowFailed.k1(row.id)
            imChatToast(t1("Mobile.Message.uploadFailed"))
            return@w
        }
        // When the chat changed during a successful upload, the return happens before url is
        // stored, so a later retry uploads the file again.
        if (!isChatCurrent.k0()) return@w
        row.url = url
        // msgType follows the type argument, which for a new row came from queueMediaRow's
        // extension check.
        row.msgType = type
        // The media body carries the address, file name and size; mime is added only when the row
        // has one.
        val body = _uO("url" to url, "fileName" to row.fileName, "size" to row.fileSize)
        if (row.mime.length > 0) body.set("mime", row.mime)
        if (sendRowNow(row, body, isChatCurrent, buildConfirmedRow, replaceByClientMsgId, reportReadIfNeeded, maxSeq, refreshReadStatus, handleMuteRejection, markRowFailed, t1)) {
            val sent = findRowByClientMsgId.k1(row.clientMsgId) as ImMsgRow?
            if (sent != null) {
                // The picked file stays what the bubble shows.
                if (sent.displayUrl.length == 0 && type == "image") sent.displayUrl = localPath
                // For a video, preloadChatVideos is started and not awaited.
                if (type == "video") preloadChatVideos.k0()
                resolveChatAvatarUrl.k1(sent.senderAvatar)
                // When isChatActive is false, the confirmed row's id is added to the page's
                // deferredMediaIds set.
                if (!isChatActive.k0()) deferredMediaIds.add(sent.id)
            }
            scrollToBottom.k0()
            scheduleChatMediaRefresh.k0()
        }
    })
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenSendAudioWithRowFn(isChatCurrent: KFunction<Boolean>, markRowFailed: KFunction<Unit>, t1: (String) -> String, convId: Ref<String>, buildConfirmedRow: KFunction<ImMsgRow>, replaceByClientMsgId: KFunction<Unit>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, scrollToBottom: KFunction<Unit>, handleMuteRejection: KFunction<Boolean>, row: ImMsgRow): UTSPromise<Unit> {
    // Voice takes the same upload-then-send steps as other media, but its msgType is never changed
    // here, and its body also carries the duration.
    return wrapUTSPromise(suspend w@{
        row.status = "sending"
        row.convId = convId.value
        val url: String
        try {
            // As with media, a voice row that already holds an uploaded url is not uploaded again
            // on retry.
            url = if (row.url.length > 0) row.url else uploadLocal(row.localPath)
        } catch (e: Throwable) {
            if (!isChatCurrent.k0()) return@w
            row.failReason = apiErrorMessage(e)
            markRowFailed.k1(row.id)
            imChatToast(t1("Mobile.Message.uploadFailed"))
            return@w
        }
        if (!isChatCurrent.k0()) return@w
        row.url = url
        // duration is the whole-second value set when the voice row was built, which is at least
        // 1.
        val body = _uO("url" to url, "fileName" to row.fileName, "size" to row.fileSize, "duration" to row.duration)
        if (sendRowNow(row, body, isChatCurrent, buildConfirmedRow, replaceByClientMsgId, reportReadIfNeeded, maxSeq, refreshReadStatus, handleMuteRejection, markRowFailed, t1)) scrollToBottom.k0()
    })
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenQueueMediaRowFn(convId: Ref<String>, applyQuoteToRow: KFunction<Unit>, quoteTarget: Ref<QuoteTargetInfo>, resetQuoteMentionSnapshot: KFunction<Unit>, messages: Ref<UTSArray<ImMsgRow>>, scrollToBottom: KFunction<Unit>, sendMediaWithRow: KFunction<UTSPromise<Unit>>, localPath: String, filename: String, isVideo: Boolean) {
    // Without a given name, extractFileNameFromUrl derives one from the local path.
    val name = if (filename.length > 0) filename else extractFileNameFromUrl(localPath)
    val ext = extOf(name).lowercase()
    // The video flag wins; otherwise the lowercased extension decides. For example, an extension
    // of MOV becomes mov and gives video, HEIC gives image, and pdf or no extension gives file.
    val type = if (isVideo || _uA("mp4", "mov", "m4v", "webm", "3gp").indexOf(ext) >= 0) "video" else if (_uA("png", "jpg", "jpeg", "gif", "webp", "bmp", "heic").indexOf(ext) >= 0) "image" else "file"
    val row = newLocalRow(convId.value, type)
    row.localPath = localPath
    row.fileName = name
    // An image bubble shows the local file until its server address is known.
    if (type == "image") row.displayUrl = localPath
    try {
        // java.io.File.length returns 0 for a file that does not exist. The empty catch leaves the
        // size at its default when the file API throws.
        row.fileSize = java.io.File(localPath).length()
    } catch (e: Throwable) {
    }
    // The quote is copied onto this row, then the compose bar's quote and its mention snapshot are
    // cleared. Rows queued after this one therefore carry no quote.
    applyQuoteToRow.k1(row)
    @Suppress("UNCHECKED_CAST")
    val quote = quoteTarget as Ref<QuoteTargetInfo?>
    if (quote.value != null) {
        quote.value = null
        resetQuoteMentionSnapshot.k0()
    }
    messages.value.push(row)
    scrollToBottom.k0()
    // sendMediaWithRow is started without awaiting it; its own quote check then finds quoteTarget
    // already null.
    sendMediaWithRow.k3(row, localPath, type)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_sendVoiceAudioWithWav_fn`(applyQuoteToRow: KFunction<Unit>, quoteTarget: Ref<QuoteTargetInfo?>, resetQuoteMentionSnapshot: KFunction<Unit>, messages: Ref<UTSArray<ImMsgRow>>, scrollToBottom: KFunction<Unit>, closeVoiceEdit: KFunction<Unit>, sendAudioWithRow: KFunction<UTSPromise<Unit>>, wav: PcmToWavResult): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // A failed conversion sends nothing. The converter's own error text is shown when it has
        // one, and the voiceSendFailed text otherwise.
        if (!wav.ok || wav.wavPath.length == 0) {
            imChatToast(if (wav.error.length > 0) wav.error else t("Mobile.Message.voiceSendFailed"))
            return@w
        }
        val row = newLocalRow("", "voice")
        row.localPath = wav.wavPath
        row.fileName = extractFileNameFromUrl(wav.wavPath)
        row.fileSize = wav.sizeBytes
        // The duration is rounded to whole seconds with a floor of 1. For example, 0.4 s rounds to
        // 0 and becomes 1, and 2.6 s becomes 3.
        row.duration = Math.max(1, Math.round(wav.durationSec))
        applyQuoteToRow.k1(row)
        if (quoteTarget.value != null) {
            quoteTarget.value = null
            resetQuoteMentionSnapshot.k0()
        }
        messages.value.push(row)
        // The voice editor closes after the row is pushed. The send is awaited, so the returned
        // promise settles only after the upload and the send finish.
        closeVoiceEdit.k0()
        scrollToBottom.k0()
        (sendAudioWithRow.k1(row) as UTSPromise<Unit>).await()
    })
}

internal fun gen_retrySendRow_fn(sendRichTextWithRow: KFunction<UTSPromise<Unit>>, localFileReadable: KFunction<Boolean>, transformText: (String) -> String, sendAudioWithRow: KFunction<UTSPromise<Unit>>, sendMediaWithRow: KFunction<UTSPromise<Unit>>, sendWithRow: KFunction<UTSPromise<Unit>>, row: ImMsgRow) {
    // A failed message is sent again as it was: text, file or voice.
    if (row.status != "failed") return
    row.status = "sending"
    row.failReason = ""
    // The path is chosen by type. Text with mentions or rich content goes through the rich-text
    // send with its own mentions, plain text through sendWithRow, voice through the audio send,
    // and every other type through the media send.
    when (row.msgType) {
        "text" -> if (row.mentions.length > 0 || row.rich) sendRichTextWithRow.k2(row, row.mentions) else sendWithRow.k1(row)
        "voice" -> {
            // A voice row without an uploaded url needs its local file. If localFileReadable says
            // the file is gone, the row goes back to failed and the fileMissing toast shows.
            if (row.url.length == 0 && !(localFileReadable.k1(row.localPath) as Boolean)) {
                row.status = "failed"
                imChatToast(transformText("Mobile.Message.fileMissing"))
                return
            }
            sendAudioWithRow.k1(row)
        }
        else -> {
            if (row.url.length == 0 && !(localFileReadable.k1(row.localPath) as Boolean)) {
                row.status = "failed"
                imChatToast(transformText("Mobile.Message.fileMissing"))
                return
            }
            // Other types re-enter the media send with the row's own path and type; that send
            // skips the upload when url is already set.
            sendMediaWithRow.k3(row, row.localPath, row.msgType)
        }
    }
}

/**
 * A tap on a failed row's mark retries it, unless pageTapSwallowed reports that the tap is
 * swallowed.
 */
internal fun gen_handleSendFailTap_fn(pageTapSwallowed: KFunction<Boolean>, retrySendRow: KFunction<Unit>, row: ImMsgRow) {
    if (pageTapSwallowed.k0()) return
    retrySendRow.k1(row)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleMuteRejection_fn`(messages: Ref<UTSArray<ImMsgRow>>, convId: Ref<String>, translate: (String) -> String, obj: UTSJSONObject?, reason: String): Boolean {
    // A send refused because the chat is muted or closed: the row goes, the reason shows.
    val code = apiResCode(obj)
    // A refusal counts as a mute or closed chat when the code is IM_MUTED or IM_40301, or when the
    // reason contains "mute" or "disband". For example, code IM_40301 matches with any reason, and
    // a reason of "user muted" matches with any code.
    val muted = code == "IM_MUTED" || code == "IM_40301" || reason.indexOf("mute") >= 0 || reason.indexOf("disband") >= 0
    if (!muted) return false
    imChatToast(if (reason.length > 0) reason else translate("Mobile.Message.sendFailed"))
    // The clientMsgId read from the response picks the row. When it is absent, the empty clientId
    // lets the first unsent row of this chat match.
    val clientId = if (obj != null) ("" + (obj.get("clientMsgId") ?: "")) else ""
    val list = messages.value
    // A row qualifies only when its status is not "sent" and it belongs to the open conversation;
    // with a clientId, only that id also matches.
    val i = list.findIndex(fun(r: ImMsgRow): Boolean { return r.status != "sent" && (clientId.length == 0 || r.clientMsgId == clientId) && r.convId == convId.value }).toInt()
    // Only the status changes here; failReason was already set by sendRowNow, which skips its own
    // markRowFailed call and toast when this returns true.
    if (i >= 0) list[i].status = "failed"
    return true
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_submitEdit_fn`(editTarget: Ref<EditTargetInfo?>, convId: Ref<String>, inputText: Ref<String>, isChatCurrent: KFunction<Boolean>, readMsgRow: KFunction<ImMsgRow?>, messages: Ref<UTSArray<ImMsgRow>>, t1: (String) -> String, newBody: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // With no edit target, nothing happens.
        val target = editTarget.value ?: return@w
        val text = newBody.trim()
        // Blank or unchanged text leaves edit mode without any request. For example, editing "hi"
        // into " hi " trims to "hi", which counts as unchanged.
        if (text.length == 0 || text == target.text) {
            editTarget.value = null
            inputText.value = ""
            return@w
        }
        try {
            val res = apiImEditMsg(convId.value, target.msgId, text).await()
            // A reply for a chat that is no longer current is dropped, and edit mode is left as it
            // is.
            if (!isChatCurrent.k0()) return@w
            if (!imChatOk(res)) {
                // On a refusal, edit mode and the input stay as they are, so the same text can be
                // changed and submitted again.
                imChatToast(imChatFailText(res, t1("Mobile.Message.editFailed")))
                return@w
            }
            val d = apiResData(res) as? UTSJSONObject
            // readMsgRow parses the server's copy only when the data is an object. That copy's
            // text wins when it is non-empty; otherwise the trimmed local text is used.
            val fresh = if (d != null) readMsgRow.k1(d) as ImMsgRow? else null
            // The row is found by its server msgId, not by its local id.
            val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == target.msgId })
            if (row != null) {
                row.text = if (fresh != null && fresh.text.length > 0) fresh.text else text
                row.edited = true
            }
            editTarget.value = null
            inputText.value = ""
            // Assigning a new array to the ref makes Vue see a change, which an in-place field
            // change on one row may not trigger.
            messages.value = UTSArray(messages.value)
        } catch (e: Throwable) {
            // A thrown error keeps edit mode and the input, and shows only the editFailed toast.
            imChatToast(t1("Mobile.Message.editFailed"))
        }
    })
}

/**
 * Only my own confirmed text messages that are not revoked can be edited. Unlike revoke, no time
 * window applies.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_canEditMsg_fn`(isMine: KFunction<Boolean>, isConfirmedRow: KFunction<Boolean>, p0: ImMsgRow): Boolean {
    return (isMine.k1(p0) as Boolean) && (isConfirmedRow.k1(p0) as Boolean) && p0.msgType == "text" && !p0.revoked
}

/**
 * Rows with status "sending" are always excluded. Confirmed rows, failed rows, and my own rows
 * without a msgId qualify. For example, a failed row of mine qualifies, while a row of mine that
 * is still sending does not.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_canDeleteMsg_fn`(isMine: KFunction<Boolean>, isConfirmedRow: KFunction<Boolean>, p0: ImMsgRow): Boolean {
    // Anything but a message still on its way can go from my view.
    return p0.status != "sending" && ((isConfirmedRow.k1(p0) as Boolean) || p0.status == "failed" || (isMine.k1(p0) as Boolean && p0.msgId.length == 0))
}

/**
 * A reaction needs a confirmed row that is neither revoked nor a system notice.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_canReactMsg_fn`(isConfirmedRow: KFunction<Boolean>, p0: ImMsgRow): Boolean {
    return (isConfirmedRow.k1(p0) as Boolean) && !p0.revoked && p0.msgType != "system"
}

/**
 * forwardableTypes lists the msgType values that may be forwarded; revoked or unconfirmed rows
 * never qualify.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_canForwardMsg_fn`(isConfirmedRow: KFunction<Boolean>, forwardableTypes: UTSArray<String>, p0: ImMsgRow): Boolean {
    return (isConfirmedRow.k1(p0) as Boolean) && !p0.revoked && forwardableTypes.indexOf(p0.msgType) >= 0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_canPinMsg_fn`(isGroupLike: ComputedRef<Boolean>, allowMemberPin: BooleanRef, myRole: Ref<Number>): Boolean {
    // In a group only admins pin, unless members may.
    if (!isGroupLike.value) return true
    // A role of 2 or more always passes. For example, role 1 passes only when allowMemberPin is
    // true, and outside group-like chats anyone may pin. The check takes no message, so the answer
    // is the same for every row.
    return allowMemberPin.element || myRole.value.toInt() >= 2
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_canRevokeMsg_fn`(isConfirmedRow: KFunction<Boolean>, isMine: KFunction<Boolean>, isGroupLike: ComputedRef<Boolean>, myRole: Ref<Number>, revokeWindowSec: ObjectRef<Number>, p0: ImMsgRow): Boolean {
    // My own within the window; group admins any.
    if (!(isConfirmedRow.k1(p0) as Boolean) || p0.revoked || p0.msgType == "system") return false
    // In a group-like chat, a role of 2 or more may revoke any confirmed, non-system message with
    // no time window.
    if (isGroupLike.value && myRole.value.toInt() >= 2) return true
    if (!(isMine.k1(p0) as Boolean)) return false
    // The window is in seconds and is measured from sendTime against the device clock. For
    // example, with revokeWindowSec 120, a message sent 90 s ago passes and one sent 150 s ago
    // does not.
    return Date.now().toDouble() - p0.sendTime.toDouble() <= revokeWindowSec.element.toDouble() * 1000
}

internal fun GenPagesMessageChat.Companion.genHasQuotableBodyFn(row: ImMsgRow): Boolean {
    // Revoked rows, system rows and rows without a msgId cannot be quoted. Text needs non-blank
    // content, the listed media and card types always qualify, and any other type never does.
    if (row.revoked || row.msgType == "system" || row.msgId.length == 0) return false
    return when (row.msgType) {
        "text" -> row.text.trim().length > 0
        "image", "file", "voice", "video", "merge", "card" -> true
        else -> false
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_buildActionsFor_fn`(t1: (String) -> String, hasQuotableBody: KFunction<Boolean>, canForwardMsg: KFunction<Boolean>, canPinMsg: KFunction<Boolean>, isPinnedMsg: KFunction<Boolean>, canEditMsg: KFunction<Boolean>, canRevokeMsg: KFunction<Boolean>, canDeleteMsg: KFunction<Boolean>, msg: ImMsgRow): UTSArray<MsgActionItem> {
    // The action sheet's items for one message; keys are what handleSheetSelect takes.
    val out = UTSArray<MsgActionItem>()
    // add translates the label key at build time and pushes the item. danger is set only for
    // revoke and delete.
    fun add(key: String, label: String, icon: String, danger: Boolean = false) {
        val a = MsgActionItem()
        a.key = key
        a.label = t1(label)
        a.icon = icon
        a.danger = danger
        out.push(a)
    }
    // A revoked message offers nothing but delete, and only when delete is allowed.
    if (msg.revoked) {
        if (canDeleteMsg.k1(msg) as Boolean) add("delete", "Mobile.Message.actionDelete", "delete", true)
        return out
    }
    if (hasQuotableBody.k1(msg) as Boolean) {
        // Copy is offered only for text, and quote for any quotable body.
        if (msg.msgType == "text") add("copy", "Mobile.Message.actionCopy", "copy")
        add("quote", "Mobile.Message.actionQuote", "quote")
    }
    if (canForwardMsg.k1(msg) as Boolean) {
        add("forward", "Mobile.Message.actionForward", "forward")
        // Multi-select uses the same condition as forward; the selection itself accepts only
        // forwardable rows.
        add("multi", "Mobile.Message.actionMultiSelect", "multi")
    }
    // Pin needs a msgId. isPinnedMsg decides whether unpin or pin is offered.
    if (msg.msgId.length > 0 && canPinMsg.k0() as Boolean) {
        if (isPinnedMsg.k1(msg) as Boolean) add("unpin", "Mobile.Message.pinUnpin", "unpin") else add("pin", "Mobile.Message.actionPin", "pin")
    }
    if (msg.msgType == "voice" && msg.msgId.length > 0) {
        // A voice message whose asrState is "done" offers hiding its text; otherwise it offers
        // converting it to text.
        if (msg.asrState == "done") add("voiceToTextHide", "Mobile.Message.actionHideText", "text") else add("voiceToText", "Mobile.Message.actionToText", "text")
    }
    // Saving a video needs its uploaded url.
    if (msg.msgType == "video" && msg.url.length > 0) add("videoDownload", "Mobile.Message.actionSave", "download")
    // Edit, revoke and delete come last, in that order.
    if (canEditMsg.k1(msg) as Boolean) add("edit", "Mobile.Message.actionEdit", "edit")
    if (canRevokeMsg.k1(msg) as Boolean) add("revoke", "Mobile.Message.actionRevoke", "revoke", true)
    if (canDeleteMsg.k1(msg) as Boolean) add("delete", "Mobile.Message.actionDelete", "delete", true)
    return out
}

internal fun GenPagesMessageChat.Companion.gen_handleMsgLongPress_fn(multiSelectMode: Ref<Boolean>, hasQuotableBody: KFunction<Boolean>, canPinMsg: KFunction<Boolean>, canEditMsg: KFunction<Boolean>, canRevokeMsg: KFunction<Boolean>, canDeleteMsg: KFunction<Boolean>, canReactMsg: KFunction<Boolean>, canForwardMsg: KFunction<Boolean>, buildActionsFor: KFunction<UTSArray<MsgActionItem>>, expanded: Ref<Boolean>, closeExpandSheet: KFunction<Unit>, panelMode: Ref<String>, selectedId: Ref<String>, sheetActions: Ref<UTSArray<MsgActionItem>>, loadRecentEmojis: KFunction<UTSPromise<Unit>>, actionSheetRef: Ref<Any>, p0: ImMsgRow) {
    // No sheet opens in multi-select mode, for system notices, or for rows still sending.
    if (multiSelectMode.value) return
    if (p0.msgType == "system" || p0.status == "sending") return
    // An open expand panel is closed and panelMode is cleared before the sheet opens.
    if (expanded.value) closeExpandSheet.k0()
    panelMode.value = ""
    // selectedId holds the row's local id; handleSheetSelect reads it back and clears it, and
    // closing the sheet clears it too.
    selectedId.value = p0.id
    sheetActions.value = buildActionsFor.k1(p0) as UTSArray<MsgActionItem>
    // Reactions offer the recent emojis first.
    if (canReactMsg.k1(p0) as Boolean) loadRecentEmojis.k0()
    (actionSheetRef.value as VueComponent?)?.`$callMethod`("open")
}

internal fun gen_handleSheetSelect_fn(findMsgById: KFunction<ImMsgRow?>, selectedId: Ref<String>, actionSheetRef: Ref<Any?>, enterQuoteMode: KFunction<Unit>, plainBodyForCopy: KFunction<String>, selectCopyText: Ref<String>, selectCopyRef: Ref<Any?>, handleActionPin: KFunction<UTSPromise<Unit>>, enterEditMode: KFunction<Unit>, handleActionRevoke: KFunction<UTSPromise<Unit>>, openDeleteConfirm: KFunction<Unit>, handleActionForward: KFunction<Unit>, enterMultiSelect: KFunction<Unit>, handleActionVoiceToText: KFunction<UTSPromise<Unit>>, handleActionVoiceToTextHide: KFunction<Unit>, handleActionVideoDownload: KFunction<Unit>, handleActionReact: KFunction<UTSPromise<Unit>>, id: String) {
    // The row is looked up by the stored id, and the id is cleared before the null check, so a
    // second selection finds no row.
    val row = findMsgById.k1(selectedId.value) as ImMsgRow?
    selectedId.value = ""
    if (row == null) return
    // Reaction ids have the form "react:<emoji>", and substring(6) drops the six-character prefix.
    // For example, "react:👍" reacts with 👍.
    if (id.startsWith("react:")) {
        handleActionReact.k2(row, id.substring(6))
        return
    }
    // An id not listed below does nothing.
    when (id) {
        "quote" -> enterQuoteMode.k1(row)
        "copy" -> {
            val text = plainBodyForCopy.k1(row.text) as String
            // Copy writes plain text derived from the message text and confirms with the copied
            // toast.
            writeClipboardText(text)
            imChatToast(t("Mobile.Message.copied"))
        }
        "selectCopy" -> {
            // selectCopy gives the plain text to the selectCopyRef component and opens it; closing
            // that component empties the text again.
            selectCopyText.value = plainBodyForCopy.k1(row.text) as String
            (selectCopyRef.value as VueComponent?)?.`$callMethod`("open")
        }
        "pin" -> handleActionPin.k2(row, true)
        "unpin" -> handleActionPin.k2(row, false)
        "edit" -> enterEditMode.k1(row)
        "revoke" -> handleActionRevoke.k1(row)
        "delete" -> openDeleteConfirm.k1(row)
        "forward" -> handleActionForward.k1(row)
        "multi" -> enterMultiSelect.k1(row)
        "voiceToText" -> handleActionVoiceToText.k1(row)
        "voiceToTextHide" -> handleActionVoiceToTextHide.k1(row)
        "videoDownload" -> handleActionVideoDownload.k1(row)
    }
}

/**
 * Closing the sheet without a choice forgets the selected row.
 */
internal fun gen_handleSheetClosed_fn(selectedId: Ref<String>) {
    selectedId.value = ""
}

internal fun gen_handleSelectCopyClosed_fn(selectCopyText: Ref<String>) {
    selectCopyText.value = ""
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_msgSelfPreview_fn`(transform: (String) -> String, p1: ImMsgRow): String {
    // A one-line digest of a message (quotes, pins, forwards).
    if (p1.revoked) return transform("Mobile.Message.quoteRevoked")
    return when (p1.msgType) {
        "image" -> transform("Mobile.Message.quoteImage")
        "file" -> transform("Mobile.Message.quoteFile") + " " + p1.fileName
        "voice" -> transform("Mobile.Message.digestVoice")
        "video" -> transform("Mobile.Message.digestVideo")
        "merge" -> if (p1.mergePreview.length > 0) p1.mergePreview else transform("Mobile.Message.mergeForwardFallbackTitle")
        "card" -> p1.cardTitle
        else -> {
            // Newlines become spaces, and text longer than 60 UTF-16 units is cut to 60 followed
            // by an ellipsis. For example, a 70-character text keeps its first 60 characters.
            val text = p1.text.replace("\n", " ")
            if (text.length > 60) text.substring(0, 60) + "…" else text
        }
    }
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenQuotePreviewFn(t1: (String) -> String, m: ImMsgRow): String {
    // The quote block of a bubble: "<sender>: <digest>".
    if (m.quoteMsgId.length == 0) return ""
    // A stored digest wins. Otherwise a media label is chosen from the quoted type, and a quoted
    // text without a digest gives "".
    val digest = if (m.quoteDigest.length > 0) m.quoteDigest else when (m.quoteMsgType) {
        "image" -> t1("Mobile.Message.quoteImage")
        "file" -> t1("Mobile.Message.quoteFile")
        "voice" -> t1("Mobile.Message.digestVoice")
        "video" -> t1("Mobile.Message.digestVideo")
        else -> ""
    }
    // Without a sender name only the digest shows. For example, sender A with digest Image gives
    // "A: Image".
    return if (m.quoteSenderName.length > 0) m.quoteSenderName + ": " + digest else digest
}

/**
 * Copies the compose bar's quote onto a row being built; without a quote the row is unchanged.
 * quoteTarget itself is not cleared here.
 */
internal fun GenPagesMessageChat.Companion.gen_applyQuoteToRow_fn(quoteTarget: Ref<QuoteTargetInfo?>, raw: ImMsgRow) {
    val q = quoteTarget.value ?: return
    raw.quoteMsgId = q.msgId
    raw.quoteSeq = q.seq
    raw.quoteSenderName = q.senderName
    raw.quoteMsgType = q.msgType
    raw.quoteDigest = q.preview
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_enterQuoteMode_fn`(isMine: KFunction<Boolean>, myDisplayName: Ref<String>, titleName: Ref<String>, msgSelfPreview: KFunction<String>, editTarget: Ref<EditTargetInfo?>, quoteTarget: Ref<QuoteTargetInfo?>, resetQuoteMentionSnapshot: KFunction<Unit>, isGroupLike: ComputedRef<Boolean>, autoMentionQuotedSender: KFunction<UTSPromise<Unit>>, focusChatInput: KFunction<Unit>, row: ImMsgRow) {
    // Quoting ends edit mode first.
    editTarget.value = null
    val q = QuoteTargetInfo()
    q.msgId = row.msgId
    q.seq = row.seq
    q.senderId = row.senderId
    // The name is my display name for my own rows; for other rows it is the row's sender name, or
    // the chat title when that is empty.
    q.senderName = if (isMine.k1(row) as Boolean) myDisplayName.value else if (row.senderName.length > 0) row.senderName else titleName.value
    q.msgType = row.msgType
    q.preview = msgSelfPreview.k1(row) as String
    // The mention snapshot of any earlier quote is dropped before the new quote is set.
    resetQuoteMentionSnapshot.k0()
    quoteTarget.value = q
    // Quoting someone in a group mentions them too.
    if (isGroupLike.value && !(isMine.k1(row) as Boolean)) autoMentionQuotedSender.k1(row)
    // Focus moves to the input without waiting for the auto-mention to finish.
    focusChatInput.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_autoMentionQuotedSender_fn`(isMine: KFunction<Boolean>, loadMembers: KFunction<UTSPromise<Unit>>, members: Ref<UTSArray<ImMember>>, quoteTarget: Ref<QuoteTargetInfo>, inputText: Ref<String>, quoteMentionBefore: ObjectRef<String>, appendMentionText: KFunction<Unit>, quoteMentionAfter: ObjectRef<String>, target: ImMsgRow): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // My own messages never get a mention.
        if (isMine.k1(target) as Boolean) return@w
        (loadMembers.k0() as UTSPromise<Unit>).await()
        // After the member list loads, the quote may have changed or been closed. The mention is
        // added only while the same message is still quoted.
        val q = quoteTarget.value ?: return@w
        if (q.msgId != target.msgId) return@w
        // The sender must be found among the loaded members; otherwise no mention is added.
        val m = members.value.find(fun(x: ImMember): Boolean { return x.userId == target.senderId }) ?: return@w
        val token = "@" + m.displayName + " "
        // No mention is added when the token "@<name> " is already in the input.
        if (inputText.value.indexOf(token) >= 0) return@w
        // The input before and after the append is recorded, so closing the quote can restore the
        // earlier text when nothing else has changed.
        quoteMentionBefore.element = inputText.value
        appendMentionText.k1(m.displayName)
        quoteMentionAfter.element = inputText.value
    })
}

/**
 * Empty snapshots mean that closing the quote leaves the input alone.
 */
internal fun GenPagesMessageChat.Companion.resetQuoteMentionSnapshotFn(quoteMentionBefore: ObjectRef<String>, quoteMentionAfter: ObjectRef<String>) {
    quoteMentionBefore.element = ""
    quoteMentionAfter.element = ""
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleComposeBarClose_fn`(editTarget: Ref<EditTargetInfo?>, inputText: Ref<String>, quoteTarget: Ref<QuoteTargetInfo?>, quoteMentionAfter: ObjectRef<String>, quoteMentionBefore: ObjectRef<String>, resetQuoteMentionSnapshot: KFunction<Unit>) {
    // Closing the quote takes back the mention it added, unless the text changed since.
    if (editTarget.value != null) {
        // Closing edit mode also clears the input, which held the edited text, and returns before
        // the quote is checked.
        editTarget.value = null
        inputText.value = ""
        return
    }
    if (quoteTarget.value != null) {
        // For example, with before "" and after "@B " for member B, an input that is still exactly
        // "@B " goes back to "". If anything was typed since, the input is kept.
        if (quoteMentionAfter.element.length > 0 && inputText.value == quoteMentionAfter.element) inputText.value = quoteMentionBefore.element
        quoteTarget.value = null
    }
    resetQuoteMentionSnapshot.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_enterEditMode_fn`(quoteTarget: Ref<QuoteTargetInfo?>, resetQuoteMentionSnapshot: KFunction<Unit>, editTarget: Ref<EditTargetInfo?>, inputText: Ref<String>, focusChatInput: KFunction<Unit>, row: ImMsgRow) {
    // Edit mode ends any quote and its mention snapshot.
    quoteTarget.value = null
    resetQuoteMentionSnapshot.k0()
    val e = EditTargetInfo()
    // Both ids are kept: id for the local row, and msgId for the server's edit call.
    e.id = row.id
    e.msgId = row.msgId
    e.text = row.text
    editTarget.value = e
    // The input is filled with the current text; submitEdit compares against e.text to skip an
    // unchanged edit.
    inputText.value = row.text
    focusChatInput.k0()
}

internal fun gen_handleActionRevoke_fn(convId: Ref<String>, isChatCurrent: KFunction<Boolean>, readMsgRow: KFunction<ImMsgRow>, messages: Ref<UTSArray<ImMsgRow>>, loadPinnedIds: KFunction<UTSPromise<Unit>>, t: (String) -> String, m: ImMsgRow): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // A row without a msgId has nothing to revoke on the server.
        if (m.msgId.length == 0) return@w
        try {
            val res = apiImRevokeMsg(convId.value, m.msgId).await()
            if (!isChatCurrent.k0()) return@w
            if (!imChatOk(res)) {
                imChatToast(imChatFailText(res, t("Mobile.Message.revokeFailed")))
                return@w
            }
            val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == m.msgId })
            if (row != null) {
                // The row is marked revoked and its rich lines are dropped locally, with no reload
                // of the message.
                row.revoked = true
                row.rich = false
                row.lines = UTSArray()
            }
            // A new array makes Vue see the change. Pinned ids are then reloaded and awaited,
            // because the revoked message may have been pinned.
            messages.value = UTSArray(messages.value)
            (loadPinnedIds.k0() as UTSPromise<Unit>).await()
        } catch (e: Throwable) {
            imChatToast(t("Mobile.Message.revokeFailed"))
        }
    })
}

internal fun GenPagesMessageChat.Companion.setupGenOpenDeleteConfirmFn(pendingDeleteMsg: ObjectRef<ImMsgRow>, confirmModalRef: Ref<Any>, isConfirmedRow: KFunction<Boolean>, translate: (String) -> String, msg: ImMsgRow) {
    // The message waits in pendingDeleteMsg until the modal answers, and both OK and cancel clear
    // it. Rows never confirmed get the local-delete tip; confirmed rows get the normal delete tip.
    pendingDeleteMsg.element = msg
    // A message never sent goes without asking.
    if (!(isConfirmedRow.k1(msg) as Boolean)) {
        (confirmModalRef.value as VueComponent?)?.`$callMethod`("open", translate("Mobile.Message.deleteTitle"), translate("Mobile.Message.deleteLocalTip"), translate("Mobile.Message.actionDelete"))
        return
    }
    (confirmModalRef.value as VueComponent?)?.`$callMethod`("open", translate("Mobile.Message.deleteTitle"), translate("Mobile.Message.deleteTip"), translate("Mobile.Message.actionDelete"))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleDeleteConfirmOk_fn`(pendingDeleteMsg: ObjectRef<ImMsgRow?>, handleActionDelete: KFunction<UTSPromise<Unit>>) {
    val msg = pendingDeleteMsg.element ?: return
    // The pending message is cleared before the delete starts, so a second OK finds nothing.
    pendingDeleteMsg.element = null
    handleActionDelete.k1(msg)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleDeleteConfirmCancel_fn`(pendingDeleteMsg: ObjectRef<ImMsgRow?>) {
    pendingDeleteMsg.element = null
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleActionDelete_fn`(isConfirmedRow: KFunction<Boolean>, removeLocalFailedRow: KFunction<Unit>, convId: Ref<String>, isChatCurrent: KFunction<Boolean>, messages: Ref<UTSArray<ImMsgRow>>, t: (String) -> String, msg: ImMsgRow): UTSPromise<Unit> {
    // Deleting hides a message for me only.
    return wrapUTSPromise(suspend w@{
        // A row with no server record is removed locally through removeLocalFailedRow, without any
        // request.
        if (!(isConfirmedRow.k1(msg) as Boolean)) {
            removeLocalFailedRow.k1(msg)
            return@w
        }
        try {
            val res = apiImDeleteMsg(convId.value, msg.msgId).await()
            if (!isChatCurrent.k0()) return@w
            if (!imChatOk(res)) {
                imChatToast(imChatFailText(res, t("Mobile.Message.deleteFailed")))
                return@w
            }
            val list = messages.value
            val i = list.findIndex(fun(r: ImMsgRow): Boolean { return r.msgId == msg.msgId }).toInt()
            // The row is removed in place by msgId; if it is already gone, nothing happens.
            if (i >= 0) list.splice(i, 1)
        } catch (e: Throwable) {
            imChatToast(t("Mobile.Message.deleteFailed"))
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleActionPin_fn`(convId: Ref<String>, isChatCurrent: KFunction<Boolean>, loadPinnedIds: KFunction<UTSPromise<Unit>>, t: (String) -> String, msg: ImMsgRow, isPin: Boolean): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (msg.msgId.length == 0) return@w
        try {
            // isPin picks between the pin and unpin calls and their toast texts.
            val res = (if (isPin) apiImPinMsg(convId.value, msg.msgId) else apiImUnpinMsg(convId.value, msg.msgId)).await()
            if (!isChatCurrent.k0()) return@w
            if (!imChatOk(res)) {
                imChatToast(imChatFailText(res, t(if (isPin) "Mobile.Message.pinFailed" else "Mobile.Message.unpinFailed")))
                return@w
            }
            imChatToast(t(if (isPin) "Mobile.Message.pinned" else "Mobile.Message.unpinned"))
            (loadPinnedIds.k0() as UTSPromise<Unit>).await()
        } catch (e: Throwable) {
            imChatToast(t(if (isPin) "Mobile.Message.pinFailed" else "Mobile.Message.unpinFailed"))
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_myEmojisOf_fn`(myUserId: Ref<String>, p1: ImMsgRow): UTSArray<String> {
    val me = myUserId.value
    val out = UTSArray<String>()
    // Returns the emojis that list my user id. For example, reactions 👍 [me, x] and ❤ [x] give
    // [👍].
    for (r in p1.reactions) if (r.userIds.indexOf(me) >= 0) out.push(r.emoji)
    return out
}

internal fun GenPagesMessageChat.Companion.gen_applyOptimisticReaction_fn(messages: Ref<UTSArray<ImMsgRow>>, myUserId: Ref<String>, myDisplayName: Ref<String>, scheduleChatMediaRefresh: KFunction<Unit>, mid: String, add: Boolean, emoji: String): UTSArray<ImReaction> {
    // The reaction shows at once; the previous list comes back for a rollback.
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == mid }) ?: return UTSArray()
    // The snapshot copies each reaction and its user-id list, so the in-place changes below do not
    // alter it.
    val before = UTSArray<ImReaction>()
    for (r in row.reactions) {
        val c = ImReaction()
        c.emoji = r.emoji
        c.userIds = UTSArray(r.userIds)
        c.count = r.count
        before.push(c)
    }
    val me = myUserId.value
    var r = row.reactions.find(fun(x: ImReaction): Boolean { return x.emoji == emoji })
    if (add) {
        if (r == null) {
            r = ImReaction()
            r.emoji = emoji
            row.reactions.push(r)
        }
        // Adding twice does not list me twice, and count is recomputed from the ids.
        if (r.userIds.indexOf(me) < 0) r.userIds.push(me)
        r.count = r.userIds.length
    } else if (r != null) {
        val i = r.userIds.indexOf(me)
        if (i >= 0) r.userIds.splice(i, 1)
        r.count = r.userIds.length
        if (r.count.toInt() <= 0) row.reactions.splice(row.reactions.indexOf(r), 1)
    }
    scheduleChatMediaRefresh.k0()
    return before
}

internal fun GenPagesMessageChat.Companion.gen_applyReactionSnapshot_fn(messages: Ref<UTSArray<ImMsgRow>>, parseReactions: KFunction<UTSArray<ImReaction>>, scheduleChatMediaRefresh: KFunction<Unit>, mid: String, payload: Any?) {
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == mid }) ?: return
    // The reaction list parsed from the server replaces the optimistic one entirely.
    row.reactions = parseReactions.k1(payload) as UTSArray<ImReaction>
    scheduleChatMediaRefresh.k0()
}

internal fun gen_rollbackReaction_fn(messages: Ref<UTSArray<ImMsgRow>>, scheduleChatMediaRefresh: KFunction<Unit>, msgKey: String, snapshot: UTSArray<ImReaction>) {
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == msgKey }) ?: return
    // The saved list is put back as it was.
    row.reactions = snapshot
    scheduleChatMediaRefresh.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleActionReact_fn`(convId: Ref<String>, recordEmojiUsage: KFunction<UTSPromise<Unit>>, myEmojisOf: KFunction<UTSArray<String>>, applyOptimisticReaction: KFunction<UTSArray<ImReaction>>, isChatCurrent: KFunction<Boolean>, applyReactionSnapshot: KFunction<Unit>, rollbackReaction: KFunction<Unit>, t: (String) -> String, msg: ImMsgRow, emoji: String): UTSPromise<Unit> {
    // Tapping an emoji I already gave takes it back.
    return wrapUTSPromise(suspend w@{
        if (msg.msgId.length == 0 || emoji.length == 0) return@w
        // Usage is recorded before the request, whether or not the request succeeds.
        recordEmojiUsage.k1(emoji)
        val add = (myEmojisOf.k1(msg) as UTSArray<String>).indexOf(emoji) < 0
        val snapshot = applyOptimisticReaction.k3(msg.msgId, add, emoji) as UTSArray<ImReaction>
        try {
            val res = apiImReactMsg(convId.value, msg.msgId, emoji).await()
            if (!isChatCurrent.k0()) return@w
            if (!imChatOk(res)) {
                rollbackReaction.k2(msg.msgId, snapshot)
                imChatToast(imChatFailText(res, t("Mobile.Message.reactFailed")))
                return@w
            }
            applyReactionSnapshot.k2(msg.msgId, apiResData(res))
        } catch (e: Throwable) {
            // On a thrown error the view rolls back without a toast, and only while the chat is
            // still current.
            if (isChatCurrent.k0()) rollbackReaction.k2(msg.msgId, snapshot)
        }
    })
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenReactionNameOfFn(t1: (String) -> String, r: ImReaction): String {
    return r.emoji
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenReactionChipsOfFn(reactionNameOf: KFunction<String>, myUserId: Ref<String>, m: ImMsgRow): UTSArray<ImReactionChip> {
    val out = UTSArray<ImReactionChip>()
    for (r in m.reactions) {
        val chip = ImReactionChip()
        chip.emoji = r.emoji
        chip.count = r.count
        // mine is true when my user id is among the reaction's users.
        chip.mine = r.userIds.indexOf(myUserId.value) >= 0
        // The label is the name followed by the count, for example "👍 3".
        chip.label = reactionNameOf.k1(r) as String + " " + r.count.toString()
        out.push(chip)
    }
    return out
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleReactionChipTap_fn`(rowPressFired: BooleanRef, multiSwallow: KFunction<Boolean>, handleActionReact: KFunction<UTSPromise<Unit>>, msg: ImMsgRow, chip: ImReactionChip) {
    if (multiSwallow.k0()) return
    // The chip tap clears rowPressFired before reacting, as the quote and card-link taps also do.
    rowPressFired.element = false
    handleActionReact.k2(msg, chip.emoji)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_buildForwardAttachmentsJson_fn`(msg: ImMsgRow): String {
    val list = UTSArray<UTSJSONObject>()
    // A non-text message with a url contributes its main file first, then one object for each
    // extra attachment. For example, an image with one attachment yields an array of two objects.
    if (msg.url.length > 0 && msg.msgType != "text") list.push(_uO("kind" to msg.msgType, "url" to msg.url, "fileName" to msg.fileName, "size" to msg.fileSize, "duration" to msg.duration))
    for (a in msg.atts) list.push(_uO("kind" to a.kind, "url" to a.url, "fileName" to a.fileName, "size" to a.size))
    // The result is a JSON string; a text message without attachments gives "[]".
    return JSON.stringify(list)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_buildForwardItemOf_fn`(t1: (String) -> String, truncateCodePoints: KFunction<String>, forwardTextMaxCps: Number, buildForwardAttachmentsJson: KFunction<String>, mergePreviewTextOf: KFunction<String>, msg: ImMsgRow): ImForwardItem {
    val item = ImForwardItem()
    item.msgId = msg.msgId
    item.msgType = msg.msgType
    item.senderName = msg.senderName
    item.sendTime = msg.sendTime
    // Merge records use their preview text, and every text is cut to forwardTextMaxCps code points
    // by truncateCodePoints.
    item.text = truncateCodePoints.k2(if (msg.msgType == "merge") (mergePreviewTextOf.k2(msg.mergeTitle, "") as String) else msg.text, forwardTextMaxCps) as String
    item.attachmentsJson = buildForwardAttachmentsJson.k1(msg) as String
    // The digest is a media label for media types, the preview for merge records, and the
    // truncated text otherwise.
    item.digest = when (msg.msgType) {
        "image" -> t1("Mobile.Message.quoteImage")
        "file" -> t1("Mobile.Message.quoteFile") + " " + msg.fileName
        "voice" -> t1("Mobile.Message.digestVoice")
        "video" -> t1("Mobile.Message.digestVideo")
        "merge" -> mergePreviewTextOf.k2(msg.mergeTitle, "") as String
        else -> item.text
    }
    return item
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_buildForwardItems_fn`(messages: Ref<UTSArray<ImMsgRow>>, multiSelectedIds: Ref<UTSArray<String>>, canForwardMsg: KFunction<Boolean>, buildForwardItemOf: KFunction<ImForwardItem>): UTSArray<ImForwardItem> {
    // The selected messages in list order.
    val out = UTSArray<ImForwardItem>()
    // The loop walks the message list rather than the selection, so items follow chat order.
    // Selected ids whose rows are gone or no longer forwardable are skipped.
    for (row in messages.value) {
        if (multiSelectedIds.value.indexOf(row.id) < 0) continue
        if (!(canForwardMsg.k1(row) as Boolean)) continue
        out.push(buildForwardItemOf.k1(row) as ImForwardItem)
    }
    return out
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleActionForward_fn`(convId: Ref<String>, buildForwardItemOf: KFunction<ImForwardItem>, msg: ImMsgRow) {
    // A single-mode session with one item is stored before navigating to the forward page.
    val session = ImForwardSession()
    session.mode = "single"
    session.sourceConvId = convId.value
    session.items = _uA(buildForwardItemOf.k1(msg) as ImForwardItem)
    setImForwardSession(session)
    navigateTo(NavigateToOptions(url = "/subpackages/pages/im-forward/im-forward"))
}

internal fun GenPagesMessageChat.Companion.gen_handleMultiForward_fn(buildForwardItems: KFunction<UTSArray<ImForwardItem>>, multiMergeMax: Number, tCount: (String, Number) -> String, convId: Ref<String>, exitMultiSelect: KFunction<Unit>, p0: String) {
    // p0: "merge" sends one record of all, anything else forwards them one by one.
    val items = buildForwardItems.k0() as UTSArray<ImForwardItem>
    // With nothing selected, the selected-count toast shows 0.
    if (items.length == 0) {
        imChatToast(tCount("Mobile.Message.multiSelectedCount", 0))
        return
    }
    // Merging is limited to multiMergeMax items; forwarding one by one has no limit here. For
    // example, with a maximum of 100, merging 101 items is refused.
    if (p0 == "merge" && items.length > multiMergeMax.toInt()) {
        imChatToast(tCount("Mobile.Message.multiMergeMax", multiMergeMax))
        return
    }
    val session = ImForwardSession()
    session.mode = if (p0 == "merge") "merge" else "single"
    session.sourceConvId = convId.value
    session.items = items
    setImForwardSession(session)
    // Multi-select ends before the navigation.
    exitMultiSelect.k0()
    navigateTo(NavigateToOptions(url = "/subpackages/pages/im-forward/im-forward"))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_enterMultiSelect_fn`(expanded: Ref<Boolean>, expandPanel: Ref<String>, expandFocusRequest: Ref<Boolean>, panelMode: Ref<String>, canForwardMsg: KFunction<Boolean>, multiSelectedIds: Ref<UTSArray<String>>, multiSelectMode: Ref<Boolean>, row: ImMsgRow) {
    // The expand panel closes first.
    if (expanded.value) {
        expanded.value = false
        expandPanel.value = ""
        expandFocusRequest.value = false
    }
    panelMode.value = ""
    // The pressed row starts selected only if it can be forwarded; otherwise the selection starts
    // empty.
    multiSelectedIds.value = if (canForwardMsg.k1(row) as Boolean) _uA(row.id) else UTSArray()
    multiSelectMode.value = true
}

internal fun GenPagesMessageChat.Companion.gen_exitMultiSelect_fn(multiSelectMode: Ref<Boolean>, multiSelectedIds: Ref<UTSArray<String>>) {
    multiSelectMode.value = false
    multiSelectedIds.value = UTSArray()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_toggleMultiSelect_fn`(canForwardMsg: KFunction<Boolean>, t1: (String) -> String, multiSelectedIds: Ref<UTSArray<String>>, row: ImMsgRow) {
    if (!(canForwardMsg.k1(row) as Boolean)) {
        imChatToast(t1("Mobile.Message.cannotForward"))
        return
    }
    val ids = multiSelectedIds.value
    val i = ids.indexOf(row.id)
    if (i >= 0) ids.splice(i, 1) else ids.push(row.id)
    // The array is changed in place, then a copy is assigned, so the ref reports the change.
    multiSelectedIds.value = UTSArray(ids)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isMultiSelected_fn`(multiSelectedIds: Ref<UTSArray<String>>, p0: ImMsgRow): Boolean {
    return multiSelectedIds.value.indexOf(p0.id) >= 0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_multiGuard_fn`(multiSelectMode: Ref<Boolean>, toggleMultiSelect: KFunction<Unit>, p1: ImMsgRow): Boolean {
    // In multi-select a tap on a message selects it instead.
    if (!multiSelectMode.value) return false
    // Returns true so the caller skips its normal tap handling.
    toggleMultiSelect.k1(p1)
    return true
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_multiSwallow_fn`(multiSelectMode: Ref<Boolean>): Boolean {
    // Returns true while multi-select is on; tap handlers return early on it.
    return multiSelectMode.value
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_multiCheckCls_fn`(canForwardMsg: KFunction<Boolean>, isMultiSelected: KFunction<Boolean>, p1: ImMsgRow): String {
    // A row that cannot be forwarded gets the off class; otherwise the on class shows when the row
    // is selected.
    if (!(canForwardMsg.k1(p1) as Boolean)) return "mc mc--off"
    return if (isMultiSelected.k1(p1) as Boolean) "mc mc--on" else "mc"
}

internal fun GenPagesMessageChat.Companion.setupGenOpenMergeDetailFn(translate: (String) -> String, convId: Ref<String>, msg: ImMsgRow) {
    // The merged record opens on its own page.
    if (msg.msgType != "merge") return
    val record = ImMergeRecordSession()
    record.title = if (msg.mergeTitle.length > 0) msg.mergeTitle else translate("Mobile.Message.mergeForwardFallbackTitle")
    record.convId = convId.value
    for (it in msg.mergeItems) {
        val item = ImMergeItem()
        // Each merged item is a JSON object. Missing fields become "", a sendTime that is not a
        // number becomes 0, and a missing msgType counts as text.
        item.senderName = "" + (it.get("senderName") ?: "")
        val time = it.get("sendTime")
        item.sendTime = if (time is Number) time else 0
        val type = "" + (it.get("msgType") ?: "text")
        val body = it.get("body")
        // The text comes from body.text when the item has a body object, and from a top-level text
        // field otherwise.
        val text = if (body is UTSJSONObject) ("" + (body.get("text") ?: "")) else ("" + (it.get("text") ?: ""))
        item.text = text
        item.preview = imMessageDigest(it)
        if (body is UTSJSONObject) {
            val url = "" + (body.get("url") ?: "")
            if (url.length > 0) {
                val media = ImMergeMedia()
                media.kind = type
                media.url = url
                media.fileName = "" + (body.get("fileName") ?: "")
                // uid falls back to the url when the item has no msgId.
                media.uid = "" + (it.get("msgId") ?: url)
                val d = body.get("duration")
                media.duration = if (d is Number) d else 0
                // Media is sorted by type: voice and audio go to audios, and unknown types go to
                // files.
                when (type) {
                    "image" -> item.images.push(media)
                    "video" -> item.videos.push(media)
                    "voice", "audio" -> item.audios.push(media)
                    else -> item.files.push(media)
                }
            }
        }
        record.items.push(item)
    }
    // The record is stored before navigating to the detail page.
    setImMergeRecord(record)
    navigateTo(NavigateToOptions(url = "/pages/message/merge-forward-detail"))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleQuoteTap_fn`(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiSwallow: KFunction<Boolean>, convId: Ref<String>, row: ImMsgRow) {
    // The quoted message opens on the quote page.
    if (pageTapSwallowed.k0() || multiSwallow.k0()) return
    // rowPressFired is cleared before the quote is checked.
    rowPressFired.element = false
    if (row.quoteMsgId.length == 0) return
    // Both ids are URL-encoded into the query.
    navigateTo(NavigateToOptions(url = "/pages/message/quote-detail?convId=" + encodeURIComponent(convId.value) + "&msgId=" + encodeURIComponent(row.quoteMsgId)))
}

internal fun gen_handleReadTap_fn(pageTapSwallowed: KFunction<Boolean>, readInfoOf: KFunction<ImReadInfo>, isGroupLike: ComputedRef<Boolean>, convId: Ref<String>, row: ImMsgRow) {
    // Who read a group message.
    if (pageTapSwallowed.k0() || !isGroupLike.value) return
    // readInfoOf is called with 0 as its second argument. When the read state is not known,
    // nothing opens.
    val info = readInfoOf.k2(row, 0) as ImReadInfo
    if (!info.known) return
    // The query carries the conversation, message, seq and both counts.
    navigateTo(NavigateToOptions(url = "/subpackages/pages/im-msg-read-status/im-msg-read-status?convId=" + encodeURIComponent(convId.value) + "&msgId=" + encodeURIComponent(row.msgId) + "&seq=" + row.seq.toString() + "&readCount=" + info.readCount.toString() + "&eligibleCount=" + info.eligibleCount.toString()))
}

internal fun GenPagesMessageChat.Companion.genCardActionStateOfFn(knownCardStates: UTSArray<String>, action: ImCardAction): String {
    // A card's button state: one the app knows, else "enabled".
    val s = action.state
    // For example, a state outside knownCardStates, such as an empty one, is treated as enabled.
    return if (knownCardStates.indexOf(s) >= 0) s else "enabled"
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_cardActionClickable_fn`(cardActionStateOf: KFunction<String>, p0: ImCardAction): Boolean {
    // A button is clickable only in the enabled state.
    return cardActionStateOf.k1(p0) == "enabled"
}

internal fun GenPagesMessageChat.Companion.genCardActionTextFn(cardActionStateOf: KFunction<String>, t1: (String) -> String, action: ImCardAction): String {
    // Accepted, rejected and expired buttons show a fixed text; any other button shows its own
    // label.
    return when (cardActionStateOf.k1(action) as String) {
        "accepted" -> t1("Mobile.Message.joinApproved")
        "rejected" -> t1("Mobile.Message.joinRejectedDone")
        "expired" -> t1("Mobile.Message.cardExpired")
        else -> action.label
    }
}

internal fun GenPagesMessageChat.Companion.genCardBtnClassFn(cardBusyKey: Ref<String?>, cardActionClickable: KFunction<Boolean>, pressTouchId: Ref<String?>, msg: ImMsgRow, action: ImCardAction): String {
    var cls = "card-btn"
    if (!(cardActionClickable.k1(action) as Boolean)) cls += " card-btn--off"
    // The busy key has the form "<row id>:<action key>", the same form handleCardActionTap stores.
    if (cardBusyKey.value == msg.id + ":" + action.key) cls += " card-btn--busy"
    // The pressed id has the form "card-<row id>-<action key>".
    if (pressTouchId.value == "card-" + msg.id + "-" + action.key) cls += " card-btn--pressed"
    return cls
}

internal fun GenPagesMessageChat.Companion.genCardBtnTextClassFn(cardBusyKey: Ref<String?>, cardActionClickable: KFunction<Boolean>, action: ImCardAction): String {
    return if (cardActionClickable.k1(action) as Boolean) "card-btn__text" else "card-btn__text card-btn__text--off"
}

internal fun GenPagesMessageChat.Companion.genCardVisibleActionsFn(cardActionClickable: KFunction<Boolean>, msg: ImMsgRow): UTSArray<ImCardAction> {
    // A card whose request was answered keeps only the answered button.
    val acts = msg.cardActions
    // If any action is not clickable, only those actions are returned; when all are clickable, all
    // of them are returned.
    val done = acts.filter(fun(a: ImCardAction): Boolean { return !(cardActionClickable.k1(a) as Boolean) })
    return if (done.length > 0) done else acts
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleCardActionTap_fn`(pageTapSwallowed: KFunction<Boolean>, cardActionClickable: KFunction<Boolean>, cardBusyKey: Ref<String>, isConfirmedRow: KFunction<Boolean>, convId: Ref<String?>, isChatCurrent: KFunction<Boolean>, translate: (String) -> String, readString: KFunction<String>, cardActionStateOf: KFunction<String>, row: ImMsgRow, action: ImCardAction): UTSPromise<Unit> {
    // A join request card: approve or reject the request it shows.
    return wrapUTSPromise(suspend w@{
        // The tap is ignored when it is swallowed, when the action is not enabled, or when the
        // card's row is unconfirmed.
        if (pageTapSwallowed.k0() || !(cardActionClickable.k1(action) as Boolean) || !(isConfirmedRow.k1(row) as Boolean)) return@w
        // cardBusyKey is a single value, so only one card request runs at a time across all cards.
        if (cardBusyKey.value.length > 0) return@w
        // An action with a url only opens that url, with no review request and no busy key.
        if (action.url.length > 0) {
            navigateTo(NavigateToOptions(url = action.url))
            return@w
        }
        // The keys accept and approve mean approval; any other key rejects.
        val accept = action.key == "accept" || action.key == "approve"
        cardBusyKey.value = row.id + ":" + action.key
        try {
            // A missing convId is sent as "", and the last argument is an empty string.
            val res = apiImReviewJoinRequest(convId.value ?: "", row.cardRequestId, accept, "").await()
            if (!isChatCurrent.k0()) return@w
            if (!imChatOk(res)) {
                imChatToast(imChatFailText(res, translate("Mobile.Message.loadFailed")))
                return@w
            }
            val state = if (accept) "accepted" else "rejected"
            // The tapped action takes the result state, and every other action on the card becomes
            // disabled.
            for (a in row.cardActions) a.state = if (a.key == action.key) state else "disabled"
            row.cardState = state
            imChatToast(translate(if (accept) "Mobile.Message.joinApproved" else "Mobile.Message.joinRejectedDone"))
        } catch (e: Throwable) {
            imChatToast(translate("Mobile.Message.loadFailed"))
        } finally {
            // The finally block clears the busy key on every path, including the stale-chat return
            // and a refusal.
            cardBusyKey.value = ""
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleCardLinkTap_fn`(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiSwallow: KFunction<Boolean>, translate: (String) -> String, row: ImMsgRow) {
    if (pageTapSwallowed.k0() || multiSwallow.k0()) return
    rowPressFired.element = false
    if (row.cardUrl.length == 0) return
    if (row.cardUrl.startsWith("http://") || row.cardUrl.startsWith("https://")) handleExternalLink(row.cardUrl, row.cardTitle) else navigateTo(NavigateToOptions(url = row.cardUrl))
}
