package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.removeTabBarBadge
import io.dcloud.uniapp.extapi.setTabBarBadge
import io.dcloud.uniapp.framework.extapi.RemoveTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarBadgeOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

// The message tab's place in the tab bar.
val IM_TAB_INDEX: Number = 0
const val IM_NOTICE_DURATION_MS = 4000

// Unread IM messages over all conversations that are not muted.
val imUnreadTotal: Ref<Number> = ref(0)

private var imUnreadBound: Boolean = false
private var imUnreadTimerId: Number? = null

// Shows the unread total on the message tab (99+ above 99).
fun applyImUnreadTabBadge() {
    if (CUSTOM_TAB_BAR_ENABLED) return
    try {
        val total = imUnreadTotal.value.toInt()
        if (total > 0) {
            setTabBarBadge(SetTabBarBadgeOptions(index = IM_TAB_INDEX, text = if (total > 99) "99+" else total.toString()))
        } else {
            removeTabBarBadge(RemoveTabBarBadgeOptions(index = IM_TAB_INDEX))
        }
    } catch (e: Throwable) {
        imLog("tab badge not set: " + e)
    }
}

// Sums the unread counts of the user's conversations; 0 while signed out.
fun refreshImUnreadBadge(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (readAccessToken().isEmpty()) {
            clearImUnreadBadge()
            return@w
        }
        try {
            val res = apiImConversations("", 500).await()
            if (apiResCode(res) != SUCCESS_CODE) return@w
            val data = apiResData(res)
            val records = (if (data is UTSJSONObject) data.get("records") else data) as? List<*> ?: return@w
            var total = 0
            for (raw in records) {
                val row = raw as? UTSJSONObject ?: continue
                if (row.get("dnd") == true) continue
                val count = (row.get("unreadCount") ?: row.get("unread")) as? Number ?: continue
                total += count.toInt()
            }
            imUnreadTotal.value = total
            applyImUnreadTabBadge()
        } catch (e: Throwable) {
            imWarn("refreshImUnreadBadge failed: " + e)
        }
    })
}

fun clearImUnreadBadge() {
    val id = imUnreadTimerId
    if (id != null) clearTimeout(id)
    imUnreadTimerId = null
    imUnreadTotal.value = 0
    applyImUnreadTabBadge()
}

// Socket events that change unread counts refresh the badge (several in a burst refresh once).
fun bindImUnreadWsEvents() {
    if (imUnreadBound) return
    imUnreadBound = true
    val schedule = fun(_: Any?) {
        val id = imUnreadTimerId
        if (id != null) clearTimeout(id)
        imUnreadTimerId = setTimeout(fun() {
            imUnreadTimerId = null
            refreshImUnreadBadge()
        }, 300)
    }
    eventBus.on(IM_EVENT.ConversationUnread, schedule)
    eventBus.on(IM_EVENT.MessageReceived, schedule)
    eventBus.on(IM_EVENT.MessagesSynced, schedule)
    eventBus.on(IM_EVENT.ReadNotified, schedule)
    eventBus.on(IM_EVENT.ConnectionState, fun(p: Any?) {
        if ((p as? UTSJSONObject)?.get("state") == "open") {
            schedule(p)
        }
    })
}

// The in-app banner for a message that arrives while its chat is not open.
val imNoticeData: Ref<ImNoticeData> = ref(ImNoticeData())
val imNoticeVisible: Ref<Boolean> = ref(false)

private var imNoticeTimerId: Number? = null
private var imNoticeBound: Boolean = false
private val imNoticeConvCache = Map<String, ImNoticeConvInfo>()

fun hideImNoticeBar() {
    val id = imNoticeTimerId
    if (id != null) clearTimeout(id)
    imNoticeTimerId = null
    imNoticeVisible.value = false
}

fun clearImNoticeState() {
    hideImNoticeBar()
    imNoticeData.value = ImNoticeData()
    imNoticeConvCache.clear()
}

fun showImNoticeBar(data: ImNoticeData) {
    imNoticeData.value = data
    imNoticeVisible.value = true
    val id = imNoticeTimerId
    if (id != null) clearTimeout(id)
    imNoticeTimerId = setTimeout(fun() {
        imNoticeTimerId = null
        imNoticeVisible.value = false
    }, IM_NOTICE_DURATION_MS)
}

// The route and options of the page on top, or "" when none.
private fun topPageRoute(): String {
    try {
        val pages = getCurrentPages()
        if (pages.length.toInt() == 0) return ""
        return pages[pages.length.toInt() - 1].route
    } catch (e: Throwable) {
        return ""
    }
}

private fun topPageOption(name: String): String {
    try {
        val pages = getCurrentPages()
        if (pages.length.toInt() == 0) return ""
        val value = pages[pages.length.toInt() - 1].options[name]
        return if (value == null) "" else "" + value
    } catch (e: Throwable) {
        return ""
    }
}

// A short text for the message: its text, or a tag for media.
fun imMessageDigest(msg: UTSJSONObject): String {
    val content = msg.get("content") ?: msg.get("body")
    val type = "" + (msg.get("msgType") ?: "text")
    return when (type) {
        "image" -> t("Mobile.Message.quoteImage")
        "file" -> t("Mobile.Message.quoteFile")
        "voice" -> t("Mobile.Message.digestVoice")
        "video" -> t("Mobile.Message.digestVideo")
        "merge" -> t("Mobile.Message.multiMergeForward")
        // A merged record's items carry their text at the top.
        else -> if (content is UTSJSONObject) ("" + (content.get("text") ?: "")) else if (content is String) content else ("" + (msg.get("text") ?: ""))
    }
}

