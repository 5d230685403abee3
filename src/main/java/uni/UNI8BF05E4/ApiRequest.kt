package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEnumInt
import io.dcloud.uts.UTSEnumString
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

// Codes the server puts in "code"; they travel as strings.
const val SUCCESS_CODE = "200"
// Not signed in, or the token is unknown.
const val USER_NO_LOGIN = "401"
// The session ended; the user must sign in again.
const val REDIRECT_LOGIN = "40101"
// Sending a code to an email that has no account yet.
const val AGENT_NOT_EXIST = "AGENT_NOT_EXIST"

// Storage keys of the session token and of the server's base URL.
const val ACCESS_TOKEN = "ACCESS_TOKEN"
const val API_BASE_URL_KEY = "API_BASE_URL"

const val LOGIN_PAGE_URL = "/subpackages/pages/login/login"
const val X_CLIENT_TYPE = "APP"
val API_TIMEOUT: Number = 60000

val API_HEADERS: UTSJSONObject = _uO("Content-Type" to "application/json")

// The base URL comes from storage, so no address is fixed in the app; a trailing "/" is dropped.
fun getApiBaseUrl(): String {
    val stored = getStorageSync(API_BASE_URL_KEY)
    var url = if (stored != null) "" + toString_number_nullable(stored, 10) else ""
    while (url.endsWith("/")) {
        url = url.substring(0, url.length - 1)
    }
    return url
}

// Its getter would clash with getApiBaseUrl() on the JVM, hence the other name.
val apiBaseUrl: String
    @JvmName("readApiBaseUrl")
    get() = getApiBaseUrl()

// Clears all storage but keeps the base URL, so the app still finds its server after sign-out.
fun clearStoragePreservingApiBaseUrl() {
    val baseUrl = getStorageSync(API_BASE_URL_KEY)
    clearStorageSync()
    if (baseUrl != null && baseUrl != "") {
        setStorageSync(API_BASE_URL_KEY, baseUrl)
    }
}

fun readAccessToken(): String {
    val token = getStorageSync(ACCESS_TOKEN)
    return if (token != null) "" + toString_number_nullable(token, 10) else ""
}

// Saving a token starts the IM session; an empty one ends it.
fun saveAccessToken(token: String) {
    setStorageSync(ACCESS_TOKEN, token)
    eventBus.emit(if (token.length > 0) IM_SESSION_READY else IM_SESSION_CLEARED, token)
}

// A null or empty token leaves the header out.
fun applyBearerAuthorization(headers: UTSJSONObject, token: String?) {
    if (token != null && token.length > 0) {
        headers.set("Authorization", "Bearer " + token)
    }
}

fun applyXClientTypeHeader(headers: UTSJSONObject) {
    headers.set("X-Client-Type", X_CLIENT_TYPE)
}

fun getUploadFileAction(): String {
    return getApiBaseUrl() + "/api/file/upload"
}

// A path is joined to the base URL; a full URL is kept.
fun resolveApiUrl(url: String): String {
    if (url.startsWith("http://") || url.startsWith("https://")) {
        return url
    }
    return getApiBaseUrl() + (if (url.startsWith("/")) url else "/" + url)
}

fun apiAuthHeaders(): UTSJSONObject {
    val headers = UTSJSONObject(API_HEADERS)
    val token = readAccessToken()
    applyBearerAuthorization(headers, if (token.length > 0) token else null)
    applyXClientTypeHeader(headers)
    return headers
}

// Turns request parameters (UTSJSONObject, Map, UTSArray or a plain params class) into JSON values.
fun toRequestData(value: Any?): Any? {
    if (value == null || value is String || value is Number || value is Boolean) {
        return value
    }
    if (value is UTSJSONObject) {
        return value
    }
    if (value is UTSEnumString) {
        return value.value
    }
    if (value is UTSEnumInt) {
        return value.value
    }
    if (value is Enum<*>) {
        return value.name
    }
    if (value is kotlin.collections.Map<*, *>) {
        val out = UTSJSONObject()
        for ((k, v) in value) {
            out.set("" + k, toRequestData(v))
        }
        return out
    }
    if (value is Collection<*>) {
        val arr = UTSArray<Any?>()
        for (v in value) {
            arr.push(toRequestData(v))
        }
        return arr
    }
    val out = UTSJSONObject()
    var cls: Class<*>? = value.javaClass
    val seen = HashSet<String>()
    while (cls != null && !cls.name.startsWith("java.") && !cls.name.startsWith("kotlin.") && !cls.name.startsWith("io.dcloud.")) {
        for (field in cls.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.isSynthetic || field.name.contains("$") || seen.contains(field.name)) {
                continue
            }
            seen.add(field.name)
            field.isAccessible = true
            out.set(field.name, toRequestData(field.get(value)))
        }
        cls = cls.superclass
    }
    return out
}

fun toAnyRecord(params: kotlin.collections.Map<String, Any?>): UTSJSONObject {
    return toRequestData(params) as UTSJSONObject
}

@JvmName("toAnyRecordOf")
fun kotlin.collections.Map<String, Any?>.toAnyRecord(): UTSJSONObject = toAnyRecord(this)

fun toStringRecord(params: kotlin.collections.Map<String, Any?>): UTSJSONObject {
    val out = UTSJSONObject()
    for ((k, v) in params) {
        if (v != null) {
            out.set(k, "" + toString_number_nullable(v, 10))
        }
    }
    return out
}

