/*
 * Keeps the chat page's message list in step with the server and with the device. Server records
 * go through the row reader into the reactive message list, ordered by seq, while rows still
 * sending or failed sit after the confirmed ones. Failed sends are also saved in storage per
 * conversation so they can be restored into a later list. Scrolling goes through anchor ids set
 * after short timers, and a version counter stops stale timers. Read receipts flow both ways: the
 * highest seen seq is reported to the server with batching, and read counts of my own messages are
 * fetched back and drawn as ticks and pies. Each async step rechecks whether this page instance is
 * still the current chat before it touches shared state.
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

// The chat page's message list: loading, merging, sending state, scrolling and read receipts.

// The page's function references are held as KFunction; these call them with their arguments.
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k0(): R = (this as () -> R)()
/**
 * A reference whose arity does not match the helper fails the cast when it is called, not at
 * compile time.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k1(a: Any?): R = (this as (Any?) -> R)(a)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k2(a: Any?, b: Any?): R = (this as (Any?, Any?) -> R)(a, b)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k3(a: Any?, b: Any?, c: Any?): R = (this as (Any?, Any?, Any?) -> R)(a, b, c)

/**
 * True only when the response's code equals SUCCESS_CODE; any other code or shape counts as a
 * failure.
 */
internal fun imChatOk(res: Any?): Boolean {
    return apiResCode(res) == SUCCESS_CODE
}

// The server's message, or fallback when it gave none.
internal fun imChatFailText(res: Any?, fallback: String): String {
    val m = apiResMessage(res)
    return if (m.length > 0) m else fallback
}

/**
 * Uses icon none, so the toast shows the title text with no icon.
 */
internal fun imChatToast(title: String) {
    showToast(ShowToastOptions(title = title, icon = "none"))
}

// The page whose callbacks may still change state (set on show).
internal var activeChatSession: String = ""

/**
 * Every failed-send list has its own storage key per conversation, so one chat's failures never
 * mix with another's.
 */
private fun failedKey(convId: String): String {
    return "IM_CHAT_FAILED_" + convId
}

/**
 * Reads the stored failed sends of a conversation and tolerates bad data: a missing or non-array
 * value gives an empty list, and entries that are not JSON objects are skipped.
 */
private fun failedList(convId: String): UTSArray<UTSJSONObject> {
    val raw = getStorageSync(failedKey(convId))
    val out = UTSArray<UTSJSONObject>()
    if (raw is UTSArray<*>) {
        for (e in raw) if (e is UTSJSONObject) out.push(e)
    }
    return out
}

/**
 * Removes the stored failed entry of one client message id. Empty ids do nothing, and storage is
 * written only when an entry was actually removed, so confirming a message that never failed costs
 * no write.
 */
private fun dropFailed(convId: String, clientMsgId: String) {
    if (convId.length == 0 || clientMsgId.length == 0) return
    val list = failedList(convId)
    val kept = list.filter(fun(p: UTSJSONObject): Boolean { return jsonClientId(p) != clientMsgId })
    if (kept.length != list.length) setStorageSync(failedKey(convId), kept)
}

// A message pushed and confirmed at once stays one row.
private fun dedupeRows(list: UTSArray<ImMsgRow>) {
    // Keeps the first row for each server msgId and removes later ones in place; the index is not
    // advanced after a splice because the next row has moved into the same slot. Rows with an
    // empty msgId (still sending or failed) are never removed, even when several share that empty
    // id.
    val seen = Set<String>()
    var i = 0
    while (i < list.length) {
        val id = list[i].msgId
        if (id.length > 0 && seen.has(id)) {
            list.splice(i, 1)
            continue
        }
        if (id.length > 0) seen.add(id)
        i++
    }
}

/**
 * Gives an empty string for a missing or non-string clientMsgId, so such entries never match a
 * real id.
 */
private fun jsonClientId(p: UTSJSONObject): String {
    val v = p.get("clientMsgId")
    return if (v is String) v else ""
}

/**
 * Starts loading the display URLs of a row's images. The sender avatar is resolved first, even for
 * revoked rows and hidden pages. Only the row itself (for image messages) and image attachments
 * that have a url but no displayUrl yet are fetched, so repeated calls for the same row request
 * nothing new.
 */
private fun resolveRowImages(row: ImMsgRow, isChatActive: KFunction<Boolean>, deferredMediaIds: Set<String>, resolveChatAvatarUrl: KFunction<Unit>, chatImageRequests: Map<String, UTSPromise<String>>, resolveChatImageProtected: KFunction<UTSPromise<String>>, chatImageUrls: Set<String>, chatImageAkOrigins: Map<String, String>, chatSvgDataOrigins: Map<String, String>, scheduleChatMediaRefresh: KFunction<Unit>) {
    if (row.senderAvatar.length > 0) resolveChatAvatarUrl.k1(row.senderAvatar)
    if (row.revoked) return
    // A hidden page fetches its images when it shows again.
    if (!isChatActive.k0()) {
        deferredMediaIds.add(row.id)
        return
    }
    val targets = UTSArray<Any>()
    // Targets holds both rows and attachments, so the loop below tells them apart by type when it
    // reads url and writes displayUrl.
    if (row.msgType == "image" && row.url.length > 0 && row.displayUrl.length == 0) targets.push(row)
    for (att in row.atts) {
        if (att.kind == "image" && att.url.length > 0 && att.displayUrl.length == 0) targets.push(att)
    }
    for (t in targets) {
        val src = if (t is ImMsgRow) t.url else (t as ImMsgAtt).url
        // Requests are cached by source URL, so several rows or attachments with the same image
        // share one promise and one download.
        var req = chatImageRequests.get(src)
        if (req == null) {
            req = resolveChatImageProtected.k3(src, 1, true) as UTSPromise<String>
            chatImageRequests.set(src, req)
        }
        req.then(fun(local: String) {
            // An empty result means nothing was resolved; the target keeps an empty displayUrl and
            // stays eligible for a later call.
            if (local.length == 0) return
            // A local URL that differs from the source is recorded with its origin, so the
            // original address can be found from what is displayed.
            if (local != src) {
                chatImageUrls.add(local)
                chatImageAkOrigins.set(local, src)
                if (local.startsWith("data:image/svg")) chatSvgDataOrigins.set(local, src)
            }
            // The row or attachment is changed in place, which the reactive list does not notice
            // by itself; the scheduled refresh replaces the list so the new image shows.
            if (t is ImMsgRow) t.displayUrl = local else (t as ImMsgAtt).displayUrl = local
            scheduleChatMediaRefresh.k0()
        })
    }
}

/**
 * A page counts as current while it is not disposed and the shared session stamp is still its own;
 * once another chat page sets its stamp on show, the older page's late callbacks see false and
 * stop.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isChatCurrent_fn`(pageDisposed: BooleanRef, pageSessionStamp: String): Boolean {
    return !pageDisposed.element && activeChatSession == pageSessionStamp
}

/**
 * Active is stricter than current: the page must also be visible. Read reports and image loads
 * wait for active, while list merges only need current.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isChatActive_fn`(isChatCurrent: KFunction<Boolean>, pageVisible: BooleanRef): Boolean {
    return isChatCurrent.k0() && pageVisible.element
}

/**
 * With no own user id yet, no row counts as mine, so receipts stay hidden until the own info has
 * loaded.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isMine_fn`(myUserId: Ref<String>, p0: ImMsgRow): Boolean {
    return myUserId.value.length > 0 && p0.senderId == myUserId.value
}

/**
 * A row is confirmed only when it has a server msgId and its status is sent; failed or sending
 * rows never show receipts.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isConfirmedRow_fn`(row: ImMsgRow): Boolean {
    return row.msgId.length > 0 && row.status == "sent"
}

/**
 * Highest seq among rows with a server msgId, or 0 when there are none. Example: confirmed seqs 5
 * and 9 plus one local row give 9.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_maxSeq_fn`(messages: Ref<UTSArray<ImMsgRow>>): Number {
    var m: Number = 0
    for (row in messages.value) {
        if (row.msgId.length > 0 && row.seq.toDouble() > m.toDouble()) m = row.seq
    }
    return m
}

/**
 * Matches either the local row id or the server msgId, so both forms of id can be used to look a
 * message up. When nothing matches, a new empty row is returned instead of null.
 */