private suspend fun imNoticeConvInfo(convId: String): ImNoticeConvInfo? {
    val cached = imNoticeConvCache.get(convId)
    if (cached != null) return cached
    try {
        val res = apiImConvDetail(convId).await()
        val data = apiResData(res)
        if (apiResCode(res) != SUCCESS_CODE || data !is UTSJSONObject) return null
        val info = ImNoticeConvInfo()
        info.convType = (data.get("convType") ?: data.get("type")) as? Number ?: (if (data.get("groupNo") != null) 2 else 1)
        info.dnd = data.get("dnd") == true
        info.displayName = "" + (data.get("name") ?: data.get("displayName") ?: "")
        info.avatar = "" + (data.get("avatar") ?: "")
        imNoticeConvCache.set(convId, info)
        return info
    } catch (e: Throwable) {
        return null
    }
}

// Incoming messages show the banner, except one's own, muted chats and the chat already open.
fun bindImNoticeEvents() {
    if (imNoticeBound) return
    imNoticeBound = true
    eventBus.on(IM_EVENT.MessageReceived, fun(p: Any?) {
        val msg = p as? UTSJSONObject ?: return
        val convId = imFormatId(msg.get("convId"))
        if (convId.isEmpty()) return
        val sender = msg.get("sender") as? UTSJSONObject
        val senderId = imFormatId(msg.get("senderId") ?: sender?.get("userId"))
        val me = getCachedMyInfo()
        if (me != null && me.userId == senderId) return
        if (msg.get("msgType") == "system" || msg.get("revoked") == true) return
        val route = topPageRoute()
        if (route == "pages/message/message") return
        if (route == "pages/message/chat" && topPageOption("convId") == convId) return
        wrapUTSPromise<Unit>(suspend w@{
            val info = imNoticeConvInfo(convId)
            if (info != null && info.dnd) return@w
            val senderName = "" + (sender?.get("nickName") ?: msg.get("senderName") ?: "")
            val notice = ImNoticeData()
            notice.convId = convId
            notice.convType = info?.convType ?: 1
            notice.title = if (info != null && info.displayName.isNotEmpty()) info.displayName else senderName
            notice.avatar = info?.avatar ?: ("" + (sender?.get("avatar") ?: msg.get("senderAvatar") ?: ""))
            val digest = imMessageDigest(msg)
            notice.digest = if (notice.convType.toInt() != 1 && senderName.isNotEmpty()) senderName + ": " + digest else digest
            notice.msgId = imFormatId(msg.get("msgId"))
            showImNoticeBar(notice)
        })
    })
}

// The signed-in user as the IM pages know them (kept when the user info loads).
private var cachedMyInfo: CachedMyInfo? = null

fun getCachedMyInfo(): CachedMyInfo? {
    return cachedMyInfo
}

fun setCachedMyInfo(info: CachedMyInfo?) {
    cachedMyInfo = info
}

// Contact remarks by userId, from the last contact list load.
private var cachedContactRemarks: Map<String, String>? = null

fun getCachedContactRemarks(): Map<String, String>? {
    return cachedContactRemarks
}

fun setCachedContactRemarks(remarks: Map<String, String>) {
    cachedContactRemarks = remarks
}

// Files and images seen in each chat, newest last (the group files page lists them).
private val chatAttachments = Map<String, UTSArray<ImChatAttachment>>()

fun getChatAttachments(convId: String): UTSArray<ImChatAttachment> {
    return chatAttachments.get(convId) ?: UTSArray()
}

// Adds attachments not yet known (by key).
fun addChatAttachments(convId: String, items: UTSArray<ImChatAttachment>) {
    var list = chatAttachments.get(convId)
    if (list == null) {
        list = UTSArray()
        chatAttachments.set(convId, list)
    }
    for (item in items) {
        if (list.find(fun(a: ImChatAttachment): Boolean { return a.key == item.key }) == null) {
            list.push(item)
        }
    }
}

// "" clears every chat's list.
fun resetChatAttachments(convId: String) {
    if (convId.isEmpty()) {
        chatAttachments.clear()
    } else {
        chatAttachments.delete(convId)
    }
}

// Handed from the chat page to the forward page, which takes it once.
private var imForwardSession: ImForwardSession? = null

fun setImForwardSession(session: ImForwardSession) {
    imForwardSession = session
}

fun takeImForwardSession(): ImForwardSession? {
    val session = imForwardSession
    imForwardSession = null
    return session
}

fun clearImForwardSession() {
    imForwardSession = null
}

// Handed from a merged-forward message to its detail page, which takes it once.
private var imMergeRecord: ImMergeRecordSession? = null

fun setImMergeRecord(record: ImMergeRecordSession) {
    imMergeRecord = record
}

fun takeImMergeRecord(): ImMergeRecordSession? {
    val record = imMergeRecord
    imMergeRecord = null
    return record
}

// Sign-out: what the IM pages cached about the last user goes.
fun clearImChatCache() {
    cachedMyInfo = null
    cachedContactRemarks = null
    imNoticeConvCache.clear()
    chatAttachments.clear()
    imMergeRecord = null
}
