/*
 * Turns socket push payloads and server responses into updates of the chat page's reactive state,
 * and keeps each message row's agent status in step. Every push handler first asks isChatCurrent
 * and parses the payload as a JSON object. Most handlers also drop bodies whose convId differs
 * from convId.value, then edit rows in messages or the read, pin and remark stores and schedule
 * refreshes. Loaders that call the server run as promises, check isChatCurrent again after the
 * await and swallow errors, leaving earlier values in place. Agent states from pushes or replies
 * pass through mergeRowAgentDetail into applyAgentStatusToRow, which sets the row's summary
 * fields.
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

// The chat page's socket pushes, loaders (conversation, members, pins, remarks) and agent states.

// The page's function references are held as KFunction; these call them with their arguments.
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k0(): R = (this as () -> R)()
/**
 * Each cast checks only the function's arity, since argument types are erased. A reference of
 * another arity throws ClassCastException at the call, and a wrong argument type is not caught by
 * the cast.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k1(a: Any?): R = (this as (Any?) -> R)(a)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k2(a: Any?, b: Any?): R = (this as (Any?, Any?) -> R)(a, b)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k3(a: Any?, b: Any?, c: Any?): R = (this as (Any?, Any?, Any?) -> R)(a, b, c)

/**
 * Anything that is not a UTSJSONObject, null included, gives null, and each caller then returns
 * early.
 */
private fun payloadOf(p: Any?): UTSJSONObject? {
    return p as? UTSJSONObject
}

/**
 * Number ids become text through numberToString; null and every other type give an empty string.
 */
