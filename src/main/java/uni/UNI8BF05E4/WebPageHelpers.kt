package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.wrapUTSPromise

// Web, preview and offline-H5 pages: names their files call and nothing else defines.

// The user-count icon of a page card.
val default__9: String = "/static/images/icon-User.png"

// Storage key of an OpenUI action that the conversation resumes with when it shows again.
const val PENDING_OPENUI_ACTION_KEY = "pendingOpenUiAction"

// The data a page preview opens with: a PreviewData as it is, or a plain object read field by field.
fun readPreviewData(data: Any): PreviewData {
    if (data is PreviewData) return data
    val item = PreviewData()
    if (data is UTSJSONObject) {
        item.uri = data.getString("uri") ?: ""
        data.getString("method")?.let { item.method = it }
        data.getString("data_type")?.let { item.data_type = it }
        data.getString("request_id")?.let { item.request_id = it }
    }
    return item
}

// The first non-empty text of the list, or "".
fun firstString(values: UTSArray<String>): String {
    for (v in values) {
        if (v.length > 0) return v
    }
    return ""
}

// A one-time sign-in ticket for a web page; "" when none could be had.
fun getTicketValue(): UTSPromise<String> {
    return wrapUTSPromise(suspend { getTicket() })
}

// A url split into its path and its query values (decoded): "/f/a.pdf?sk=1#x" -> "/f/a.pdf", {sk: "1"}.
class UrlInfo(val path: String, val query: UTSJSONObject)

fun parseUrlInfo(url: String): UrlInfo {
    val noHash = url.substringBefore("#")
    val query = UTSJSONObject()
    val q = noHash.substringAfter("?", "")
    for (pair in q.split("&")) {
        if (pair.isEmpty()) continue
        val key = pair.substringBefore("=")
        val value = pair.substringAfter("=", "")
        query[decodeURIComponent(key) ?: key] = decodeURIComponent(value) ?: value
    }
    // An absolute url keeps only its path: "http://h:1/f/a.pdf" -> "/f/a.pdf".
    val noQuery = noHash.substringBefore("?")
    return UrlInfo(if (noQuery.contains("://")) "/" + noQuery.substringAfter("://").substringAfter("/", "") else noQuery, query)
}

// The artifact id named in a text by its content path "data/<id>.openui.json", or "".
fun extractOpenUiArtifactIdFromText(text: String): String {
    val match = Regex("data/([^/?#\\s\"']+)\\.openui\\.json").find(text) ?: return ""
    return match.groupValues[1]
}

// The OpenUI action of a web-view message: the first object (in a list, or under "data") whose type is the action's.
fun parseOpenUiActionData(data: Any?): UTSJSONObject? {
    val queue = UTSArray<Any?>()
    queue.push(data)
    var i = 0
    while (i < queue.length && i < 64) {
        val value = queue[i]
        i++
        if (value is UTSArray<*>) {
            for (v in value) queue.push(v)
        } else if (value is UTSJSONObject) {
            if (value.getString("type") == "bravalor.openui-action") return value
            if (value["data"] != null) queue.push(value["data"])
        } else if (value is String && value.startsWith("{")) {
            try {
                queue.push(JSON.parse(value))
            } catch (_: Throwable) {}
        }
    }
    return null
}

// The text the conversation resumes with: which artifact, the action taken and its values.
fun buildOpenUiResumeMessage(payload: UTSJSONObject, title: String): String {
    val action = payload["action"] ?: payload["actionId"] ?: payload["name"]
    val values = payload["data"] ?: payload["values"] ?: payload["payload"]
    var message = "[" + title + "]"
    if (action != null) message += " " + action.toString()
    if (values != null) message += "\n" + JSON.stringify(values)
    return message
}

// Kept for the conversation page, which sends it when it shows again.
fun savePendingOpenUiAction(conversationId: Number, message: String) {
    setStorageSync(PENDING_OPENUI_ACTION_KEY, _uO("conversationId" to conversationId, "message" to message))
}

// The request id an offline-H5 container gave this page in its query, or "".
fun readOfflineH5RequestId(query: UTSJSONObject): String {
    val id = query["offlineH5RequestId"] ?: query["offlineH5Attempt"]
    return if (id != null) "" + id.toString() else ""
}

// In the app build the page is native: no H5 container waits on it, so the ready notice is only logged.
fun notifyOfflineH5PageReady(requestId: String) {
    if (requestId.length == 0) return
    console.log("[offline-h5] page-ready id=" + requestId)
}

// The same notice for the page on top, from the query it was opened with.
fun notifyOfflineH5PageReadyFromLocation() {
    val pages = getCurrentPages()
    if (pages.length == 0) return
    notifyOfflineH5PageReady(readOfflineH5RequestId(pages[pages.length - 1].options))
}

// An offline-H5 container request for one of the app's own pages, loaded from the web front end at the api base.
fun buildProjectOfflineH5Request(pagePath: String, scopeKey: String): UTSJSONObject {
    return _uO(
        "requestKey" to scopeKey + ":" + pagePath,
        "scopeKey" to scopeKey,
        "localUrl" to "",
        "remoteUrl" to getApiBaseUrl() + "/#" + pagePath,
        "preferLocal" to false,
        "remoteReadyPolicy" to "document"
    )
}
