/*
 * Turns loosely typed server JSON into typed records (subscription plans, credit batches, the
 * user's subscriptions, project groups), fills page-path templates, splits one code line into
 * highlight tokens, and wraps a few API calls into result objects. Every normalizer first passes
 * the raw value through jsonObjects, which keeps only object rows, then reads each field with
 * jsonNum, jsonStr or jsonBool, so absent or odd fields become defaults instead of failures. The
 * project helpers work as a set: mapProjectTabResponse builds groups keyed by type and id,
 * mapProjectTotalPages and computeProjectHasMore decide paging, and appendProjectGroupsDedup
 * merges pages by that key. parseLineCode shares a module-level highlighter cache and token
 * counter across all calls. The API wrappers catch failures and resolve with success false and a
 * message.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberToString
import io.dcloud.uts.parseFloat
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniOpenDocument.openDocument
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniHighlight.CreateHighLighterRes
import uts.sdk.modules.uniHighlight.HighLighterOptions
import uts.sdk.modules.uniHighlight.createHighLighter

// Page size of the project list (user project tab page).
val PROJECT_PAGE_SIZE: Number = 20

// Field readers for loosely typed response records: missing numbers read 0, texts "", flags false.
private fun jsonNum(obj: UTSJSONObject, key: String): Number {
    // Numbers pass through as they are; a string is parsed with parseFloat, so "3.5" reads 3.5 and
    // "abc" gives NaN and then 0; booleans, objects and null read 0.
    val v = obj.get(key)
    if (v is Number) return v
    if (v is String) {
        val n = parseFloat(v)
        return if (isNaN(n)) 0 else n
    }
    return 0
}

/**
 * Tells an absent or null field (null) from a present one; a present field that does not parse
 * still reads 0, not null.
 */
private fun jsonNumOrNull(obj: UTSJSONObject, key: String): Number? = if (obj.get(key) == null) null else jsonNum(obj, key)

/**
 * Numbers go through numberToString; anything else is joined onto "", so a boolean true reads
 * "true".
 */
private fun jsonStr(obj: UTSJSONObject, key: String): String {
    val v = obj.get(key) ?: return ""
    return if (v is Number) numberToString(v) else "" + v
}

private fun jsonStrOrNull(obj: UTSJSONObject, key: String): String? = if (obj.get(key) == null) null else jsonStr(obj, key)

/**
 * Only true, the number 1 and the string "true" count; "1", "yes" and 2 all read false.
 */
private fun jsonBool(obj: UTSJSONObject, key: String): Boolean {
    val v = obj.get(key)
    return v == true || (v is Number && v.toDouble() == 1.0) || v == "true"
}

/**
 * A non-array value gives an empty list, and rows that are not objects (strings, nulls, nested
 * arrays) are dropped silently, so the normalizers only ever see objects.
 */
private fun jsonObjects(raw: Any?): UTSArray<UTSJSONObject> {
    val list = UTSArray<UTSJSONObject>()
    if (raw is UTSArray<*>) {
        for (item in raw) {
            if (item is UTSJSONObject) list.push(item)
        }
    }
    return list
}

// The conversation records of a list response; anything that is not an array gives an empty list.
fun normalizeConversationList(raw: Any?): UTSArray<UTSJSONObject> {
    return jsonObjects(raw)
}

/**
 * Missing itemGroups or items give empty lists rather than null, and every scalar field takes its
 * default.
 */
fun normalizeSystemSubscriptionPlan(item: UTSJSONObject): SystemSubscriptionPlan {
    val groups = UTSArray<SystemSubscriptionPlanGroup>()
    for (g in jsonObjects(item.get("itemGroups"))) {
        val entries = UTSArray<SystemSubscriptionPlanItem>()
        for (e in jsonObjects(g.get("items"))) {
            entries.push(SystemSubscriptionPlanItem(name = jsonStr(e, "name"), description = jsonStr(e, "description"), icon = jsonStr(e, "icon"), selected = jsonBool(e, "selected")))
        }
        groups.push(SystemSubscriptionPlanGroup(name = jsonStr(g, "name"), description = jsonStr(g, "description"), groupType = jsonStr(g, "groupType"), items = entries))
    }
    return SystemSubscriptionPlan(id = jsonNum(item, "id"), name = jsonStr(item, "name"), description = jsonStr(item, "description"),
        price = jsonNum(item, "price"), firstPrice = jsonNum(item, "firstPrice"), period = jsonStr(item, "period"),
        creditAmount = jsonNum(item, "creditAmount"), callLimitCount = jsonNum(item, "callLimitCount"), functionOnly = jsonBool(item, "functionOnly"),
        dailyGiftCreditAmount = jsonNum(item, "dailyGiftCreditAmount"), isHot = jsonBool(item, "isHot"), status = jsonNum(item, "status"),
        sort = jsonNum(item, "sort"), itemGroups = groups)
}