internal fun GenPagesMessageChat.Companion.gen_findMsgById_fn(messages: Ref<UTSArray<ImMsgRow>>, p1: String): ImMsgRow {
    return messages.value.find(fun(r: ImMsgRow): Boolean { return r.id == p1 || (r.msgId.length > 0 && r.msgId == p1) }) ?: ImMsgRow()
}

/**
 * An empty id returns an empty row at once, so rows without a client id are never matched by
 * accident.
 */
internal fun GenPagesMessageChat.Companion.gen_findRowByClientMsgId_fn(messages: Ref<UTSArray<ImMsgRow>>, p1: String): ImMsgRow {
    if (p1.length == 0) return ImMsgRow()
    return messages.value.find(fun(r: ImMsgRow): Boolean { return r.clientMsgId == p1 }) ?: ImMsgRow()
}

/**
 * Builds the reaction list from raw JSON. Non-array input yields an empty list. User ids are
 * turned into strings whether they arrive as numbers or text. When count is missing or not a
 * number it is the number of user ids, so an entry with two user ids and no count gets 2. Entries
 * with no emoji or a count of 0 are dropped.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_parseReactions_fn`(readString: KFunction<String>, raw: Any?): UTSArray<ImReaction> {
    val out = UTSArray<ImReaction>()
    if (raw !is UTSArray<*>) return out
    for (e in raw) {
        if (e !is UTSJSONObject) continue
        val r = ImReaction()
        r.emoji = readString.k2(e, "emoji") as String
        val ids = e.get("userIds")
        if (ids is UTSArray<*>) {
            for (id in ids) r.userIds.push(if (id is Number) numberToString(id) else "" + id)
        }
        val c = e.get("count")
        r.count = if (c is Number) c else r.userIds.length
        if (r.emoji.length > 0 && r.count.toDouble() > 0) out.push(r)
    }
    return out
}

/**
 * Turns one server message record into a row. The row id is the server msgId, or "local-" plus the
 * client id when no msgId exists, the same form restored failed rows use, so lookups by id agree.
 * The status is always set to sent, and the rich-text pass runs after all fields are filled.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readMsgRow_fn`(readString: KFunction<String>, readNumber: KFunction<Number>, readBool: KFunction<Boolean>, parseReactions: KFunction<UTSArray<ImReaction>>, applyRichToRow: KFunction<Unit>, applyAgentStatusToRow: KFunction<Unit>, chatAsrTextCache: Map<String, String>, chatAsrHidden: Map<String, Boolean>, mergePreviewTextOf: KFunction<String>, isImageAtt: KFunction<Boolean>, json: UTSJSONObject): ImMsgRow {
    val rs = fun(o: UTSJSONObject, k: String): String { return readString.k2(o, k) as String }
    val rn = fun(o: UTSJSONObject, k: String): Number { return readNumber.k3(o, k, 0) as Number }
    val row = ImMsgRow()
    row.msgId = rs(json, "msgId")
    row.clientMsgId = rs(json, "clientMsgId")
    row.id = if (row.msgId.length > 0) row.msgId else "local-" + row.clientMsgId
    row.convId = rs(json, "convId")
    row.seq = rn(json, "seq")
    row.senderId = rs(json, "senderId")
    row.senderName = rs(json, "senderName")
    row.senderAvatar = rs(json, "senderAvatar")
    row.msgType = rs(json, "msgType")
    if (row.msgType.length == 0) row.msgType = "text"
    row.sendTime = rn(json, "sendTime")
    row.readCount = rn(json, "readCount")
    // The row counts as revoked when msgStatus equals 2 or the revoked flag is set; either is
    // enough.
    row.revoked = numberEquals(rn(json, "msgStatus"), 2) || readBool.k2(json, "revoked") as Boolean
    row.edited = readBool.k2(json, "edited") as Boolean
    row.pinned = readBool.k2(json, "pinned") as Boolean
    // The payload may come under body or content; a plain string payload becomes the text and
    // leaves the other body fields empty.
    val body = json.get("body") ?: json.get("content")
    if (body is UTSJSONObject) {
        row.text = rs(body, "text")
        row.url = rs(body, "url")
        row.fileName = rs(body, "fileName")
        row.fileSize = rn(body, "size")
        row.mime = rs(body, "mime")
        row.duration = rn(body, "duration")
        row.poster = rs(body, "poster")
        val atts = body.get("attachments")
        if (atts is UTSArray<*>) {
            for (a in atts) {
                if (a !is UTSJSONObject) continue
                val att = ImMsgAtt()
                att.url = rs(a, "url")
                att.fileName = rs(a, "fileName")
                att.mime = rs(a, "mime")
                att.size = rn(a, "size")
                att.kind = if (isImageAtt.k1(att) as Boolean) "image" else "file"
                // Attachments without a url are dropped, so every listed attachment has something
                // to open or resolve.
                if (att.url.length > 0) row.atts.push(att)
            }
        }
        // A file message lists its file like an attachment.
        if (row.msgType == "file" && row.url.length > 0 && row.atts.length == 0) {
            val att = ImMsgAtt()
            att.url = row.url
            att.fileName = row.fileName
            att.mime = row.mime
            att.size = row.fileSize
            row.atts.push(att)
        }
        if (row.msgType == "merge") {
            row.mergeTitle = rs(body, "title")
            val items = body.get("items")
            if (items is UTSArray<*>) {
                for (it in items) if (it is UTSJSONObject) row.mergeItems.push(it)
            }
            // The preview combines the title with the digest of the first forwarded item; with no
            // items, the digest part is an empty string.
            val first = if (row.mergeItems.length > 0) imMessageDigest(row.mergeItems[0]) else ""
            row.mergePreview = mergePreviewTextOf.k2(row.mergeTitle, first) as String
        }
        if (row.msgType == "card") {
            row.cardTitle = rs(body, "title")
            // The card description prefers the body text and falls back to desc only when the text
            // is empty.
            row.cardDesc = if (row.text.length > 0) row.text else rs(body, "desc")
            row.cardUrl = rs(body, "link")
            row.cardState = rs(body, "state")
            row.cardRequestId = rs(body, "requestId")
            val acts = body.get("actions")
            if (acts is UTSArray<*>) {
                for (a in acts) {
                    if (a !is UTSJSONObject) continue
                    val act = ImCardAction()
                    act.key = rs(a, "key")
                    act.label = rs(a, "label")
                    act.url = rs(a, "url")
                    act.state = rs(a, "state")
                    row.cardActions.push(act)
                }
            }
        }
    } else if (body is String) {
        row.text = body
    }
    val quote = json.get("quote")
    if (quote is UTSJSONObject) {
        row.quoteMsgId = rs(quote, "msgId")
        row.quoteSeq = rn(quote, "seq")
        row.quoteSenderName = rs(quote, "senderName")
        row.quoteMsgType = rs(quote, "msgType")
        row.quoteDigest = rs(quote, "digest")
    }
    val mentions = json.get("mentions")
    if (mentions is UTSArray<*>) {
        for (m in mentions) row.mentions.push(if (m is Number) numberToString(m) else "" + m)
    }
    row.mentionAll = readBool.k2(json, "mentionAll") as Boolean
    row.reactions = parseReactions.k1(json.get("reactions")) as UTSArray<ImReaction>
    val agent = json.get("agentStatus")
    // Agent status is applied only when the record carries an agentStatus array; rows without one
    // keep whatever agentItems they start with.
    if (agent is UTSArray<*>) {
        for (a in agent) {
            if (a !is UTSJSONObject) continue
            val item = ImAgentStatusItem()
            item.agentSubjectId = rs(a, "agentSubjectId")
            item.status = rn(a, "status")
            item.failCode = rs(a, "failCode")
            item.failReason = rs(a, "failReason")
            item.updateTime = rn(a, "updateTime")
            row.agentItems.push(item)
        }
        applyAgentStatusToRow.k1(row)
    }
    // A transcript made earlier on this page stays with the voice message.
    val asr = chatAsrTextCache.get(row.id)
    if (asr != null && chatAsrHidden.get(row.id) != true) {
        row.asrText = asr
        row.asrState = "done"
    }
    row.status = "sent"
    applyRichToRow.k1(row)
    imRecordChatAttachments(row)
    return row
}

/**
 * Takes the server's reply to a send and fills in the row that was already built locally. A null
 * reply only marks the row sent. A new msgId also becomes the row id, so the row's id changes from
 * its local form to the server id.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_buildConfirmedRow_fn`(readString: KFunction<String>, readNumber: KFunction<Number>, body: UTSJSONObject?, row: ImMsgRow): ImMsgRow {
    // The server's record of a sent message replaces the local row; what the server leaves out stays.
    if (body == null) {
        row.status = "sent"
        return row
    }
    val rs = fun(k: String): String { return readString.k2(body, k) as String }
    val msgId = rs("msgId")
    if (msgId.length > 0) {
        row.msgId = msgId
        row.id = msgId
    }
    val seq = readNumber.k3(body, "seq", 0) as Number
    // Zero or missing seq and time keep the local values rather than overwriting them with 0.
    if (seq.toDouble() > 0) row.seq = seq
    val time = readNumber.k3(body, "sendTime", 0) as Number
    if (time.toDouble() > 0) row.sendTime = time
    val b = body.get("body")
    if (b is UTSJSONObject) {
        // Only a non-empty url that differs replaces the local one, so a row sent from a local
        // file keeps its url when the reply carries none.
        val url = readString.k2(b, "url") as String
        if (url.length > 0 && url != row.url) {
            row.url = url
        }
    }
    row.status = "sent"
    // Clears any reason left from an earlier failed attempt, since the row is now sent.
    row.failReason = ""
    return row
}

/**
 * Puts a confirmed row in place of its local copy, matched by client id or by server msgId; when
 * neither matches, the row is appended. The stored failed entry for that client id is then
 * removed, so a retried send does not come back as failed.
 */
