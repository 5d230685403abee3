/*
 * Covers the instant-messaging API: contacts, conversation and group settings, join requests,
 * messages and sync, with one wrapper per server path. Reads go through apiGet, whose query drops
 * null and empty values, and writes go through apiPost with a JSON body, so a value left ""
 * disappears from a GET but is kept in a POST. Group and conversation switches send their new
 * setting under the key "value". Each promise resolves with the response envelope, code included,
 * and rejects only on a failed request.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

fun apiImContacts(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/contacts")
}

fun apiImAddContact(userId: String, greeting: String): UTSPromise<UTSJSONObject> {
    // An empty greeting is still sent in the POST body.
    return apiPost("/api/im/contact/add", _uO("userId" to userId, "greeting" to greeting))
}

fun apiImContactAccept(userId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/contact/accept", _uO("userId" to userId))
}

fun apiImContactReject(userId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/contact/reject", _uO("userId" to userId))
}

fun apiImContactSetRemark(userId: String, remark: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/contact/remark", _uO("userId" to userId, "remark" to remark))
}

fun apiImSearchContacts(keyword: String, limit: Number): UTSPromise<UTSJSONObject> {
    // A blank keyword is dropped from the query, so only limit is sent.
    return apiGet("/api/im/search/contacts", _uO("keyword" to keyword, "limit" to limit))
}

fun apiImSearchAgents(keyword: String, page: Number, pageSize: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/search/agents", _uO("keyword" to keyword, "page" to page, "pageSize" to pageSize))
}

fun apiImSearchConversations(keyword: String, limit: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/search/conversations", _uO("keyword" to keyword, "limit" to limit))
}

fun apiImConversations(keyword: String, limit: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/conversations", _uO("keyword" to keyword, "limit" to limit))
}

fun apiImCreateP2pConversation(userId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/conversation/p2p", _uO("userId" to userId))
}

fun apiImCreateGroup(name: String, memberIds: UTSArray<String>): UTSPromise<UTSJSONObject> {
    // memberIds travels as one array in the JSON body.
    return apiPost("/api/im/group/create", _uO("name" to name, "memberIds" to memberIds))
}

fun apiImConvDetail(convId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/conversation/detail", _uO("convId" to convId))
}

fun apiImConvMembers(convId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/conversation/members", _uO("convId" to convId))
}

fun apiImConvPins(convId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/conversation/pins", _uO("convId" to convId))
}

fun apiImConvSetDnd(convId: String, dnd: Boolean): UTSPromise<UTSJSONObject> {
    // The flag is sent even when false, since the JSON body keeps it.
    return apiPost("/api/im/conversation/dnd", _uO("convId" to convId, "value" to dnd))
}

fun apiImConvSetTop(convId: String, top: Boolean): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/conversation/top", _uO("convId" to convId, "value" to top))
}

fun apiImConvSetMyNickName(convId: String, nickName: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/conversation/my-nickname", _uO("convId" to convId, "nickName" to nickName))
}

fun apiImGroupDisband(convId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/disband", _uO("convId" to convId))
}

fun apiImGroupLeave(convId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/leave", _uO("convId" to convId))
}

fun apiImGroupSetName(convId: String, name: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/set-name", _uO("convId" to convId, "value" to name))
}

fun apiImGroupSetNotice(convId: String, notice: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/set-notice", _uO("convId" to convId, "value" to notice))
}

fun apiImGroupSetJoinApprove(convId: String, value: Boolean): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/set-join-approve", _uO("convId" to convId, "value" to value))
}

fun apiImGroupSetAllowInvite(convId: String, value: Boolean): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/set-allow-invite", _uO("convId" to convId, "value" to value))
}

fun apiImGroupSetAllowPin(convId: String, value: Boolean): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/set-allow-pin", _uO("convId" to convId, "value" to value))
}

fun apiImGroupSetReadReceipt(convId: String, value: Boolean): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/set-read-receipt", _uO("convId" to convId, "value" to value))
}

fun apiImGroupSetMemberNickName(convId: String, userId: String, nickName: String): UTSPromise<UTSJSONObject> {
    // Takes the target userId, unlike apiImConvSetMyNickName, which names only the conversation.
    return apiPost("/api/im/group/member-nickname", _uO("convId" to convId, "userId" to userId, "nickName" to nickName))
}

fun apiImJoinGroup(groupNo: String, remark: String): UTSPromise<UTSJSONObject> {
    // Joins by groupNo, not convId; an empty remark is still sent in the body.
    return apiPost("/api/im/group/join", _uO("groupNo" to groupNo, "remark" to remark))
}

fun apiImJoinRequests(convId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/group/join-requests", _uO("convId" to convId))
}

fun apiImReviewJoinRequest(convId: String, requestId: String, accept: Boolean, reason: String): UTSPromise<UTSJSONObject> {
    // accept is sent as given, false included, together with the reason in one body.
    return apiPost("/api/im/group/join-request/review", _uO("convId" to convId, "requestId" to requestId, "accept" to accept, "reason" to reason))
}

fun apiImMsgDetail(convId: String, msgId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/msg/detail", _uO("convId" to convId, "msgId" to msgId))
}

// tab is "read" or "unread"; page starts at 1.
fun apiImMsgReaders(msgId: String, convId: String, seq: Number, tab: String, page: Number): UTSPromise<UTSJSONObject> {
    // tab and page go into the query as text; a tab of "" would be dropped from it.
    return apiGet("/api/im/msg/readers", _uO("msgId" to msgId, "convId" to convId, "seq" to seq, "tab" to tab, "page" to page))
}

// kind "" searches every message type.
fun apiImSearchConvMessages(convId: String, keyword: String, kind: String, limit: Number): UTSPromise<UTSJSONObject> {
    // A kind of "" is dropped from the query by buildApiQuery, so the request carries no kind
    // filter at all.
    return apiGet("/api/im/msg/search", _uO("convId" to convId, "keyword" to keyword, "kind" to kind, "limit" to limit))
}

// Every conversation of mine; page starts at 1.
fun apiImSearchMessages(keyword: String, page: Number, pageSize: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/im/search/messages", _uO("keyword" to keyword, "page" to page, "pageSize" to pageSize))
}

// body: convId, msgType, body (or content), clientMsgId, and quoteMsgId / mentions when set.
fun apiImSendMsg(body: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // The body object goes through toRequestData unchanged, so its keys reach the server as they
    // are.
    return apiPost("/api/im/msg/send", body)
}

// beforeSeq 0 reads the newest page.
fun apiImMsgList(convId: String, beforeSeq: Number, limit: Number): UTSPromise<UTSJSONObject> {
    val q = _uO("convId" to convId, "limit" to limit)
    // Without this guard a 0 would be sent, since buildApiQuery drops only null and ""; any value
    // not above 0, negatives included, leaves beforeSeq out, so -1 also reads the newest page.
    if (beforeSeq.toDouble() > 0) q.set("beforeSeq", beforeSeq)
    return apiGet("/api/im/msg/list", q)
}

fun apiImEditMsg(convId: String, msgId: String, text: String): UTSPromise<UTSJSONObject> {
    // The new text is nested under body as {text}, and the JSON body keeps it as a nested object.
    return apiPost("/api/im/msg/edit", _uO("convId" to convId, "msgId" to msgId, "body" to _uO("text" to text)))
}

fun apiImRevokeMsg(convId: String, msgId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/msg/revoke", _uO("convId" to convId, "msgId" to msgId))
}

fun apiImDeleteMsg(convId: String, msgId: String): UTSPromise<UTSJSONObject> {
    // Revoke and delete take the same {convId, msgId} body and differ only in path.
    return apiPost("/api/im/msg/delete", _uO("convId" to convId, "msgId" to msgId))
}

fun apiImPinMsg(convId: String, msgId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/msg/pin", _uO("convId" to convId, "msgId" to msgId))
}

fun apiImReactMsg(convId: String, msgId: String, emoji: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/msg/react", _uO("convId" to convId, "msgId" to msgId, "emoji" to emoji))
}

// Marks everything up to seq as read.
fun apiImMarkRead(convId: String, seq: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/msg/read", _uO("convId" to convId, "seq" to seq))
}

fun apiImUnpinMsg(convId: String, msgId: String): UTSPromise<UTSJSONObject> {
    // Unpin sends the same body as pin, at its own path.
    return apiPost("/api/im/msg/unpin", _uO("convId" to convId, "msgId" to msgId))
}

fun apiImForwardMsg(sourceConvId: String, msgId: String, targetConvIds: UTSArray<String>): UTSPromise<UTSJSONObject> {
    // All target ids travel in one request as an array.
    return apiPost("/api/im/msg/forward", _uO("sourceConvId" to sourceConvId, "msgId" to msgId, "targetConvIds" to targetConvIds))
}

// items is the JSON text of the forwarded messages.
fun apiImSendMergeForwardMsg(convId: String, title: String, items: String, clientMsgId: String): UTSPromise<UTSJSONObject> {
    // The string is sent as it is inside the JSON body, so it arrives as text, not as an array.
    return apiPost("/api/im/msg/merge-forward", _uO("convId" to convId, "title" to title, "items" to items, "clientMsgId" to clientMsgId))
}

fun apiImSync(params: ApiImSyncParams): UTSPromise<UTSJSONObject> {
    // ApiImSyncParams is a params class, so toRequestData reads its declared fields by reflection
    // into the JSON body, with enums sent as their value or name.
    return apiPost("/api/im/sync", params)
}