// Subscription plans of a list response, in the order given.
fun normalizeSystemSubscriptionPlanList(raw: Any?): UTSArray<SystemSubscriptionPlan> {
    val list = UTSArray<SystemSubscriptionPlan>()
    for (item in jsonObjects(raw)) {
        list.push(normalizeSystemSubscriptionPlan(item))
    }
    return list
}

// Credit batches of a list response; extra is kept when it carries a price.
fun normalizeCreditBatchList(raw: Any?): UTSArray<CreditBatchItem> {
    val list = UTSArray<CreditBatchItem>()
    for (item in jsonObjects(raw)) {
        val extraRaw = item.get("extra")
        // extra survives only as an object with a non-null price; a price of "9.9" is parsed to
        // 9.9.
        val extra = if (extraRaw is UTSJSONObject && extraRaw.get("price") != null) CreditBatchExtra(jsonNum(extraRaw, "price")) else null
        list.push(CreditBatchItem(id = jsonNum(item, "id"), batchNo = jsonStr(item, "batchNo"), creditType = jsonStr(item, "creditType"),
            totalAmount = jsonNum(item, "totalAmount"), usedAmount = jsonNum(item, "usedAmount"), remainAmount = jsonNum(item, "remainAmount"),
            expireTime = jsonStr(item, "expireTime"), expired = jsonBool(item, "expired"), remark = jsonStr(item, "remark"), extra = extra,
            created = jsonStr(item, "created")))
    }
    return list
}

// A field of the my-subscription response data (currentSubscription, subscriptions, plans).
fun getSubscriptionResponseValue(data: Any?, key: String): Any? {
    return readRawField(data, key)
}

/**
 * A raw value that is not an object is read as an empty object, so the call still returns an item,
 * with planId 0, status "" and a plan whose id is 0.
 */
fun normalizeMySubscriptionItem(raw: Any?): MySubscriptionItem {
    val item = if (raw is UTSJSONObject) raw else UTSJSONObject()
    val p = item.get("plan") as? UTSJSONObject ?: UTSJSONObject()
    val plan = MySubscriptionPlanInfo(id = jsonNum(p, "id"), name = jsonStr(p, "name"), description = jsonStrOrNull(p, "description"),
        price = jsonNum(p, "price"), firstPrice = jsonNum(p, "firstPrice"), period = jsonStr(p, "period"), creditAmount = jsonNum(p, "creditAmount"),
        callLimitCount = jsonNumOrNull(p, "callLimitCount"), functionOnly = if (p.get("functionOnly") == null) null else jsonBool(p, "functionOnly"),
        dailyGiftCreditAmount = jsonNumOrNull(p, "dailyGiftCreditAmount"), isHot = if (p.get("isHot") == null) null else jsonBool(p, "isHot"))
    // planName falls back to the plan's name; the optional fields stay null when absent, unlike
    // planId and status, which default to 0 and "".
    return MySubscriptionItem(id = jsonNumOrNull(item, "id"), planId = jsonNum(item, "planId"), planName = jsonStrOrNull(item, "planName") ?: plan.name,
        bizType = jsonStrOrNull(item, "bizType"), bizId = jsonNumOrNull(item, "bizId"), bizName = jsonStrOrNull(item, "bizName"),
        icon = jsonStrOrNull(item, "icon"), period = jsonStrOrNull(item, "period"), startTime = jsonStrOrNull(item, "startTime"),
        endTime = jsonStrOrNull(item, "endTime"), status = jsonStr(item, "status"), plan = plan, callUsedCount = jsonNumOrNull(item, "callUsedCount"),
        nextResetTime = jsonStrOrNull(item, "nextResetTime"), created = jsonStrOrNull(item, "created"), modified = jsonStrOrNull(item, "modified"))
}