internal fun GenPagesMessageChat.Companion.replaceByClientMsgIdFn(messages: Ref<UTSArray<ImMsgRow>>, convId: Ref<String>, newRow: ImMsgRow) {
    val list = messages.value
    val i = list.findIndex(fun(r: ImMsgRow): Boolean { return (newRow.clientMsgId.length > 0 && r.clientMsgId == newRow.clientMsgId) || (newRow.msgId.length > 0 && r.msgId == newRow.msgId) }).toInt()
    if (i >= 0) {
        // The push of the same message may have arrived first: one row stays.
        val dup = list.findIndex(fun(r: ImMsgRow): Boolean { return r !== list[i] && newRow.msgId.length > 0 && r.msgId == newRow.msgId }).toInt()
        list[i] = newRow
        if (dup >= 0) list.splice(dup, 1)
    } else {
        list.push(newRow)
    }
    dropFailed(convId.value, newRow.clientMsgId)
}

/**
 * Removes the first row that is the same object or shares the client id, and drops the stored copy
 * as well, so a discarded failed send does not come back on the next load.
 */
internal fun GenPagesMessageChat.Companion.removeLocalFailedRowFn(messages: Ref<UTSArray<ImMsgRow>>, convId: Ref<String>, row: ImMsgRow) {
    val list = messages.value
    val i = list.findIndex(fun(r: ImMsgRow): Boolean { return r === row || (row.clientMsgId.length > 0 && r.clientMsgId == row.clientMsgId) }).toInt()
    if (i >= 0) list.splice(i, 1)
    dropFailed(convId.value, row.clientMsgId)
}

/**
 * Only the fields listed here are saved for a failed send; resolved display URLs, attachments and
 * reactions are not, and the restored row starts without them.
 */
internal fun GenPagesMessageChat.Companion.gen_failedRowToPayload_fn(p1: ImMsgRow): UTSJSONObject {
    return _uO("clientMsgId" to p1.clientMsgId, "msgType" to p1.msgType, "text" to p1.text, "url" to p1.url, "fileName" to p1.fileName, "size" to p1.fileSize, "duration" to p1.duration, "localPath" to p1.localPath, "sendTime" to p1.sendTime, "senderId" to p1.senderId, "senderName" to p1.senderName, "quoteMsgId" to p1.quoteMsgId, "quoteSenderName" to p1.quoteSenderName, "quoteDigest" to p1.quoteDigest, "quoteMsgType" to p1.quoteMsgType, "mentions" to p1.mentions, "failReason" to p1.failReason)
}

/**
 * Rebuilds a failed row from its stored payload. The id uses the same local form as unsent rows,
 * the status is always failed, and mentions are turned into strings.
 */
