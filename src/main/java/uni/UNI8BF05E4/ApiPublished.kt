/*
 * Wraps the published square of agents, apps and skills, along with skill enabling, the @-mention,
 * favourite and recent skill lists, tool pricing, connectors and the user's project tab. The list
 * endpoints POST their params as a JSON body, while details, category lists and pricing use GET
 * with a query that drops null and empty values. Each promise resolves with the response envelope.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

fun apiPublishedAgentList(params: SquarePublishedListParams): UTSPromise<UTSJSONObject> {
    // The fields of SquarePublishedListParams are read by reflection into the JSON body; the app
    // and recently-used lists take the same type.
    return apiPost("/api/published/agent/list", params)
}

fun apiPublishedAppList(params: SquarePublishedListParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/published/app/list", params)
}

fun apiRecentlyUsedAppList(params: SquarePublishedListParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/published/app/recently-used", params)
}

// withConversation also asks for the user's last conversation with the agent.
fun apiPublishedAgentInfo(targetId: Number, withConversation: Boolean = false): UTSPromise<UTSJSONObject> {
    // false is still sent as withConversation=false, since the query drops only null and empty
    // values.
    return apiGet("/api/published/agent/info/" + targetId.toString(10), _uO("withConversation" to withConversation))
}

fun apiPublishedCategoryList(targetType: String? = null): UTSPromise<UTSJSONObject> {
    // A null targetType is dropped, so no type is passed.
    return apiGet("/api/published/category/list", _uO("targetType" to targetType))
}

fun apiPublishedCollect(targetId: Any?, collect: Boolean): UTSPromise<UTSJSONObject> {
    // targetId is passed as given, number or text; collect false is sent in the same body.
    return apiPost("/api/published/collect", _uO("targetId" to targetId, "collect" to collect))
}

fun apiPublishedSkillList(params: SquarePublishedListParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/published/skill/list", params)
}

fun apiPublishedSkillDetail(targetId: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/published/skill/detail/" + targetId.toString(10))
}

fun apiPublishedSkillEnable(targetId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/published/skill/enable/" + targetId.toString(10))
}

fun apiPublishedSkillUnEnable(targetId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/published/skill/unenable/" + targetId.toString(10))
}

fun apiPublishedSkillEnableList(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/published/skill/enable/list")
}

fun apiSkillListForAt(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiPost("/api/skill/list-for-at", params)
}

fun apiSkillCollectList(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiPost("/api/skill/collect/list", params)
}

fun apiSkillRecentlyUsedList(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiPost("/api/skill/recently-used/list", params)
}

fun apiQueryToolPricing(toolType: String, targetId: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/pay/tool-pricing", _uO("toolType" to toolType, "targetId" to targetId))
}

// connected "true" lists only the providers the user has connected; 0 page sizes ask for all.
fun apiConnectorProviderList(page: Number, pageSize: Number, kw: String, connected: String, scope: String, category: String, spaceId: Number): UTSPromise<UTSJSONObject> {
    // kw, connected, scope and category are dropped when empty, while page, pageSize and spaceId
    // are sent even when 0.
    return apiGet("/api/connector/provider/list", _uO("page" to page, "pageSize" to pageSize, "kw" to kw, "connected" to connected, "scope" to scope, "category" to category, "spaceId" to spaceId))
}

fun apiUserProjectTabPageQuery(page: Number, pageSize: Number, keyword: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/user/project/tab/page", _uO("page" to page, "pageSize" to pageSize, "keyword" to keyword))
}

fun apiUserProjectCollect(projectId: Any?, projectType: Any?): UTSPromise<UTSJSONObject> {
    // projectType becomes decimal text when present, so 2 is sent as "2"; a null one stays null in
    // the body, and projectId is sent unchanged. Uncollect builds the same body.
    return apiPost("/api/user/project/collect", _uO("projectId" to projectId, "projectType" to (if (projectType != null) "" + toString_number_nullable(projectType, 10) else null)))
}

fun apiUserProjectUnCollect(projectId: Any?, projectType: Any?): UTSPromise<UTSJSONObject> {
    return apiPost("/api/user/project/uncollect", _uO("projectId" to projectId, "projectType" to (if (projectType != null) "" + toString_number_nullable(projectType, 10) else null)))
}