private fun idText(v: Any?): String {
    return when (v) {
        null -> ""
        is String -> v
        is Number -> numberToString(v)
        else -> ""
    }
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImMessageReceivedFn(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, readMsgRow: KFunction<ImMsgRow>, insertMessageBySeq: KFunction<Unit>, isMine: KFunction<Boolean>, scheduleReadRefresh: KFunction<Unit>, settleAgentProcessingOnReply: KFunction<Unit>, p0: Any) {
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    if (readString.k2(body, "convId") != convId.value) return
    val row = readMsgRow.k1(body) as ImMsgRow
    // A row with an empty msgId is dropped, since the handlers below find rows by msgId.
    if (row.msgId.length == 0) return
    val mine = isMine.k1(row) as Boolean
    // My own message back from the socket replaces its local row; others' follow the view when near the bottom.
    insertMessageBySeq.k2(row, mine)
    // Other senders' messages go to settleAgentProcessingOnReply with their senderId, which marks
    // that agent done on rows it was working on; my own echo schedules a read refresh instead.
    if (!mine) {
        settleAgentProcessingOnReply.k1(row.senderId)
    } else {
        scheduleReadRefresh.k0()
    }
}

/**
 * Marks the matching row recalled in place and clears its rich lines; seq is replaced only when
 * the body's value is above 0.
 */
internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImMessageRevokedFn(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, messages: Ref<UTSArray<ImMsgRow>>, readNumber: KFunction<Number>, p0: Any) {
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    if (readString.k2(body, "convId") != convId.value) return
    val msgId = readString.k2(body, "msgId") as String
    // With no row of that msgId in messages there is nothing to update.
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == msgId }) ?: return
    row.revoked = true
    row.rich = false
    row.lines = UTSArray()
    val seq = readNumber.k3(body, "seq", 0) as Number
    if (seq.toDouble() > 0) row.seq = seq
    // A new array built from the old one gives the ref a new value, so watchers of messages react
    // to the in-place row changes.
    messages.value = UTSArray(messages.value)
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImMessageEditedFn(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, messages: Ref<UTSArray<ImMsgRow>>, readNumber: KFunction<Number>, applyRichToRow: KFunction<Unit>, p0: Any) {
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    if (readString.k2(body, "convId") != convId.value) return
    val msgId = readString.k2(body, "msgId") as String
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == msgId }) ?: return
    // The new text comes from body.body.text when body holds an object, else from body.text; e.g.
    // { body: { text: "hi" } } sets "hi".
    val b = body.get("body")
    val text = if (b is UTSJSONObject) readString.k2(b, "text") as String else readString.k2(body, "text") as String
    row.text = text
    row.edited = true
    val seq = readNumber.k3(body, "seq", 0) as Number
    if (seq.toDouble() > 0) row.seq = seq
    // applyRichToRow runs after text and edited are set, so it works from the new text.
    applyRichToRow.k1(row)
    messages.value = UTSArray(messages.value)
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImMessageReactionFn(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, applyReactionSnapshot: KFunction<Unit>, p0: Any) {
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    if (readString.k2(body, "convId") != convId.value) return
    // The msgId and the raw reactions value go to applyReactionSnapshot without any checks here.
    applyReactionSnapshot.k2(readString.k2(body, "msgId"), body.get("reactions"))
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImReadNotifiedFn(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, readBool: KFunction<Boolean>, readInfos: Ref<UTSArray<ImReadInfo>>, scheduleChatMediaRefresh: KFunction<Unit>, scheduleReadRefresh: KFunction<Unit>, scheduleReadSettle: KFunction<Unit>, isGroupLike: ComputedRef<Boolean>, readNumber: KFunction<Number>, messages: Ref<UTSArray<ImMsgRow>>, bumpReadInfoTick: KFunction<Unit>, isMine: KFunction<Boolean>, isConfirmedRow: KFunction<Boolean>, p0: Any) {
    // Someone read up to seq: in a chat of two my messages up to it are read; a group asks again.
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    if (readString.k2(body, "convId") != convId.value) return
    // readNumber is given 0 as its fallback for a body without seq.
    val seq = readNumber.k3(body, "seq", 0) as Number
    // Group-like chats do not use seq here: they schedule a read refresh and settle, then stop.
    if (isGroupLike.value) {
        scheduleReadRefresh.k0()
        scheduleReadSettle.k0()
        return
    }
    var changed = false
    for (row in messages.value) {
        // Only my own confirmed rows at or below seq count; e.g. with seq 40, my rows at 38 and 40
        // are marked read and one at 41 is left.
        if (!(isMine.k1(row) as Boolean) || !(isConfirmedRow.k1(row) as Boolean)) continue
        if (row.seq.toDouble() > seq.toDouble()) continue
        val info = readInfos.value.find(fun(r: ImReadInfo): Boolean { return r.msgId == row.msgId })
        // Rows already showing at least one reader are skipped, so a repeated push changes
        // nothing.
        if (info != null && info.readCount.toDouble() >= 1) continue
        // The single reader of a chat of two gives readCount and eligibleCount of 1, whether the
        // info entry is new or already there.
        if (info == null) {
            val n = ImReadInfo()
            n.msgId = row.msgId
            n.seq = row.seq
            n.readCount = 1
            n.eligibleCount = 1
            n.known = true
            readInfos.value.push(n)
        } else {
            info.readCount = 1
            info.eligibleCount = 1
            info.known = true
        }
        row.readCount = 1
        changed = true
    }
    // Edits are made in place, so the tick bump and media refresh run when a row changed, or when
    // the body's all flag is true even if none did.
    if (changed || readBool.k2(body, "all") as Boolean) {
        bumpReadInfoTick.k0()
        scheduleChatMediaRefresh.k0()
    }
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImConvUnreadFn(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, scheduleReadRefresh: KFunction<Unit>, scheduleReadSettle: KFunction<Unit>, p0: Any) {
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    if (readString.k2(body, "convId") != convId.value) return
    // An unread change for this conversation schedules the same read refresh and settle as a group
    // read push.
    scheduleReadRefresh.k0()
    scheduleReadSettle.k0()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImMessagesSyncedFn(isChatCurrent: KFunction<Boolean>, mergeSyncedMessages: KFunction<Boolean>, scheduleReadRefresh: KFunction<Unit>, p0: Any) {
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    // Synced records are not filtered by convId here. Entries that are not JSON objects are
    // dropped, and a missing records array passes an empty list.
    val records = UTSArray<UTSJSONObject>()
    val raw = body.get("records")
    if (raw is UTSArray<*>) for (e in raw) if (e is UTSJSONObject) records.push(e)
    // mergeSyncedMessages reports whether it changed anything; only then is a read refresh
    // scheduled.
    if (mergeSyncedMessages.k1(records) as Boolean) scheduleReadRefresh.k0()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImConnectionStateFn(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, scheduleReadRefresh: KFunction<Unit>, p0: Any) {
    // Back online: receipts may have changed meanwhile.
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    val state = readString.k2(body, "state") as String
    // Any state string other than these three is ignored.
    if (state == "open" || state == "connected" || state == "online") scheduleReadRefresh.k0()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleImAgentStatusFn(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, messages: Ref<UTSArray<ImMsgRow>>, mergeRowAgentDetail: KFunction<Boolean>, scheduleChatMediaRefresh: KFunction<Unit>, p0: Any) {
    if (!isChatCurrent.k0()) return
    val body = payloadOf(p0) ?: return
    if (readString.k2(body, "convId") != convId.value) return
    val msgId = readString.k2(body, "msgId") as String
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.msgId == msgId }) ?: return
    val items = UTSArray<ImAgentStatusItem>()
    // Items come from body.items, or from body.agentStatus when items is absent; a value that is
    // not an array yields no items.
    val raw = body.get("items") ?: body.get("agentStatus")
    if (raw is UTSArray<*>) {
        for (a in raw) {
            if (a !is UTSJSONObject) continue
            val item = ImAgentStatusItem()
            item.agentSubjectId = readString.k2(a, "agentSubjectId") as String
            // A missing status reads as 0, which applyAgentStatusToRow treats as neither working
            // nor failed.
            item.status = (a.get("status") as? Number) ?: 0
            item.failCode = readString.k2(a, "failCode") as String
            item.failReason = readString.k2(a, "failReason") as String
            // A missing updateTime becomes now, so the state passes the time check in
            // mergeRowAgentDetail against older stamps.
            item.updateTime = (a.get("updateTime") as? Number) ?: Date.now()
            items.push(item)
        }
    }
    // A media refresh is scheduled only when the merge changed the row.
    if (mergeRowAgentDetail.k2(row, items) as Boolean) scheduleChatMediaRefresh.k0()
}

internal fun GenPagesMessageChat.Companion.gen_applyAgentStatusToRow_fn(raw: ImMsgRow) {
    // The row shows the least finished agent: working, then failed, then done.
    if (raw.agentItems.length == 0) {
        raw.agentStatus = 0
        return
    }
    var working = false
    var failed: ImAgentStatusItem? = null
    // The first failed item supplies the code and reason, and they are set even while another
    // agent works; e.g. statuses [2, 3, 1] give agentStatus 1 with the failed agent's code kept,
    // and [2, 0] gives 2.
    for (it in raw.agentItems) {
        if (numberEquals(it.status, 1)) working = true
        if (numberEquals(it.status, 3) && failed == null) failed = it
    }
    raw.agentStatus = if (working) 1 else if (failed != null) 3 else 2
    raw.agentFailCode = failed?.failCode ?: ""
    raw.agentFailReason = failed?.failReason ?: ""
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_mergeRowAgentDetail_fn`(applyAgentStatusToRow: KFunction<Unit>, p1: ImMsgRow, p2: UTSArray<ImAgentStatusItem>): Boolean {
    // Newer states per agent win; returns whether the row changed.
    var changed = false
    for (item in p2) {
        // Items are matched by agentSubjectId, and an agent not yet on the row is appended.
        val at = p1.agentItems.findIndex(fun(o: ImAgentStatusItem): Boolean { return o.agentSubjectId == item.agentSubjectId }).toInt()
        if (at < 0) {
            p1.agentItems.push(item)
            changed = true
        } else if (p1.agentItems[at].updateTime.toDouble() <= item.updateTime.toDouble() && !numberEquals(p1.agentItems[at].status, item.status)) {
            p1.agentItems[at] = item
            changed = true
        }
    }
    // The summary fields are computed once after all items, and only on change.
    if (changed) applyAgentStatusToRow.k1(p1)
    return changed
}

internal fun GenPagesMessageChat.Companion.settleAgentProcessingOnReplyFn(messages: Ref<UTSArray<ImMsgRow>>, scheduleChatMediaRefresh: KFunction<Unit>, mergeRowAgentDetail: KFunction<Boolean>, reply: String) {
    // An agent that replied has finished the messages it was working on.
    if (reply.length == 0) return
    var changed = false
    for (row in messages.value) {
        // Rows whose summary is not working are skipped before their items are searched.
        if (!numberEquals(row.agentStatus, 1)) continue
        val item = row.agentItems.find(fun(o: ImAgentStatusItem): Boolean { return o.agentSubjectId == reply && numberEquals(o.status, 1) }) ?: continue
        // A done item stamped with Date.now() replaces the agent's working item through the merge,
        // which then recomputes the row's summary.
        val done = ImAgentStatusItem()
        done.agentSubjectId = item.agentSubjectId
        done.status = 2
        done.updateTime = Date.now()
        if (mergeRowAgentDetail.k2(row, _uA(done)) as Boolean) changed = true
    }
    if (changed) scheduleChatMediaRefresh.k0()
}

internal fun GenPagesMessageChat.Companion.settleP2pAgentCheckFn(p2pAgentCheckPending: ObjectRef<Number>, p2pAgentCheckSettled: Ref<Boolean>) {
    // A timer id of 0 means none is pending. Any other id is cleared and reset to 0 before the
    // check is marked settled, so the timeout cannot fire after that.
    if (!numberEquals(p2pAgentCheckPending.element, 0)) {
        clearTimeout(p2pAgentCheckPending.element)
        p2pAgentCheckPending.element = 0
    }
    p2pAgentCheckSettled.value = true
}

internal fun GenPagesMessageChat.Companion.gen_agentClockStyle_fn(agentClockPeriodMs: Number, agentClockCyclesPerTick: Number, agentClockCycleMs: Number): String {
    // The working clock's hand: its angle after the cycles shown so far.
    val period = Math.max(1, agentClockPeriodMs).toDouble()
    val turns = (agentClockCycleMs.toDouble() / period) * agentClockCyclesPerTick.toDouble()
    return "transform: rotate(" + Math.round((turns * 360) % 360).toString() + "deg);"
}

internal fun GenPagesMessageChat.Companion.genClearAgentClockTimersFn(agentClockTimer: ObjectRef<Number>, agentClockStartTimer: ObjectRef<Number>) {
    // The interval and the start timeout are cleared with their own functions; 0 marks each as not
    // running, so a second call does nothing.
    if (!numberEquals(agentClockTimer.element, 0)) {
        clearInterval(agentClockTimer.element)
        agentClockTimer.element = 0
    }
    if (!numberEquals(agentClockStartTimer.element, 0)) {
        clearTimeout(agentClockStartTimer.element)
        agentClockStartTimer.element = 0
    }
}

internal fun gen_handleAgentFailTap_fn(pageTapSwallowed: KFunction<Boolean>, t: (String) -> String, m: ImMsgRow) {
    // Nothing happens when pageTapSwallowed returns true or the row's status is not 3. The modal
    // shows the fail reason, or the fail code when the reason is empty, and has no cancel button.
    if (pageTapSwallowed.k0()) return
    if (!numberEquals(m.agentStatus, 3)) return
    val reason = if (m.agentFailReason.length > 0) m.agentFailReason else m.agentFailCode
    showModal(ShowModalOptions(title = t("Mobile.Message.agentFailed"), content = reason, showCancel = false))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_loadConvInfo_fn`(convId: Ref<String>, isChatCurrent: KFunction<Boolean>, peerUserIdFromDetail: Ref<String>, readString: KFunction<String>, convSpaceId: Ref<String>, isGroupLike: ComputedRef<Boolean>, myRole: Ref<Number>, readNumber: KFunction<Number>, convDisbanded: Ref<Boolean>, allowMemberPin: BooleanRef, readReceiptOn: Ref<Boolean>, titleName: Ref<String>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Without a convId there is nothing to ask for.
        if (convId.value.length == 0) return@w
        try {
            val res = apiImConvDetail(convId.value).await()
            // isChatCurrent is checked again after the await, so a late response for a page that
            // is no longer current writes nothing.
            if (!isChatCurrent.k0() || !imChatOk(res)) return@w
            val d = apiResData(res) as? UTSJSONObject ?: return@w
            peerUserIdFromDetail.value = readString.k2(d, "peerUserId") as String
            convSpaceId.value = readString.k2(d, "spaceId") as String
            // myRole falls back to 1, and a status of 2 marks the conversation disbanded.
            myRole.value = readNumber.k3(d, "myRole", 1) as Number
            convDisbanded.value = numberEquals(readNumber.k3(d, "status", 1), 2)
            // allowMemberPin is on only for a literal true, while readReceiptOn is on unless the
            // field is literally false. A missing field therefore leaves pins off and receipts on.
            allowMemberPin.element = d.get("allowMemberPin") == true
            readReceiptOn.value = d.get("readReceiptOn") != false
            val name = readString.k2(d, "name") as String
            // An empty name keeps the title already shown.
            if (name.length > 0) titleName.value = name
        } catch (e: Throwable) {
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_loadMembers_fn`(convId: Ref<String>, membersLoaded: BooleanRef, isGroupLike: ComputedRef<Boolean>, isChatCurrent: KFunction<Boolean>, members: Ref<UTSArray<ImMember>>, rebuildRichAll: KFunction<Unit>, readString: KFunction<String>, readNumber: KFunction<Number>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // membersLoaded turns true only after a successful, current response, so a failed or stale
        // load can run again on the next call.
        if (convId.value.length == 0 || membersLoaded.element) return@w
        try {
            val res = apiImConvMembers(convId.value).await()
            if (!isChatCurrent.k0() || !imChatOk(res)) return@w
            val d = apiResData(res)
            // The list is data.records, else data.items, or data itself when the data is not an
            // object.
            val raw = if (d is UTSJSONObject) (d.get("records") ?: d.get("items")) else d
            val list = UTSArray<ImMember>()
            if (raw is UTSArray<*>) {
                for (e in raw) {
                    if (e !is UTSJSONObject) continue
                    val m = ImMember()
                    m.userId = readString.k2(e, "userId") as String
                    m.nickName = readString.k2(e, "nickName") as String
                    val name = readString.k2(e, "name") as String
                    // The display name falls back from name to nickName to userName; e.g. an empty
                    // name with nickName set uses nickName.
                    m.displayName = if (name.length > 0) name else if (m.nickName.length > 0) m.nickName else readString.k2(e, "userName") as String
                    m.avatar = readString.k2(e, "avatar") as String
                    m.role = readNumber.k3(e, "role", 1) as Number
                    // Members without a userId are dropped.
                    if (m.userId.length > 0) list.push(m)
                }
            }
            members.value = list
            membersLoaded.element = true
            // rebuildRichAll is called only after members holds the new list.
            rebuildRichAll.k0()
        } catch (e: Throwable) {
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_loadMyInfo_fn`(myUserId: Ref<String>, myDisplayName: Ref<String>, myAvatar: Ref<String>, resolveChatAvatarUrl: KFunction<Unit>, isChatCurrent: KFunction<Boolean>, readString: KFunction<String>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        val cached = getCachedMyInfo()
        // Cached values fill the refs before the request, so they show while it runs. Empty cached
        // name or avatar fields do not overwrite.
        if (cached != null && cached.userId.length > 0) {
            myUserId.value = cached.userId
            if (cached.displayName.length > 0) myDisplayName.value = cached.displayName
            if (cached.avatar.length > 0) myAvatar.value = cached.avatar
        }
        try {
            val res = apiUserInfo().await()
            if (!isChatCurrent.k0() || !imChatOk(res)) return@w
            val d = apiResData(res) as? UTSJSONObject ?: return@w
            val id = readString.k2(d, "id") as String
            // The server id replaces the cached one only when non-empty, while display name and
            // avatar are always overwritten, nickName falling back to userName.
            if (id.length > 0) myUserId.value = id
            val nick = readString.k2(d, "nickName") as String
            myDisplayName.value = if (nick.length > 0) nick else readString.k2(d, "userName") as String
            myAvatar.value = readString.k2(d, "avatar") as String
            if (myAvatar.value.length > 0) resolveChatAvatarUrl.k1(myAvatar.value)
            // The merged values go back to the cache only after a successful response while the
            // chat is current.
            val me = CachedMyInfo()
            me.userId = myUserId.value
            me.displayName = myDisplayName.value
            me.avatar = myAvatar.value
            setCachedMyInfo(me)
        } catch (e: Throwable) {
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_loadPinnedIds_fn`(convId: Ref<String>, isChatCurrent: KFunction<Boolean>, pinnedPins: Ref<UTSArray<ImPinInfo>>, readString: KFunction<String>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (convId.value.length == 0) return@w
        try {
            val res = apiImConvPins(convId.value).await()
            if (!isChatCurrent.k0() || !imChatOk(res)) return@w
            val d = apiResData(res)
            val raw = if (d is UTSJSONObject) (d.get("records") ?: d.get("items")) else d
            val list = UTSArray<ImPinInfo>()
            if (raw is UTSArray<*>) {
                for (e in raw) {
                    if (e !is UTSJSONObject) continue
                    val p = ImPinInfo()
                    p.msgId = readString.k2(e, "msgId") as String
                    p.msgType = readString.k2(e, "msgType") as String
                    p.digest = readString.k2(e, "digest") as String
                    p.senderId = readString.k2(e, "senderId") as String
                    p.senderName = readString.k2(e, "senderName") as String
                    // seq and sendTime are kept only when they are numbers, else 0. Pins without a
                    // msgId are dropped, and the whole list replaces pinnedPins.
                    val seq = e.get("seq")
                    p.seq = if (seq is Number) seq else 0
                    val time = e.get("sendTime")
                    p.sendTime = if (time is Number) time else 0
                    if (p.msgId.length > 0) list.push(p)
                }
            }
            pinnedPins.value = list
        } catch (e: Throwable) {
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_loadContactRemarks_fn`(isGroupLike: ComputedRef<Boolean>, convId: Ref<String>, contactRemarks: ObjectRef<Map<String, String>>, contactRemarkTick: Ref<Number>, isChatCurrent: KFunction<Boolean>, readNumber: KFunction<Number>, readString: KFunction<String>): UTSPromise<Unit> {
    // Remarks I gave my contacts name their messages in groups.
    return wrapUTSPromise(suspend w@{
        // Chats of two skip this entirely, the cache included.
        if (!isGroupLike.value) return@w
        // A cached map is applied first, so remark names can show before the request returns.
        val cached = getCachedContactRemarks()
        if (cached != null) {
            contactRemarks.element = cached
            // contactRemarks is a plain holder, not a reactive ref, so contactRemarkTick is the
            // value that changes for readers to re-evaluate.
            contactRemarkTick.value = contactRemarkTick.value.toInt() + 1
        }
        try {
            val res = apiImContacts().await()
            if (!isChatCurrent.k0() || !imChatOk(res)) return@w
            val d = apiResData(res)
            val raw = if (d is UTSJSONObject) d.get("items") else d
            val map = Map<String, String>()
            if (raw is UTSArray<*>) {
                for (e in raw) {
                    if (e !is UTSJSONObject) continue
                    // Only contacts with status 1 and a non-empty remark enter the map, keyed by
                    // userId.
                    if (!numberEquals(readNumber.k3(e, "status", 1), 1)) continue
                    val remark = readString.k2(e, "remark") as String
                    if (remark.length > 0) map.set(readString.k2(e, "userId") as String, remark)
                }
            }
            // The fresh map replaces both the cache and the held map, dropping cached entries the
            // server no longer returns.
            setCachedContactRemarks(map)
            contactRemarks.element = map
            contactRemarkTick.value = contactRemarkTick.value.toInt() + 1
        } catch (e: Throwable) {
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_loadRevokeWindow_fn`(isChatCurrent: KFunction<Boolean>, readNumber: KFunction<Number>, revokeWindowSec: ObjectRef<Number>): UTSPromise<Unit> {
    // How long a message may be recalled: the tenant's setting, two minutes when unset.
    return wrapUTSPromise(suspend w@{
        // Without a parsed tenant config in storage the current window stays. The current value is
        // the read's fallback, and only a result above 0 replaces it.
        val cfg = parseTenantConfigCache(getStorageSync(TENANT_CONFIG_INFO)) ?: return@w
        if (!isChatCurrent.k0()) return@w
        val sec = readNumber.k3(cfg, "imRevokeWindowSec", revokeWindowSec.element) as Number
        if (sec.toDouble() > 0) revokeWindowSec.element = sec
    })
}

internal fun GenPagesMessageChat.Companion.setupGenOnPeerRemarkUpdatedFn(readString: KFunction<String>, convId: Ref<String>, myUserId: Ref<String>, isGroupLike: ComputedRef<Boolean>, contactRemarks: ObjectRef<Map<String, String>>, contactRemarkTick: Ref<Number>, titleName: Ref<String>, payload: Any) {
    // The user page changed a remark: a chat of two takes it as its title.
    val body = payloadOf(payload) ?: return
    val userId = readString.k2(body, "userId") as String
    // Empty user ids and my own id are ignored.
    if (userId.length == 0 || userId == myUserId.value) return
    val remark = readString.k2(body, "remark") as String
    val map = contactRemarks.element
    // An empty remark deletes the entry. The map is changed in place, so the tick is bumped.
    if (remark.length > 0) map.set(userId, remark) else map.delete(userId)
    contactRemarkTick.value = contactRemarkTick.value.toInt() + 1
    // In a chat of two with a convId, the title becomes the remark, else the body's name, else
    // stays as it is.
    if (!isGroupLike.value && convId.value.length > 0) {
        val name = readString.k2(body, "name") as String
        titleName.value = if (remark.length > 0) remark else if (name.length > 0) name else titleName.value
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_groupSenderName_fn`(contactRemarks: ObjectRef<Map<String, String>>, titleName: Ref<String>, row: ImMsgRow, index: Number): String {
    // In a group my remark for the sender wins over the name the server gives.
    val remark = contactRemarks.element.get(row.senderId)
    if (remark != null && remark.length > 0) return remark
    if (row.senderName.length > 0) return row.senderName
    // The fallbacks after the remark are senderName, then the chat title for a negative index,
    // else the raw senderId; e.g. no remark, an empty senderName and index -1 give titleName.
    return if (index.toInt() < 0) titleName.value else row.senderId
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_pinInfoOf_fn`(pinnedPins: Ref<UTSArray<ImPinInfo>>, m: ImMsgRow): ImPinInfo? {
    // A row with an empty msgId never matches a pin.
    if (m.msgId.length == 0) return null
    return pinnedPins.value.find(fun(p: ImPinInfo): Boolean { return p.msgId == m.msgId })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isPinnedMsg_fn`(pinInfoOf: KFunction<ImPinInfo?>, p0: ImMsgRow): Boolean {
    return (pinInfoOf.k1(p0) as ImPinInfo?) != null
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_pinNameOf_fn`(myUserId: Ref<String>, myDisplayName: Ref<String>, members: Ref<UTSArray<ImMember>>, isGroupLike: ComputedRef<Boolean>, titleName: Ref<String>, t: (String) -> String, p: ImPinInfo): String {
    if (p.senderId.length > 0 && p.senderId == myUserId.value) return myDisplayName.value
    if (p.senderName.length > 0) return p.senderName
    if (isGroupLike.value) {
        val m = members.value.find(fun(x: ImMember): Boolean { return x.userId == p.senderId })
        if (m != null) return m.displayName
        return t("Mobile.Message.pinUnknownSender")
    }
    return titleName.value
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_pinInfoTextOf_fn`(pinInfoOf: KFunction<ImPinInfo?>, pinNameOf: KFunction<String>, isGroupLike: ComputedRef<Boolean>, m: ImMsgRow): String {
    val pin = pinInfoOf.k1(m) as ImPinInfo? ?: return ""
    // The digest falls back to the message text. Groups prefix the sender name, as "Name: digest",
    // and chats of two show the digest alone.
    val digest = if (pin.digest.length > 0) pin.digest else m.text
    return if (isGroupLike.value) pinNameOf.k1(pin) as String + ": " + digest else digest
}