internal fun GenPagesMessageChat.Companion.gen_failedPayloadToRow_fn(readString: KFunction<String>, readNumber: KFunction<Number>, readBool: KFunction<Boolean>, applyRichToRow: KFunction<Unit>, p1: UTSJSONObject): ImMsgRow {
    val rs = fun(k: String): String { return readString.k2(p1, k) as String }
    val row = ImMsgRow()
    row.clientMsgId = rs("clientMsgId")
    row.id = "local-" + row.clientMsgId
    row.msgType = rs("msgType")
    row.text = rs("text")
    row.url = rs("url")
    row.fileName = rs("fileName")
    row.fileSize = readNumber.k3(p1, "size", 0) as Number
    row.duration = readNumber.k3(p1, "duration", 0) as Number
    row.localPath = rs("localPath")
    row.sendTime = readNumber.k3(p1, "sendTime", 0) as Number
    row.senderId = rs("senderId")
    row.senderName = rs("senderName")
    row.quoteMsgId = rs("quoteMsgId")
    row.quoteSenderName = rs("quoteSenderName")
    row.quoteDigest = rs("quoteDigest")
    row.quoteMsgType = rs("quoteMsgType")
    val mentions = p1.get("mentions")
    if (mentions is UTSArray<*>) for (m in mentions) row.mentions.push("" + m)
    row.failReason = rs("failReason")
    row.status = "failed"
    applyRichToRow.k1(row)
    return row
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_markRowFailed_fn`(messages: Ref<UTSArray<ImMsgRow>>, convId: Ref<String>, failedRowToPayload: KFunction<UTSJSONObject>, rowId: String) {
    // A failed send is kept on the device, so it is still there to retry after the page closes.
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.id == rowId || r.clientMsgId == rowId }) ?: return
    row.status = "failed"
    // The status changes even when the row cannot be stored; without a conversation or client id
    // it stays failed only for this page.
    if (convId.value.length == 0 || row.clientMsgId.length == 0) return
    // Any earlier entry for the same client id is dropped before the new one is added, so repeated
    // failures of one message keep a single stored entry.
    val list = failedList(convId.value).filter(fun(p: UTSJSONObject): Boolean { return jsonClientId(p) != row.clientMsgId })
    list.push(failedRowToPayload.k1(row) as UTSJSONObject)
    setStorageSync(failedKey(convId.value), list)
}

/**
 * Adds the stored failed sends of the conversation to the list. A payload whose client id already
 * matches a row with an id is skipped, so calling this again does not duplicate rows. Restored
 * rows are appended at the end, after the confirmed rows.
 */
internal fun gen_restoreFailedRows_fn(convId: Ref<String>, messages: Ref<UTSArray<ImMsgRow>>, failedPayloadToRow: KFunction<ImMsgRow>, findRowByClientMsgId: KFunction<ImMsgRow>) {
    for (p in failedList(convId.value)) {
        val row = failedPayloadToRow.k1(p) as ImMsgRow
        val found = findRowByClientMsgId.k1(row.clientMsgId) as ImMsgRow?
        if (found != null && found.id.length > 0) continue
        messages.value.push(row)
    }
}

/**
 * Puts one row into the list, such as a message just sent or a push, then resolves its images,
 * preloads video and scrolls to the bottom when flag is set or the view is already near the
 * bottom. A row that matches by msgId or client id replaces the existing one in place.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_insertMessageBySeq_fn`(messages: Ref<UTSArray<ImMsgRow>>, preloadChatVideos: KFunction<UTSPromise<Unit>>, isChatActive: KFunction<Boolean>, nearChatBottom: Ref<Boolean>, scrollToBottom: KFunction<Unit>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, isChatCurrent: KFunction<Boolean>, deferredMediaIds: Set<String>, resolveChatAvatarUrl: KFunction<Unit>, chatImageRequests: Map<String, UTSPromise<String>>, resolveChatImageProtected: KFunction<UTSPromise<String>>, chatImageUrls: Set<String>, chatImageAkOrigins: Map<String, String>, chatSvgDataOrigins: Map<String, String>, scheduleChatMediaRefresh: KFunction<Unit>, row: ImMsgRow, flag: Boolean) {
    val list = messages.value
    val at = list.findIndex(fun(r: ImMsgRow): Boolean { return (row.msgId.length > 0 && r.msgId == row.msgId) || (row.clientMsgId.length > 0 && r.clientMsgId == row.clientMsgId) }).toInt()
    if (at >= 0) {
        list[at] = row
    } else {
        // Confirmed rows stay in seq order; rows still sending stay last.
        var i = list.length
        if (row.msgId.length > 0) {
            // Walks back past unsent rows and rows with a higher seq. Example: with seqs 10, 12
            // and one local row, a new row with seq 11 stops at index 1, giving 10, 11, 12, local.
            // A row without a msgId skips the walk and is appended last.
            while (i > 0 && (list[i - 1].msgId.length == 0 || list[i - 1].seq.toDouble() > row.seq.toDouble())) i--
        }
        list.splice(i, 0, row)
    }
    resolveRowImages(row, isChatActive, deferredMediaIds, resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls, chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh)
    if (row.msgType == "video") preloadChatVideos.k0()
    if (flag || nearChatBottom.value) scrollToBottom.k0()
    // Reports the highest confirmed seq as read only when the page is visible, so a message
    // arriving on a hidden page stays unread.
    if (isChatActive.k0()) reportReadIfNeeded.k1(maxSeq.k0())
}

/**
 * Returns whether any row was added or changed, so callers can schedule a read refresh only when
 * something changed.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_mergeSyncedMessages_fn`(isChatCurrent: KFunction<Boolean>, messages: Ref<UTSArray<ImMsgRow>>, preloadChatVideos: KFunction<UTSPromise<Unit>>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, readString: KFunction<String>, convId: Ref<String>, readNumber: KFunction<Number>, mergeRowAgentDetail: KFunction<Boolean>, readMsgRow: KFunction<ImMsgRow>, applyAgentStatusToRow: KFunction<Unit>, isChatActive: KFunction<Boolean>, deferredMediaIds: Set<String>, resolveChatAvatarUrl: KFunction<Unit>, chatImageRequests: Map<String, UTSPromise<String>>, resolveChatImageProtected: KFunction<UTSPromise<String>>, chatImageUrls: Set<String>, chatImageAkOrigins: Map<String, String>, chatSvgDataOrigins: Map<String, String>, scheduleChatMediaRefresh: KFunction<Unit>, p1: UTSArray<UTSJSONObject>): Boolean {
    // Messages of this chat from a list, sync or push: new ones go in by seq, known ones update.
    if (!isChatCurrent.k0()) return false
    var changed = false
    var video = false
    for (rec in p1) {
        val cid = readString.k2(rec, "convId") as String
        // Records of another conversation are skipped; records without a convId are taken as
        // belonging to this one.
        if (cid.length > 0 && cid != convId.value) continue
        val row = readMsgRow.k1(rec) as ImMsgRow
        // Records without a server msgId cannot be ordered by seq and are ignored here.
        if (row.msgId.length == 0) continue
        val list = messages.value
        // Matching by client id too lets a server copy replace the local row of a message this
        // page sent.
        val at = list.findIndex(fun(r: ImMsgRow): Boolean { return r.msgId == row.msgId || (row.clientMsgId.length > 0 && r.clientMsgId == row.clientMsgId) }).toInt()
        if (at >= 0) {
            val old = list[at]
            // Local-only state (transcripts, agent progress, resolved media) carries over.
            row.displayUrl = old.displayUrl
            row.asrText = old.asrText
            row.asrState = old.asrState
            if (row.agentItems.length == 0 && old.agentItems.length > 0) {
                mergeRowAgentDetail.k2(row, old.agentItems)
            }
            for (att in row.atts) {
                // Attachment display URLs carry over by matching url, so attachments that are
                // already shown do not load again.
                val prev = old.atts.find(fun(a: ImMsgAtt): Boolean { return a.url == att.url })
                if (prev != null) att.displayUrl = prev.displayUrl
            }
            list[at] = row
        } else {
            var i = list.length
            // Same ordering walk as a single insert: before any unsent rows and after every
            // confirmed row with a seq no higher.
            while (i > 0 && (list[i - 1].msgId.length == 0 || list[i - 1].seq.toDouble() > row.seq.toDouble())) i--
            list.splice(i, 0, row)
        }
        applyAgentStatusToRow.k1(row)
        resolveRowImages(row, isChatActive, deferredMediaIds, resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls, chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh)
        if (row.msgType == "video") video = true
        changed = true
    }
    if (changed) {
        // Runs once after the loop, since a server copy can replace a local row while another row
        // with the same msgId is already in the list.
        dedupeRows(messages.value)
        if (video) preloadChatVideos.k0()
        if (isChatActive.k0()) reportReadIfNeeded.k1(maxSeq.k0())
    }
    return changed
}

/**
 * Loads the newest page and rebuilds the list from it. The list is replaced only after a
 * successful response, so a failed load keeps the old rows and sets loadFailed. Every await is
 * followed by a current check, so a page that has been left makes no changes.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_initHistory_fn`(loading: Ref<Boolean>, myInfoPending: ObjectRef<UTSPromise<Unit>>, myUserId: Ref<String>, isChatCurrent: KFunction<Boolean>, convId: Ref<String>, loadFailed: Ref<Boolean>, messages: Ref<UTSArray<ImMsgRow>>, mergeSyncedMessages: KFunction<Boolean>, restoreFailedRows: KFunction<Unit>, hasMore: Ref<Boolean>, MSG_PAGE_SIZE: Number, scrollToBottom: KFunction<Unit>, settleAfterSync: KFunction<UTSPromise<Unit>>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, listSettled: Ref<Boolean>, readBool: KFunction<Boolean>, isChatActive: KFunction<Boolean>, releasePrependAnchor: KFunction<Unit>, cancelPrependAnchor: ObjectRef<() -> Unit>, scrollAnchor: Ref<String>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        loading.value = true
        loadFailed.value = false
        try {
            // The own user id decides which side each bubble sits on.
            val pending = myInfoPending.element
            if (pending != null) {
                try {
                    // A failed own-info request is ignored; the history still loads, and rows are
                    // then matched against whatever user id is present.
                    pending.await()
                } catch (e: Throwable) {
                }
            }
            if (!isChatCurrent.k0()) return@w
            val res = apiImMsgList(convId.value, 0, MSG_PAGE_SIZE).await()
            if (!isChatCurrent.k0()) return@w
            if (!imChatOk(res)) {
                loadFailed.value = true
                return@w
            }
            val data = apiResData(res) as? UTSJSONObject ?: UTSJSONObject()
            val items = UTSArray<UTSJSONObject>()
            val raw = data.get("items")
            if (raw is UTSArray<*>) for (e in raw) if (e is UTSJSONObject) items.push(e)
            // A pending older-page anchor is cancelled before the list is replaced, so its timer
            // cannot scroll to a row that is gone.
            releasePrependAnchor.k0()
            messages.value = UTSArray()
            mergeSyncedMessages.k1(items)
            // Restoring after the merge puts failed sends after the server rows and skips those
            // the server already confirmed.
            restoreFailedRows.k0()
            hasMore.value = readBool.k2(data, "hasMore") as Boolean
            scrollAnchor.value = ""
            scrollToBottom.k0()
            listSettled.value = true
            if (isChatActive.k0()) reportReadIfNeeded.k1(maxSeq.k0())
            refreshReadStatus.k0()
            // Passes false: it scrolls again only while the view still follows the latest messages
            // and does not sync a second time.
            settleAfterSync.k1(false)
        } catch (e: Throwable) {
            if (isChatCurrent.k0()) loadFailed.value = true
        } finally {
            // Only the current page clears loading, so a page that has been left never changes
            // state that belongs to a newer one.
            if (isChatCurrent.k0()) loading.value = false
        }
    })
}

/**
 * Loads the page of messages before the first confirmed row, using its seq as the cursor, and
 * keeps the view at that row. It does nothing while any load runs, when there is nothing more, or
 * when the list has no confirmed rows.
 */
internal fun GenPagesMessageChat.Companion.gen_handleLoadOlder_fn(isChatActive: KFunction<Boolean>, loading: Ref<Boolean>, loadingOlder: Ref<Boolean>, loadFailed: Ref<Boolean>, hasMore: Ref<Boolean>, messages: Ref<UTSArray<ImMsgRow>>, entryFollowLatest: BooleanRef, cancelSettle: KFunction<Unit>, scrollAnchor: Ref<String>, isChatCurrent: KFunction<Boolean>, convId: Ref<String>, msgPageSize: Number, readBool: KFunction<Boolean>, releasePrependAnchor: KFunction<Unit>, cancelPrependAnchor: ObjectRef<() -> Unit>, mergeSyncedMessages: KFunction<Boolean>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (loading.value || loadingOlder.value || !hasMore.value || !isChatCurrent.k0()) return@w
        val list = messages.value
        var first: ImMsgRow? = null
        for (r in list) {
            if (r.msgId.length > 0) {
                first = r
                break
            }
        }
        if (first == null) return@w
        // Reading older messages: the view no longer follows new ones.
        entryFollowLatest.element = false
        // Cancels a pending settle scroll, which would otherwise pull the view to the bottom while
        // older messages are read.
        cancelSettle.k0()
        loadingOlder.value = true
        try {
            val res = apiImMsgList(convId.value, first.seq, msgPageSize).await()
            if (!isChatCurrent.k0()) return@w
            if (!imChatOk(res)) {
                imChatToast(imChatFailText(res, t("Mobile.Message.loadFailed")))
                return@w
            }
            val data = apiResData(res) as? UTSJSONObject ?: UTSJSONObject()
            val items = UTSArray<UTSJSONObject>()
            val raw = data.get("items")
            if (raw is UTSArray<*>) for (e in raw) if (e is UTSJSONObject) items.push(e)
            hasMore.value = readBool.k2(data, "hasMore") as Boolean
            releasePrependAnchor.k0()
            mergeSyncedMessages.k1(items)
            // The list keeps its place at the message that was first before.
            val anchor = "msg-" + first.id
            // The anchor is cleared first and set again after a zero timer, so the scroll happens
            // even when the anchor id is the same as the last one.
            scrollAnchor.value = ""
            val timer = setTimeout(fun() {
                scrollAnchor.value = anchor
            }, 0)
            // The timer can be cancelled later through this function, so the next load or a
            // rebuild can stop a scroll to this anchor.
            cancelPrependAnchor.element = fun() {
                clearTimeout(timer)
            }
            if (isChatActive.k0()) reportReadIfNeeded.k1(maxSeq.k0())
            refreshReadStatus.k0()
        } catch (e: Throwable) {
            imChatToast(t("Mobile.Message.loadFailed"))
        } finally {
            // Cleared on every path, including failure, so the next scroll to the top can try
            // again.
            loadingOlder.value = false
        }
    })
}