fun normalizeMySubscriptionList(raw: Any?): UTSArray<MySubscriptionItem> {
    val list = UTSArray<MySubscriptionItem>()
    for (item in jsonObjects(raw)) {
        list.push(normalizeMySubscriptionItem(item))
    }
    return list
}

// A random (version 4) UUID, e.g. a message's clientMsgId.
fun generateUUID(): String {
    return java.util.UUID.randomUUID().toString()
}

// Path parameters are written {name} in a page path.
private val PATH_PARAM_PATTERN = Regex("\\{([^{}/]+)\\}")

// True when every {name} of the path has a non-empty value in params.
fun checkPathParams(path: String, params: UTSJSONObject): Boolean {
    // For "/chat/{id}/{mid}" with {id: 5} the lookup of mid is null, so the result is false; a
    // value of "" also fails, while 0 passes because it reads "0".
    for (m in PATH_PARAM_PATTERN.findAll(path)) {
        val v = params.get(m.groupValues[1])
        if (v == null || ("" + (if (v is Number) numberToString(v) else v)).length == 0) return false
    }
    return true
}

// The path with each {name} replaced by its value, URI-encoded.
fun fillPathParams(path: String, params: UTSJSONObject): String {
    // A missing parameter becomes an empty segment here, so checkPathParams decides beforehand
    // whether the path is usable; {name: "x y"} turns "/a/{name}" into "/a/x%20y".
    return PATH_PARAM_PATTERN.replace(path) { m ->
        val v = params.get(m.groupValues[1])
        encodeURIComponent(if (v == null) "" else if (v is Number) numberToString(v) else "" + v) ?: ""
    }
}

// Opens a downloaded file with the system's document viewer.
fun openDownloadedFile(filePath: String) {
    // A failure is only logged; the caller gets no result back.
    openDocument(OpenDocumentOptions(filePath = filePath, fail = fun(err) {
        console.warn("openDownloadedFile failed:", filePath, err.errMsg)
    }))
}

// One highlighter per language; the grammar object only names the language's scope.
private val lineHighlighters = Map<String, UTSPromise<CreateHighLighterRes>>()
/**
 * Counts across every call and language, so each token's uniqueId differs from those of earlier
 * lines; it grows only for tokens that are kept.
 */
private var lineCodeTokenSeq: Int = 0

// Tokenizes one line of code: each token becomes a MarkdownToken whose className is the first part
// of its last scope ("keyword", "string", "comment", "constant", ...).
fun parseLineCode(callBack: (res: ParseLineCodeRes) -> Unit, line: String, language: String) {
    wrapUTSPromise<Unit>(suspend {
        try {
            // The cache holds the creation promise, not the finished highlighter, so calls for a
            // language made while it is still being created share one instance.
            var highlighter = lineHighlighters.get(language)
            if (highlighter == null) {
                highlighter = createHighLighter(HighLighterOptions(languages = _uO(language to _uO("scopeName" to "source." + language))))
                lineHighlighters.set(language, highlighter)
            }
            // The outer await waits for the cached highlighter, the inner one for this line's
            // tokens.
            val lineTokens = await(await(highlighter).tokenizeLine(language, line, null))
            val tokens: UTSArray<MarkdownToken> = _uA()
            if (lineTokens != null) {
                for (token in lineTokens.tokens) {
                    // Indexes are clamped into the line and end is kept at or after start: on a
                    // 10-character line a token 8..15 becomes 8..10, and one at 12..15 becomes
                    // 10..10 and is skipped.
                    val start = Math.max(0, Math.min(token.startIndex.toInt(), line.length))
                    val end = Math.max(start, Math.min(token.endIndex.toInt(), line.length))
                    if (end == start) continue
                    // The last scope is the most specific one: "keyword.control.kotlin" gives
                    // className "keyword"; with no scopes the className is "".
                    val scope = if (token.scopes.length > 0) token.scopes[token.scopes.length - 1] else ""
                    lineCodeTokenSeq++
                    tokens.push(MarkdownToken(type = "code", text = line.substring(start, end), className = scope.split(".")[0],
                        uniqueId = "code-token-" + lineCodeTokenSeq))
                }
            }
            callBack(ParseLineCodeRes(tokens = tokens, language = language))
        } catch (e: Throwable) {
            // On any error the callback still runs once, with no tokens and the message, so the
            // caller is never left waiting.
            callBack(ParseLineCodeRes(tokens = _uA(), language = language, error = e.message ?: e.toString()))
        }
    })
}

