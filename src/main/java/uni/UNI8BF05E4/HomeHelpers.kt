package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

// Static images of the home, the agent catalogue and the new-conversation sheets.
val default__1: String = "/static/images/no-data.png"
val default__7: String = "/static/images/default-agent.png"
val default__11: String = "/static/images/computer-cloud-active.png"
val default__12: String = "/static/images/computer-cloud.png"
val default__13: String = "/static/images/computer-active.png"
val default__14: String = "/static/images/computer.png"
val default__15: String = "/static/images/no-data.png"

interface HomeHeaderProps {
    var userInfo: Any?
    var isLoggedIn: Boolean
}

interface HomeContentProps {
    var isLoggedIn: Boolean
}
val noDataImage: String = default__15
// The icon an app shows when its own fails to load.
val DEFAULT_ICON: String = "/static/images/default-app.png"

// The key of the "All" category tab; requests send it as an empty category.
const val CONST_ALL = "all"

// The agent union record's icons: a failed agent icon, and one per category type.
@get:JvmName("getUpperDefault__7")
val Default__7: String = default__7
val Default__27: String = "/static/images/category-collect.png"
val Default__28: String = "/static/images/category-team-space.png"
val Default__29: String = "/static/images/category-recommend.png"
val Default__30: String = "/static/images/category-default.png"

// The text of the first value that is set and not empty, or "".
fun firstNullableString(values: UTSArray<Any?>): String {
    for (v in values) {
        val s = orEmpty(v)
        if (s.length > 0) {
            return s
        }
    }
    return ""
}

interface RecentUsedAgentItemProps {
    var icon: String
    var name: String
    var showModifiedTime: Boolean
    var modifiedTime: String
    var description: String
    var paymentRequired: Boolean
    var subscribed: Boolean
}

// The agent search page's requests. They answer {success, code (0 = ok), message, data}, a page's rows in data.content.
open class GetSystemConfigPayload

open class QueryUserAgentsParams(open var agentType: String, open var pageNum: Number, open var pageSize: Number, open var keyword: String)

open class GetInstalledAIAppsParams(open var keyword: String, open var pageNum: Number, open var pageSize: Number)

enum class CollectAction {
    COLLECT,
    UNCOLLECT
}

open class CollectCollectionParams(open var targetType: String, open var targetId: Number, open var action: CollectAction)

private fun searchAnswer(res: UTSJSONObject, data: Any?): UTSJSONObject {
    val ok = apiResCode(res) == SUCCESS_CODE
    return _uO("success" to ok, "code" to (if (ok) 0 else 1), "message" to apiResMessage(res), "data" to data)
}

private fun searchPage(res: UTSJSONObject): UTSJSONObject {
    val data = apiResData(res) as? UTSJSONObject
    return searchAnswer(res, _uO("content" to (data?.get("records") ?: _uA<Any?>()), "total" to (data?.get("total") ?: 0)))
}

fun getSystemConfig(payload: GetSystemConfigPayload?): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise {
        val res = await(apiTenantConfig())
        searchAnswer(res, apiResData(res))
    }
}

fun queryUserAgents(params: QueryUserAgentsParams): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise {
        val query = SquarePublishedListParams()
        query.targetType = "Agent"
        query.targetSubType = params.agentType
        query.page = params.pageNum
        query.pageSize = params.pageSize
        query.kw = params.keyword
        searchPage(await(apiPublishedAgentList(query)))
    }
}

fun getInstalledAIAppsList(params: GetInstalledAIAppsParams): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise {
        val query = SquarePublishedListParams()
        query.targetSubType = "PageApp"
        query.page = params.pageNum
        query.pageSize = params.pageSize
        query.kw = params.keyword
        searchPage(await(apiPublishedAppList(query)))
    }
}

fun collectCollection(params: CollectCollectionParams): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise {
        val res = await(apiPublishedCollect(params.targetId, params.action == CollectAction.COLLECT))
        searchAnswer(res, apiResData(res))
    }
}

fun toJSONOrNull(value: Any?): UTSJSONObject? {
    return value as? UTSJSONObject
}

fun toJSON(value: Any): Any {
    return value
}

// A published app opens through the caller's handler.
fun dispatchPublishedAppClick(item: UTSJSONObject, open: (UTSJSONObject) -> Unit) {
    open(item)
}