/**
 * Takes the stored cancel function and clears the field before calling it, so each pending anchor
 * is cancelled at most once.
 */
internal fun GenPagesMessageChat.Companion.releasePrependAnchorFn(cancelPrependAnchor: ObjectRef<(() -> Unit)?>) {
    val cancel = cancelPrependAnchor.element
    cancelPrependAnchor.element = null
    if (cancel != null) cancel()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_jumpToMsg_fn`(entryFollowLatest: BooleanRef, cancelSettle: KFunction<Unit>, findMsgById: KFunction<ImMsgRow?>, loading: Ref<Boolean>, loadFailed: Ref<Boolean>, messages: Ref<UTSArray<ImMsgRow>>, hasMore: Ref<Boolean>, pendingJumpId: ObjectRef<String>, t: kotlin.jvm.functions.Function1<String, String>, pageVisible: BooleanRef, applyPendingJump: KFunction<Unit>, convId: Ref<String>, msgPageSize: Number, isChatCurrent: KFunction<Boolean>, readBool: KFunction<Boolean>, isChatActive: KFunction<Boolean>, releasePrependAnchor: KFunction<Unit>, cancelPrependAnchor: ObjectRef<kotlin.jvm.functions.Function0<Unit>>, scrollAnchor: Ref<String>, mergeSyncedMessages: KFunction<Boolean>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, p0: String): UTSPromise<Unit> {
    // Scrolls to a message, loading older pages until it is there (a few pages at most).
    return wrapUTSPromise(suspend w@{
        if (p0.length == 0) return@w
        entryFollowLatest.element = false
        cancelSettle.k0()
        pendingJumpId.element = p0
        var pages = 0
        // While older pages load to find it, the list shows the locate loading.
        chatLocateLoadingVisible.value = (findMsgById.k1(p0) as ImMsgRow?) == null && hasMore.value
        try {
        // Each loop loads one older page before the first confirmed row; it stops when the message
        // is found, the server has no more, 10 pages have loaded, or a request fails.
        while ((findMsgById.k1(p0) as ImMsgRow?) == null && hasMore.value && pages < 10) {
            if (!isChatCurrent.k0()) return@w
            var first: ImMsgRow? = null
            for (r in messages.value) {
                if (r.msgId.length > 0) {
                    first = r
                    break
                }
            }
            if (first == null) break
            loading.value = true
            try {
                val res = apiImMsgList(convId.value, first.seq, msgPageSize).await()
                if (!imChatOk(res)) {
                    // A failed page shows the load error only when the list is empty; otherwise
                    // the rows already shown stay and the jump just stops.
                    loadFailed.value = messages.value.length == 0
                    break
                }
                val data = apiResData(res) as? UTSJSONObject ?: UTSJSONObject()
                val items = UTSArray<UTSJSONObject>()
                val raw = data.get("items")
                if (raw is UTSArray<*>) for (e in raw) if (e is UTSJSONObject) items.push(e)
                hasMore.value = readBool.k2(data, "hasMore") as Boolean
                releasePrependAnchor.k0()
                mergeSyncedMessages.k1(items)
            } finally {
                loading.value = false
            }
            pages++
        }
        } finally {
            // The locate indicator goes away on every path, including early returns and errors.
            chatLocateLoadingVisible.value = false
        }
        if (!isChatCurrent.k0()) return@w
        if ((findMsgById.k1(p0) as ImMsgRow?) == null) {
            // The pending jump is dropped, so a later show does not try again for a message that
            // was not found.
            pendingJumpId.element = ""
            imChatToast(t("Mobile.Message.msgNotFound"))
            return@w
        }
        if (isChatActive.k0()) reportReadIfNeeded.k1(maxSeq.k0())
        refreshReadStatus.k0()
        // A hidden page jumps when it shows again.
        if (pageVisible.element) applyPendingJump.k0()
    })
}

/**
 * Scrolls to the pending message once it is in the list. The pending id is cleared first so the
 * jump runs only once; when the row is not there yet, the id stays for a later call.
 */
internal fun GenPagesMessageChat.Companion.gen_applyPendingJump_fn(pendingJumpId: ObjectRef<String?>, findMsgById: KFunction<ImMsgRow?>, scrollAnchor: Ref<String>, listSettled: Ref<Boolean>, flashHighlight: KFunction<Unit>, scheduleJumpLatestCheck: KFunction<Unit>) {
    val id = pendingJumpId.element ?: ""
    if (id.length == 0) return
    val row = findMsgById.k1(id) as ImMsgRow? ?: return
    pendingJumpId.element = ""
    listSettled.value = true
    scrollAnchor.value = ""
    // Anchor cleared then set on a zero timer, as with older pages, so a repeated jump to the same
    // row still scrolls.
    setTimeout(fun() {
        scrollAnchor.value = "msg-" + row.id
    }, 0)
    flashHighlight.k1(row.id)
    // Checks the jump-to-latest button after the scroll has had time to finish.
    scheduleJumpLatestCheck.k1(300)
}

internal fun GenPagesMessageChat.Companion.setupGenOnJumpEventFn(pendingJumpId: ObjectRef<String>, jumpToMsg: KFunction<UTSPromise<Unit>>, payload: Any) {
    // The pins, search and quote pages send the message to show.
    val id = if (payload is String) payload else if (payload is UTSJSONObject) ("" + (payload.get("msgId") ?: "")) else ""
    if (id.length == 0) return
    pendingJumpId.element = id
    jumpToMsg.k1(id)
}

/**
 * Highlights one row for 1600 ms. Earlier flash timers are cleared first so they cannot clear the
 * new highlight early, and the timer clears only if the same row is still highlighted.
 */
internal fun GenPagesMessageChat.Companion.gen_flashHighlight_fn(clearFlashTimers: KFunction<Unit>, highlightId: Ref<String>, flashTimers: ObjectRef<UTSArray<Number>>, p1: String) {
    clearFlashTimers.k0()
    highlightId.value = p1
    flashTimers.element.push(setTimeout(fun() {
        if (highlightId.value == p1) highlightId.value = ""
    }, 1600))
}

/**
 * Cancels every flash timer and clears the highlight at once.
 */
internal fun GenPagesMessageChat.Companion.genClearFlashTimersFn(flashTimers: ObjectRef<UTSArray<Number>>, highlightId: Ref<String?>) {
    for (id in flashTimers.element) clearTimeout(id)
    flashTimers.element = UTSArray()
    highlightId.value = ""
}

internal fun GenPagesMessageChat.Companion.silentSyncLatestFn(isChatCurrent: KFunction<Boolean>, latestSyncLoading: BooleanRef, convId: Ref<String>, msgPageSize: Number, mergeSyncedMessages: KFunction<Boolean>, scheduleReadRefresh: KFunction<Unit>): UTSPromise<Unit> {
    // The newest page again, merged in place (after a reconnect or a return to the page).
    return wrapUTSPromise(suspend w@{
        // The flag stops overlapping syncs; a call made while one runs is simply dropped.
        if (latestSyncLoading.element || convId.value.length == 0) return@w
        latestSyncLoading.element = true
        try {
            val res = apiImMsgList(convId.value, 0, msgPageSize).await()
            if (!isChatCurrent.k0() || !imChatOk(res)) return@w
            val data = apiResData(res) as? UTSJSONObject ?: UTSJSONObject()
            val items = UTSArray<UTSJSONObject>()
            val raw = data.get("items")
            if (raw is UTSArray<*>) for (e in raw) if (e is UTSJSONObject) items.push(e)
            // A read refresh is scheduled only when the merge changed something.
            if (mergeSyncedMessages.k1(items) as Boolean) scheduleReadRefresh.k0()
        } catch (e: Throwable) {
        } finally {
            latestSyncLoading.element = false
        }
    })
}

/**
 * With force it syncs first and then always scrolls to the bottom; without force it scrolls only
 * while the view follows the latest messages. Both steps check again that the page is still
 * current after the await.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_settleAfterSync_fn`(silentSyncLatest: KFunction<UTSPromise<Unit>>, isChatCurrent: KFunction<Boolean>, entryFollowLatest: BooleanRef, scrollToBottom: KFunction<Unit>, force: Boolean): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (!isChatCurrent.k0()) return@w
        if (force) (silentSyncLatest.k0() as UTSPromise<Unit>).await()
        if (!isChatCurrent.k0()) return@w
        if (entryFollowLatest.element || force) scrollToBottom.k0()
    })
}

