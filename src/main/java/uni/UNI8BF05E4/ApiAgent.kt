/*
 * Maps each agent, conversation, temp-chat, group and used-agent operation to one server path
 * through apiGet or apiPost, which add the base URL, the bearer token and the client-type header.
 * GET parameters become a query string with null and empty values dropped, while POST parameters
 * become a JSON body; numeric ids are appended to the path as decimal text. Every returned promise
 * resolves with the whole {code, message, data} envelope, even for a failing code, after a 401 or
 * 40101 code has triggered the sign-out handling; it rejects only when the request itself fails.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

// The id may arrive as a number or as its text.
fun apiAgentConversation(id: Any): UTSPromise<UTSJSONObject> {
    // toString_number_nullable gives a number its decimal text, so 42 and "42" both end the path
    // with /conversation/42.
    return apiGet("/api/agent/conversation/" + toString_number_nullable(id, 10))
}

fun apiAgentConversationList(params: ConversationListParams): UTSPromise<UTSJSONObject> {
    return apiGet("/api/agent/conversation/list", params)
}

fun apiAgentConversationCreate(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/conversation/create", data)
}

fun apiAgentConversationUpdate(params: AgentConversationUpdateParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/conversation/update", params)
}

fun apiAgentConversationDelete(id: Number): UTSPromise<UTSJSONObject> {
    // Sent as a POST with no body, which apiPost turns into an empty JSON object; the other
    // path-only POSTs here work the same way.
    return apiPost("/api/agent/conversation/delete/" + id.toString(10))
}

fun apiAgentConversationArchive(id: Number, archived: Boolean): UTSPromise<UTSJSONObject> {
    // The JSON body keeps false, so the same call both archives and unarchives.
    return apiPost("/api/agent/conversation/archive", _uO("id" to id, "archived" to archived))
}

fun apiAgentConversationPin(id: Number, pinned: Boolean): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/conversation/pin", _uO("id" to id, "pinned" to pinned))
}

fun apiAgentConversationCollect(id: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/conversation/collect/" + id.toString(10))
}

fun apiAgentConversationUnCollect(id: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/conversation/uncollect/" + id.toString(10))
}

fun apiAgentConversationChatStop(conversationId: String): UTSPromise<UTSJSONObject> {
    // The id is appended as given, without URL encoding.
    return apiPost("/api/agent/conversation/chat/stop/" + conversationId)
}

fun apiAgentConversationChatSuggest(params: Any): UTSPromise<UTSJSONObject> {
    // Any shape toRequestData accepts works here: a UTSJSONObject, a map, or a params class whose
    // fields are read by reflection.
    return apiPost("/api/agent/conversation/chat/suggest", params)
}

fun apiAgentConversationMessageList(params: ConversationMessageListParams): UTSPromise<UTSJSONObject> {
    return apiGet("/api/agent/conversation/message/list", params)
}

fun apiAgentConversationShare(params: AgentConversationShareParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/conversation/share", params)
}

fun apiAgentGuidQuestion(agentId: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/agent/guid-question/" + agentId.toString(10))
}

fun apiAgentInterventionRespond(body: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/intervention/respond", body)
}

fun apiTempChatConversationCreate(dto: TempConversationCreateDto): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/temp-chat/conversation/create", dto)
}

fun apiTempChatConversationQuery(dto: TempConversationQueryDto): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/temp-chat/conversation/query", dto)
}

fun apiTempChatConversationStop(requestId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/temp-chat/conversation/stop/" + requestId)
}

fun apiGetAgentModelOptions(agentId: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/agent/model/options", _uO("agentId" to agentId))
}

fun apiCollectAgent(agentId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/collect/" + agentId.toString(10))
}

fun apiUnCollectAgent(agentId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/uncollect/" + agentId.toString(10))
}

fun apiGetGroupMembers(agentId: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/agent/group/members/" + agentId.toString(10))
}

fun apiAddGroupMember(params: GroupMemberAddParams): UTSPromise<UTSJSONObject> {
    // Add and remove share one params type and differ only in path.
    return apiPost("/api/agent/group/member/add", params)
}

fun apiRemoveGroupMember(params: GroupMemberAddParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/agent/group/member/remove", params)
}

fun apiUserUsedAgentList(params: ListParams): UTSPromise<UTSJSONObject> {
    return apiGet("/api/user/used-agent/list", params)
}

fun apiUserUsedAgentDelete(agentId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/user/used-agent/delete/" + agentId.toString(10))
}

fun apiHomeCategoryList(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/home/category/list")
}

// The streamed chat endpoint; a temporary (shared-link) chat has its own.
fun getConversationConnectionUrl(isTempChat: Boolean): String {
    // The base URL is read from storage on each call, so a changed base takes effect at once; with
    // no stored base only the path is returned.
    return getApiBaseUrl() + (if (isTempChat) "/api/agent/temp-chat/conversation/chat" else "/api/agent/conversation/chat")
}