// Query string of a GET: null and empty values are left out, arrays are joined with ",".
fun buildApiQuery(params: Any?): String {
    val data = toRequestData(params)
    if (data !is UTSJSONObject) {
        return ""
    }
    val parts = UTSArray<String>()
    for (key in UTSJSONObject.keys(data)) {
        val v = data.get(key)
        if (v == null || v == "") {
            continue
        }
        val text = if (v is UTSArray<*>) v.join(",") else if (v is UTSJSONObject) (JSON.stringify(v) ?: "") else "" + toString_number_nullable(v, 10)
        parts.push(encodeURIComponent(key)!! + "=" + encodeURIComponent(text)!!)
    }
    return parts.join("&")
}

private var redirectingToLogin = false

private fun isOnLoginPage(): Boolean {
    val pages = getCurrentPages()
    if (pages.length == 0) {
        return false
    }
    val route = pages[pages.length - 1].route
    return LOGIN_PAGE_URL.endsWith(route) && route.length > 0
}

// A signed-out answer drops the token and sends the user to the login page once.
fun handleSignedOutResponse() {
    if (readAccessToken().length > 0) {
        removeStorageSync(ACCESS_TOKEN)
        eventBus.emit(IM_SESSION_CLEARED, "")
    }
    if (redirectingToLogin || isOnLoginPage()) {
        return
    }
    redirectingToLogin = true
    reLaunch(ReLaunchOptions(url = LOGIN_PAGE_URL, complete = fun(_: Any) {
        redirectingToLogin = false
    }))
}

// The body as a UTSJSONObject; an answer without the envelope gets the HTTP status as its code.
private fun toResponseObject(data: Any?, statusCode: Number): UTSJSONObject {
    var body: Any? = data
    if (body is String) {
        body = try {
            JSON.parse(body)
        } catch (e: Throwable) {
            null
        }
    }
    if (body is UTSJSONObject && body.get("code") != null) {
        val code = body.get("code")
        if (code !is String) {
            body.set("code", "" + toString_number_nullable(code, 10))
        }
        return body
    }
    return _uO("code" to ("" + statusCode.toString()), "message" to "HTTP " + statusCode.toString(), "data" to body)
}

private fun settleResponse(body: UTSJSONObject, resolve: (UTSJSONObject) -> Unit) {
    val code = apiResCode(body)
    if (code == USER_NO_LOGIN || code == REDIRECT_LOGIN) {
        handleSignedOutResponse()
    }
    resolve(body)
}

// options: url (path under the base URL), method, data (query for GET, JSON body otherwise), header.
fun request(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve: (UTSJSONObject) -> Unit, reject: (UTSError) -> Unit) {
        val method = (options.getString("method") ?: "GET").uppercase()
        var url = resolveApiUrl(options.getString("url") ?: "")
        val headers = apiAuthHeaders()
        val extra = options.get("header")
        if (extra is UTSJSONObject) {
            for (key in UTSJSONObject.keys(extra)) {
                headers.set(key, extra.get(key))
            }
        }
        var body: Any? = null
        if (method == "GET" || method == "DELETE") {
            val query = buildApiQuery(options.get("data"))
            if (query.length > 0) {
                url += (if (url.indexOf("?") >= 0) "&" else "?") + query
            }
        } else {
            body = toRequestData(options.get("data")) ?: UTSJSONObject()
        }
        uni_request<Any>(RequestOptions<Any>(url = url, method = method, data = body, header = headers, timeout = API_TIMEOUT, success = fun(res: RequestSuccess<Any>) {
            settleResponse(toResponseObject(res.data, res.statusCode), resolve)
        }, fail = fun(err: RequestFail) {
            reject(UTSError(err.errMsg))
        }))
    })
}

fun apiGet(url: String, query: Any? = null): UTSPromise<UTSJSONObject> {
    return request(_uO("url" to url, "method" to "GET", "data" to query))
}

fun apiPost(url: String, body: Any? = null): UTSPromise<UTSJSONObject> {
    return request(_uO("url" to url, "method" to "POST", "data" to body))
}

// Uploads one file as multipart "file"; the answer has the same envelope as request().
fun apiUpload(url: String, filePath: String, formData: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve: (UTSJSONObject) -> Unit, reject: (UTSError) -> Unit) {
        val headers = apiAuthHeaders()
        headers.delete("Content-Type")
        uni_uploadFile(UploadFileOptions(url = resolveApiUrl(url), filePath = filePath, name = "file", header = headers, formData = formData ?: UTSJSONObject(), success = fun(res: UploadFileSuccess) {
            settleResponse(toResponseObject(res.data, res.statusCode), resolve)
        }, fail = fun(err: UploadFileFail) {
            reject(UTSError(err.errMsg))
        }))
    })
}

fun apiResCode(res: Any?): String {
    if (res !is UTSJSONObject) {
        return ""
    }
    val code = res.get("code")
    return if (code != null) "" + toString_number_nullable(code, 10) else ""
}

fun apiResData(res: Any?): Any? {
    return if (res is UTSJSONObject) res.get("data") else null
}

@JvmName("apiResDataAs")
@Suppress("UNCHECKED_CAST")
fun <T> apiResData(res: Any?): T? {
    return apiResData(res) as T?
}

fun apiResMessage(res: Any?): String {
    if (res !is UTSJSONObject) {
        return ""
    }
    val message = res.get("message")
    return if (message != null) "" + toString_number_nullable(message, 10) else ""
}

@JvmName("apiResCodeOf")
fun Any?.apiResCode(): String = apiResCode(this)

@JvmName("apiResDataOf")
fun Any?.apiResData(): Any? = apiResData(this)

// The text of a thrown request error, empty when it has none.
fun apiErrorMessage(error: Any?): String {
    if (error == null) {
        return ""
    }
    if (error is Throwable) {
        return error.message ?: ""
    }
    if (error is UTSJSONObject) {
        val msg = error.get("errMsg") ?: error.get("message")
        return if (msg != null) "" + toString_number_nullable(msg, 10) else ""
    }
    return "" + toString_number_nullable(error, 10)
}