/**
 * Raising the version makes any settle timer that is still pending see a different value and do
 * nothing, even if it has already been queued; 0 in the timer field means no timer.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_cancelSettle_fn`(settleVersion: ObjectRef<Number>, settleTimer: ObjectRef<Number>) {
    settleVersion.element = settleVersion.element.toInt() + 1
    if (!numberEquals(settleTimer.element, 0)) {
        clearTimeout(settleTimer.element)
        settleTimer.element = 0
    }
}

/**
 * Scrolls to an anchor after a short delay, roughly one frame. A hidden page stores the anchor in
 * deferredAnchor and does nothing else. Each call cancels the previous one first, so with two
 * quick calls only the second anchor is applied.
 */
internal fun GenPagesMessageChat.Companion.setupLambda388GenScrollToAnchorWithSettleFn(cancelSettle: KFunction<Unit>, isChatActive: KFunction<Boolean>, deferredAnchor: ObjectRef<String>, settleVersion: ObjectRef<Number>, scrollAnchor: Ref<String>, settleTimer: ObjectRef<Number>, listSettled: Ref<Boolean>, scheduleJumpLatestCheck: KFunction<Unit>, anchorId: String) {
    cancelSettle.k0()
    if (!isChatActive.k0()) {
        deferredAnchor.element = anchorId
        return
    }
    deferredAnchor.element = ""
    val version = settleVersion.element
    scrollAnchor.value = ""
    settleTimer.element = setTimeout(fun() {
        // The version was captured when the timer was set; if cancelSettle ran since then, this
        // timer is stale and exits.
        if (!numberEquals(version, settleVersion.element)) return
        settleTimer.element = 0
        scrollAnchor.value = anchorId
        // The list counts as settled only after the first anchor scroll, and jump-latest checks
        // depend on that.
        listSettled.value = true
        scheduleJumpLatestCheck.k1(120)
    }, 16)
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenScrollToBottomFn(scrollToAnchorWithSettle: KFunction<Unit>) {
    scrollToAnchorWithSettle.k1("chat-bottom")
}

/**
 * The jump-to-latest button shows only when the list has settled, has rows, the view is not near
 * the bottom, selection mode is off, and the body slack is below the trigger distance plus the
 * near-bottom distance.
 */
internal fun GenPagesMessageChat.Companion.genCheckJumpLatestFn(isChatCurrent: KFunction<Boolean>, multiSelectMode: Ref<Boolean>, messages: Ref<UTSArray<ImMsgRow>>, listSettled: Ref<Boolean>, bodySlackPx: Ref<Number>, showJumpLatest: Ref<Boolean>, JUMP_LATEST_TRIGGER_PX: Number, nearChatBottom: Ref<Boolean>, NEAR_BOTTOM_PX: Number) {
    if (!isChatCurrent.k0()) return
    showJumpLatest.value = !multiSelectMode.value && listSettled.value && messages.value.length > 0 && !nearChatBottom.value && bodySlackPx.value.toDouble() < JUMP_LATEST_TRIGGER_PX.toDouble() + NEAR_BOTTOM_PX.toDouble()
}

/**
 * Debounces the check: each call cancels the pending timer, so only the last delay counts.
 */
internal fun GenPagesMessageChat.Companion.setupLambda388GenScheduleJumpLatestCheckFn(jumpLatestCheckTimer: ObjectRef<Number>, checkJumpLatest: KFunction<Unit>, delay: Number) {
    if (!numberEquals(jumpLatestCheckTimer.element, 0)) clearTimeout(jumpLatestCheckTimer.element)
    jumpLatestCheckTimer.element = setTimeout(fun() {
        jumpLatestCheckTimer.element = 0
        checkJumpLatest.k0()
    }, delay)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleJumpLatest_fn`(pageTapSwallowed: KFunction<Boolean>, showJumpLatest: Ref<Boolean>, scrollToBottom: KFunction<Unit>) {
    // A tap that the page swallowed for another gesture does not jump.
    if (pageTapSwallowed.k0()) return
    showJumpLatest.value = false
    scrollToBottom.k0()
}

/**
 * Every scroll event restarts two timers: after 160 ms without scrolling the list is marked idle
 * and the button is checked, and after 400 ms the scroll memo is saved. Continuous scrolling
 * therefore saves nothing until it stops.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleChatScroll_fn`(chatScrolling: Ref<Boolean>, chatScrollIdleTimer: ObjectRef<Number?>, scrollMemoSaveTimer: ObjectRef<Number?>, scheduleJumpLatestCheck: KFunction<Unit>, saveScrollMemo: KFunction<Unit>) {
    chatScrolling.value = true
    if (chatScrollIdleTimer.element != null) clearTimeout(chatScrollIdleTimer.element)
    chatScrollIdleTimer.element = setTimeout(fun() {
        chatScrollIdleTimer.element = null
        chatScrolling.value = false
        scheduleJumpLatestCheck.k1(0)
    }, 160)
    if (scrollMemoSaveTimer.element != null) clearTimeout(scrollMemoSaveTimer.element)
    scrollMemoSaveTimer.element = setTimeout(fun() {
        scrollMemoSaveTimer.element = null
        saveScrollMemo.k0()
    }, 400)
}

/**
 * Saves a small record per conversation under its own key: panel state, the id of the last row,
 * the near-bottom distance and a timestamp. Nothing is saved before the list has settled, so the
 * state during a first load is never stored.
 */
internal fun gen_saveScrollMemo_fn(isChatCurrent: KFunction<Boolean>, convId: Ref<String>, messages: Ref<UTSArray<ImMsgRow>>, listSettled: Ref<Boolean>, keyboardHeight: Ref<Number>, panelMode: Ref<String>, expandPanel: Ref<String>, NEAR_BOTTOM_PX: Number) {
    // Where the chat was left: at the bottom, or at its first visible message.
    if (!isChatCurrent.k0() || convId.value.length == 0 || !listSettled.value) return
    val list = messages.value
    val memo = _uO("atBottom" to (keyboardHeight.value.toDouble() >= 0), "panel" to panelMode.value, "expandPanel" to expandPanel.value, "lastId" to (if (list.length > 0) list[list.length - 1].id else ""), "nearPx" to NEAR_BOTTOM_PX, "ts" to Date.now())
    setStorageSync("IM_CHAT_SCROLL_" + convId.value, memo)
}

/**
 * Raises the wanted read seq and batches reports with a 300 ms timer. When a report is already
 * running or a timer is pending, only the wanted seq changes, and the running flush or the timer
 * picks it up.
 */
internal fun GenPagesMessageChat.Companion.reportReadIfNeededFn(isChatActive: KFunction<Boolean>, reportedReadSeq: ObjectRef<Number>, wantedReadSeq: ObjectRef<Number>, readReportRunning: BooleanRef, readReportTimer: ObjectRef<Number?>, flushReadReport: KFunction<UTSPromise<Unit>>, seq: Number) {
    if (!isChatActive.k0() || seq.toDouble() <= reportedReadSeq.element.toDouble()) return
    if (seq.toDouble() > wantedReadSeq.element.toDouble()) wantedReadSeq.element = seq
    if (readReportRunning.element || readReportTimer.element != null) return
    readReportTimer.element = setTimeout(fun() {
        readReportTimer.element = null
        flushReadReport.k0()
    }, 300)
}

/**
 * Sends the wanted seq as read. The reported seq only moves up and only after a successful reply,
 * so an older reply cannot lower it.
 */
internal fun GenPagesMessageChat.Companion.gen_flushReadReport_fn(isChatActive: KFunction<Boolean>, readReportRunning: BooleanRef, wantedReadSeq: ObjectRef<Number>, reportedReadSeq: ObjectRef<Number>, convId: Ref<String>, isChatCurrent: KFunction<Boolean>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (!isChatActive.k0() || readReportRunning.element) return@w
        val seq = wantedReadSeq.element
        if (seq.toDouble() <= reportedReadSeq.element.toDouble()) return@w
        readReportRunning.element = true
        try {
            val res = apiImMarkRead(convId.value, seq).await()
            if (imChatOk(res) && seq.toDouble() > reportedReadSeq.element.toDouble()) reportedReadSeq.element = seq
        } catch (e: Throwable) {
        } finally {
            readReportRunning.element = false
        }
        // A newer message came in meanwhile.
        if (isChatCurrent.k0() && reportedReadSeq.element.toDouble() >= seq.toDouble() && wantedReadSeq.element.toDouble() > reportedReadSeq.element.toDouble()) GenPagesMessageChat.gen_flushReadReport_fn(isChatActive, readReportRunning, wantedReadSeq, reportedReadSeq, convId, isChatCurrent)
    })
}