// The project tab page's records as drawer/search groups; each project's conversations become its children.
fun mapProjectTabResponse(pageData: Any?, formatTime: (value: String) -> String): UTSArray<ProjectGroupView> {
    // The page data may be a page object holding records, or the records array itself.
    val records = if (pageData is UTSJSONObject) pageData.get("records") else pageData
    val groups = UTSArray<ProjectGroupView>()
    for (r in jsonObjects(records)) {
        val g = ProjectGroupView()
        g.id = jsonNum(r, "projectId")
        g.projectType = jsonStr(r, "projectType")
        // The key joins type and id, e.g. "app:12", so equal ids of different project types do not
        // collide; appendProjectGroupsDedup merges by this key.
        g.key = g.projectType + ":" + numberToString(g.id)
        g.name = jsonStr(r, "name")
        g.icon = jsonStr(r, "icon")
        g.pinned = jsonBool(r, "pinned")
        g.archived = jsonBool(r, "archived")
        g.collected = jsonBool(r, "collected")
        // An absent sandboxId reads -1, which keeps it apart from a real id of 0.
        g.sandboxId = jsonNumOrNull(r, "sandboxId") ?: -1
        g.sandboxType = jsonStr(r, "sandboxType")
        g.workspacePath = jsonStr(r, "workspacePath")
        g.devAgentId = jsonNum(r, "devAgentId")
        // A project counts as owned unless owner is explicitly false; an absent field means owned.
        g.owner = r.get("owner") != false
        for (c in jsonObjects(r.get("conversations"))) {
            val child = ProjectChildView()
            child.id = jsonNum(c, "id")
            child.agentId = jsonNum(c, "agentId")
            // A conversation without its own target takes the project's type and id; its name is
            // topic when present, even an empty topic, else name.
            child.devTargetType = jsonStrOrNull(c, "devTargetType") ?: g.projectType
            child.devTargetId = jsonNumOrNull(c, "devTargetId") ?: g.id
            child.name = jsonStrOrNull(c, "topic") ?: jsonStr(c, "name")
            child.timeLabel = formatTime(jsonStr(c, "modified"))
            child.taskStatus = jsonStr(c, "taskStatus")
            child.pinned = jsonBool(c, "pinned")
            g.children.push(child)
        }
        groups.push(g)
    }
    return groups
}

// The page count of a project page: pages, else worked out from total and size; 0 when unknown.
fun mapProjectTotalPages(pageData: Any?): Number {
    if (pageData !is UTSJSONObject) return 0
    // A present pages field is used as it is, even 0; otherwise total 45 with size 20 gives
    // ceil(2.25) = 3, and a size of 0 gives 0.
    if (pageData.get("pages") != null) return jsonNum(pageData, "pages")
    val size = jsonNum(pageData, "size").toDouble()
    return if (size > 0) Math.ceil(jsonNum(pageData, "total").toDouble() / size).toInt() else 0
}

// More pages follow while the loaded page is before the last one; with no page count, while pages come full.
fun computeProjectHasMore(loadedPage: Number, totalPages: Number, receivedLen: Number, pageSize: Number): Boolean {
    // With 3 pages, loaded page 2 means more follow and page 3 means none; with no page count, 20
    // rows received against a page size of 20 means more, 7 rows means none.
    if (totalPages.toDouble() > 0) return loadedPage.toDouble() < totalPages.toDouble()
    return receivedLen.toDouble() >= pageSize.toDouble()
}

// current followed by the groups of more whose key it lacks.
fun appendProjectGroupsDedup(current: UTSArray<ProjectGroupView>, more: UTSArray<ProjectGroupView>): UTSArray<ProjectGroupView> {
    // The first group with a key wins: current is copied whole, and a group of more is dropped
    // when its key was seen in current or earlier in more.
    val merged = UTSArray<ProjectGroupView>()
    val keys = HashSet<String>()
    for (g in current) {
        merged.push(g)
        keys.add(g.key)
    }
    for (g in more) {
        if (keys.add(g.key)) merged.push(g)
    }
    return merged
}