/**
 * Returns a new ImReadInfo when the message has no entry, so callers always get an object to read.
 */
internal fun GenPagesMessageChat.Companion.gen_findReadInfo_fn(readInfos: Ref<UTSArray<ImReadInfo>>, p1: String): ImReadInfo {
    return readInfos.value.find(fun(r: ImReadInfo): Boolean { return r.msgId == p1 }) ?: ImReadInfo()
}

/**
 * Adds or updates the read info for one msgId. Fields missing from the input keep their current
 * values, because the current value is the default passed to readNumber. The tick is bumped
 * because the entries are changed in place, which the array ref would not report.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_mergeReadInfo_fn`(readString: KFunction<String>, readNumber: KFunction<Number>, readBool: KFunction<Boolean>, readInfos: Ref<UTSArray<ImReadInfo>>, bumpReadInfoTick: KFunction<Unit>, p1: UTSJSONObject) {
    val msgId = readString.k2(p1, "msgId") as String
    if (msgId.length == 0) return
    var info = readInfos.value.find(fun(r: ImReadInfo): Boolean { return r.msgId == msgId })
    if (info == null) {
        info = ImReadInfo()
        info.msgId = msgId
        readInfos.value.push(info)
    }
    info.seq = readNumber.k3(p1, "seq", info.seq) as Number
    info.readCount = readNumber.k3(p1, "readCount", info.readCount) as Number
    info.eligibleCount = readNumber.k3(p1, "eligibleCount", info.eligibleCount) as Number
    info.known = true
    bumpReadInfoTick.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_bumpReadInfoTick_fn`(readInfoTick: Ref<Number>) {
    readInfoTick.value = readInfoTick.value.toInt() + 1
}

/**
 * Fetches the newest 50 messages and copies read counts onto my confirmed rows. Each call takes a
 * new token; an older reply that arrives after a newer call sees a different token and is dropped.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_refreshReadStatus_fn`(isChatActive: KFunction<Boolean>, convId: Ref<String>, myUserId: Ref<String>, messages: Ref<UTSArray<ImMsgRow>>, readStatusSeq: ObjectRef<Number>, isChatCurrent: KFunction<Boolean>, scheduleChatMediaRefresh: KFunction<Unit>, isMine: KFunction<Boolean>, isConfirmedRow: KFunction<Boolean>, isGroupLike: ComputedRef<Boolean>, readReceiptOn: Ref<Boolean>, findReadInfo: KFunction<ImReadInfo>, mergeReadInfo: KFunction<Unit>): UTSPromise<Unit> {
    // Read counts of my recent messages, from the newest page of the list.
    return wrapUTSPromise(suspend w@{
        if (!isChatActive.k0() || convId.value.length == 0 || myUserId.value.length == 0) return@w
        // In group-like chats with read receipts off, nothing is fetched.
        if (isGroupLike.value && !readReceiptOn.value) return@w
        readStatusSeq.element = readStatusSeq.element.toInt() + 1
        val mySeq = readStatusSeq.element
        try {
            val res = apiImMsgList(convId.value, 0, 50).await()
            if (!isChatCurrent.k0() || !numberEquals(mySeq, readStatusSeq.element) || !imChatOk(res)) return@w
            val data = apiResData(res) as? UTSJSONObject ?: return@w
            val raw = data.get("items")
            if (raw !is UTSArray<*>) return@w
            for (e in raw) {
                if (e !is UTSJSONObject) continue
                val msgId = "" + (e.get("msgId") ?: "")
                val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == msgId }) ?: continue
                if (!(isMine.k1(row) as Boolean) || !(isConfirmedRow.k1(row) as Boolean)) continue
                // A group's reader count comes from its member count where the row shows.
                val known = findReadInfo.k1(msgId) as ImReadInfo
                // In a one-to-one chat one reader is possible. In a group, the eligible count
                // already stored is kept, and when it is not positive readInfoOf falls back to the
                // member count.
                mergeReadInfo.k1(_uO("msgId" to msgId, "seq" to row.seq, "readCount" to (e.get("readCount") ?: 0), "eligibleCount" to (if (isGroupLike.value) known.eligibleCount else 1)))
            }
            // Read info is shown through render-time helpers, so the list is refreshed to redraw
            // the ticks.
            scheduleChatMediaRefresh.k0()
        } catch (e: Throwable) {
        }
    })
}

/**
 * Throttles read refreshes to one per 500 ms: a call while a timer is pending is dropped rather
 * than restarting it. A hidden page only records that a refresh is owed.
 */