// The mine page's typed calls: success with data, else success false and the server's message.
open class ClientDeviceListPayload(
    open var page: Number = 1,
    open var size: Number = 20,
    open var isRegisterMobile: Number = 0
)

open class ClientDeviceListData(
    open var total: Number = 0,
    open var records: UTSArray<UTSJSONObject> = UTSArray()
)

open class ClientDeviceListResult(
    open var success: Boolean,
    open var data: ClientDeviceListData? = null,
    open var message: String = ""
)

// The user's terminals (vox devices), one page of them with the total.
fun getClientDeviceList(payload: ClientDeviceListPayload): UTSPromise<ClientDeviceListResult> {
    return wrapUTSPromise(suspend w@{
        try {
            // The server returns every device, so paging happens here: size 20 over 45 devices
            // gives rows 20..39 for page 2, rows 40..44 for page 3 and none for page 5; page and
            // size below 1 are read as 1, and total is always the full count.
            val res = apiVoxDeviceList().await()
            if (apiResCode(res) != SUCCESS_CODE) return@w ClientDeviceListResult(false, null, apiResMessage(res))
            val all = jsonObjects(apiResData(res))
            val size = Math.max(1, payload.size.toInt())
            val from = Math.min(all.length, (Math.max(1, payload.page.toInt()) - 1) * size)
            val records = UTSArray<UTSJSONObject>()
            for (i in from until Math.min(all.length, from + size)) records.push(all[i])
            return@w ClientDeviceListResult(true, ClientDeviceListData(all.length, records), "")
        } catch (e: Throwable) {
            console.error("getClientDeviceList failed:", e)
            return@w ClientDeviceListResult(false, null, "" + e)
        }
    })
}

open class CreditsSummaryResult(
    open var success: Boolean,
    open var data: UTSJSONObject? = null,
    open var message: String = ""
)

fun getAiAgentCreditsSummary(): UTSPromise<CreditsSummaryResult> {
    return wrapUTSPromise(suspend w@{
        try {
            val res = apiGetCreditSummary().await()
            val data = apiResData(res)
            // data is read before the code check; on success data that is not an object comes back
            // as null while success stays true.
            if (apiResCode(res) != SUCCESS_CODE) return@w CreditsSummaryResult(false, null, apiResMessage(res))
            return@w CreditsSummaryResult(true, data as? UTSJSONObject, "")
        } catch (e: Throwable) {
            console.error("getAiAgentCreditsSummary failed:", e)
            return@w CreditsSummaryResult(false, null, "" + e)
        }
    })
}

open class AppgetVersionPayload(
    open var isApp: Number = 1,
    open var type: Number = 0
)

open class AppVersionResult(
    open var success: Boolean,
    open var data: Any? = null,
    open var message: String = ""
)

// The released app versions, newest first: the tenant config's appVersionInfo (JSON text {version, url, notes}) when set.
fun appgetVersion(payload: AppgetVersionPayload): UTSPromise<AppVersionResult> {
    return wrapUTSPromise(suspend w@{
        try {
            val res = apiTenantConfig().await()
            val config = apiResData(res)
            // A config that is not an object is treated as a failure, with the server's message.
            if (apiResCode(res) != SUCCESS_CODE || config !is UTSJSONObject) return@w AppVersionResult(false, null, apiResMessage(res))
            val versions = UTSArray<UTSJSONObject>()
            val text = config.get("appVersionInfo")
            // appVersionInfo is JSON text; when it is missing or has no version the call still
            // succeeds with an empty list, and at most one entry is built, whose notes fall back
            // to url.
            val info = if (text is String && text.length > 0) JSON.parse(text) else null
            if (info is UTSJSONObject && jsonStr(info, "version").length > 0) {
                versions.push(_uO("version" to jsonStr(info, "version"), "notes" to (jsonStrOrNull(info, "notes") ?: jsonStr(info, "url"))))
            }
            return@w AppVersionResult(true, versions, "")
        } catch (e: Throwable) {
            console.error("appgetVersion failed:", e)
            return@w AppVersionResult(false, null, "" + e)
        }
    })
}