internal fun GenPagesMessageChat.Companion.setupLambda388GenScheduleReadRefreshFn(isChatActive: KFunction<Boolean>, readRefreshTimer: ObjectRef<Number>, readRefreshOwed: BooleanRef, refreshReadStatus: KFunction<UTSPromise<Unit>>) {
    if (!isChatActive.k0()) {
        readRefreshOwed.element = true
        return
    }
    readRefreshOwed.element = false
    if (!numberEquals(readRefreshTimer.element, 0)) return
    readRefreshTimer.element = setTimeout(fun() {
        readRefreshTimer.element = 0
        refreshReadStatus.k0()
    }, 500)
}

/**
 * Unlike the throttled refresh, this one restarts its 1500 ms timer on every call, so only the
 * last call in a burst fetches.
 */
internal fun GenPagesMessageChat.Companion.setupLambda388GenScheduleReadSettleFn(readSettleTimer: ObjectRef<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>) {
    // A second look once receipts have settled on the server.
    if (!numberEquals(readSettleTimer.element, 0)) clearTimeout(readSettleTimer.element)
    readSettleTimer.element = setTimeout(fun() {
        readSettleTimer.element = 0
        refreshReadStatus.k0()
    }, 1500)
}

/**
 * Gives the receipt data shown for a row, or an empty info when none applies: rows that are not
 * mine, not confirmed or revoked, and group chats with receipts off.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readInfoOf_fn`(isMine: KFunction<Boolean>, isConfirmedRow: KFunction<Boolean>, isGroupLike: ComputedRef<Boolean>, readReceiptOn: Ref<Boolean>, findReadInfo: KFunction<ImReadInfo>, row: ImMsgRow, count: Number): ImReadInfo {
    // Receipts show on my sent messages; in groups only when read receipts are on.
    val none = ImReadInfo()
    if (!(isMine.k1(row) as Boolean) || !(isConfirmedRow.k1(row) as Boolean) || row.revoked) return none
    if (isGroupLike.value && !readReceiptOn.value) return none
    // count is the chat's member count; the sender is not among the readers.
    val info = findReadInfo.k1(row.msgId) as ImReadInfo
    val out = ImReadInfo()
    out.msgId = row.msgId
    out.seq = row.seq
    out.readCount = if (info.known) info.readCount else row.readCount
    // Fetched counts win when known and positive; otherwise a group uses members minus one.
    // Example: 5 members give 4 possible readers, and 1 member gives 0. A one-to-one chat gives 1.
    out.eligibleCount = if (info.known && info.eligibleCount.toDouble() > 0) info.eligibleCount else if (isGroupLike.value) Math.max(0, count.toDouble() - 1) else 1
    out.known = true
    return out
}

/**
 * Reader count as shown, with the same rules as readInfoOf.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readCountOf_fn`(readInfoOf: KFunction<ImReadInfo>, row: ImMsgRow, count: Number): Number {
    return (readInfoOf.k2(row, count) as ImReadInfo).readCount
}

/**
 * Read share as degrees from 0 to 360, capped at a full circle. Example: 3 of 4 read gives 0.75 ×
 * 360 = 270. No eligible readers gives 0, which also avoids dividing by zero.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readPieDegOf_fn`(readInfoOf: KFunction<ImReadInfo>, row: ImMsgRow, count: Number): Number {
    val info = readInfoOf.k2(row, count) as ImReadInfo
    if (info.eligibleCount.toDouble() <= 0) return 0
    return Math.round(Math.min(1.0, info.readCount.toDouble() / info.eligibleCount.toDouble()) * 360)
}

/**
 * True only for known info with at least one eligible reader, all of whom have read.
 */
internal fun GenPagesMessageChat.Companion.setupLambda388GenReadAllOfFn(readInfoOf: KFunction<ImReadInfo>, m: ImMsgRow, sendMs: Number): Boolean {
    val info = readInfoOf.k2(m, sendMs) as ImReadInfo
    return info.known && info.eligibleCount.toDouble() > 0 && info.readCount.toDouble() >= info.eligibleCount.toDouble()
}

/**
 * An empty style when nothing is known; otherwise one color once anyone has read and another while
 * no one has.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readTickStyleOf_fn`(readInfoOf: KFunction<ImReadInfo>, row: ImMsgRow, count: Number): String {
    val info = readInfoOf.k2(row, count) as ImReadInfo
    if (!info.known) return ""
    return if (info.readCount.toDouble() > 0) "color: #4b7bec;" else "color: #b0aebc;"
}

/**
 * A 24rpx circle placed at the given left offset; the id lets each half of the pie get its own
 * element.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_pieStyle_fn`(idStr: String, centerX: Number): UTSJSONObject {
    return _uO("width" to "24rpx", "height" to "24rpx", "borderRadius" to "12rpx", "left" to (centerX.toString() + "rpx"), "id" to idStr)
}

/**
 * The left half turns only past 180 degrees. Example: at 270 degrees it turns 90, and at 120
 * degrees it stays at 0.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_pieLeftStyleOf_fn`(readInfoOf: KFunction<ImReadInfo>, pieStyle: KFunction<UTSJSONObject>, readPieDegOf: KFunction<Number>, mm: ImMsgRow, idx: Number): UTSJSONObject {
    val deg = (readPieDegOf.k2(mm, idx) as Number).toDouble()
    val style = pieStyle.k2("pie-l-" + mm.id, 0) as UTSJSONObject
    style.set("transform", "rotate(" + Math.max(0.0, deg - 180).toString() + "deg)")
    return style
}

/**
 * The right half, offset 12rpx, turns up to 180 degrees and stops there. Example: at 270 degrees
 * it turns 180, and at 120 degrees it turns 120.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_pieRightStyleOf_fn`(readInfoOf: KFunction<ImReadInfo>, pieStyle: KFunction<UTSJSONObject>, readPieDegOf: KFunction<Number>, mm: ImMsgRow, idx: Number): UTSJSONObject {
    val deg = (readPieDegOf.k2(mm, idx) as Number).toDouble()
    val style = pieStyle.k2("pie-r-" + mm.id, 12) as UTSJSONObject
    style.set("transform", "rotate(" + Math.min(180.0, deg).toString() + "deg)")
    return style
}

/**
 * Rows changed in place are not seen by the reactive list, so the list is replaced with a copy of
 * the same rows to trigger a render. Calls while a timer is pending are merged into that one.
 */
internal fun gen_scheduleChatMediaRefresh_fn(chatMediaRefreshTimer: ObjectRef<Number>, pageDisposed: BooleanRef, isChatCurrent: KFunction<Boolean>, messages: Ref<UTSArray<ImMsgRow>>) {
    // Media resolved in place shows with the next render (one per 50 ms).
    if (!numberEquals(chatMediaRefreshTimer.element, 0)) return
    chatMediaRefreshTimer.element = setTimeout(fun() {
        chatMediaRefreshTimer.element = 0
        // A page that has closed or been replaced in the meantime skips the render.
        if (pageDisposed.element || !isChatCurrent.k0()) return
        messages.value = UTSArray(messages.value)
    }, 50)
}
