package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberToString
import io.dcloud.uts.times

// IM socket protocol settings.
val IM_PROTOCOL_VERSION: Number = 1
const val IM_WS_SUBPROTOCOL = "im.v1"
const val IM_WS_PATH = "/api/im/ws"
val IM_DEFAULT_HEARTBEAT_INTERVAL_SEC: Number = 30
val IM_RECONNECT_MAX_FAILURES: Number = 8
val IM_TOKEN_RETRY_INTERVAL_MS: Number = 3000
val IM_TOKEN_RETRY_MAX: Number = 5
val IM_RECONNECT_BACKOFF_MS: UTSArray<Number> = _uA(1000, 2000, 5000, 10000, 30000)

// Reject codes after which reconnecting with the same token cannot help.
private val IM_FATAL_REJECT_CODES: UTSArray<String> = _uA("TOKEN_INVALID", "TOKEN_EXPIRED", "AUTH_FAILED", "UNAUTHORIZED", "FORBIDDEN", "KICKED", USER_NO_LOGIN, REDIRECT_LOGIN)

// Set true to trace the socket's traffic.
var IM_DEBUG: Boolean = false

fun imLog(msg: String) {
    if (IM_DEBUG) {
        console.log("[IM] " + msg)
    }
}

fun imWarn(msg: String) {
    console.warn("[IM] " + msg)
}

// One id per install, kept in storage.
val imDeviceId: String by lazy {
    val saved = getStorageSync("IM_DEVICE_ID")
    if (saved is String && saved.length > 0) {
        saved
    } else {
        val id = "app-" + (uts.sdk.modules.bravalorDeviceIdentity.getStableDeviceBaseId() ?: (Date.now().toLong().toString(36) + "-" + Math.floor(Math.random() * 1e9).toLong().toString(36)))
        setStorageSync("IM_DEVICE_ID", id)
        id
    }
}

private var imReqSeq: Int = 0

fun newImReqId(prefix: String): String {
    imReqSeq += 1
    return prefix + "-" + Date.now().toLong().toString(36) + "-" + imReqSeq.toString()
}

// Ids arrive as strings or numbers; "" for anything else.
fun imFormatId(value: Any?): String {
    return when (value) {
        null -> ""
        is String -> value
        is Number -> numberToString(value)
        else -> ""
    }
}

// The server's heartbeat interval in seconds, kept within 10..120 (30 when missing).
fun imClampHeartbeatInterval(value: Any?): Number {
    if (value !is Number || value.toDouble().isNaN()) return IM_DEFAULT_HEARTBEAT_INTERVAL_SEC
    return Math.min(120, Math.max(10, Math.floor(value.toDouble())))
}

fun isRetryableRejectCode(code: String): Boolean {
    return !IM_FATAL_REJECT_CODES.includes(code.uppercase())
}

fun imSafeJsonParse(text: String): UTSJSONObject? {
    try {
        return JSON.parse(text) as? UTSJSONObject
    } catch (e: Throwable) {
        return null
    }
}

// A frame without a numeric op is not an envelope.
fun imParseEnvelope(raw: UTSJSONObject): ImEnvelope? {
    val op = raw.get("op")
    if (op !is Number) return null
    val env = ImEnvelope()
    env.op = op
    env.v = (raw.get("v") as? Number) ?: IM_PROTOCOL_VERSION
    env.reqId = imFormatId(raw.get("reqId"))
    env.seq = raw.get("seq") as? Number
    val code = raw.get("code")
    env.code = if (code == null) null else imFormatId(code)
    env.body = raw.get("body") as? UTSJSONObject
    env.ts = raw.get("ts") as? Number
    return env
}

fun imStringifyEnvelope(env: ImEnvelope): String {
    val obj = _uO("v" to env.v, "op" to env.op, "reqId" to env.reqId)
    if (env.seq != null) obj.set("seq", env.seq)
    if (env.code != null) obj.set("code", env.code)
    if (env.body != null) obj.set("body", env.body)
    if (env.ts != null) obj.set("ts", env.ts)
    return JSON.stringify(obj) ?: "{}"
}

// The app signs the socket with its bearer token; cookie sign-in is a browser-only path.
fun canUseBrowserCookieAuth(): Boolean {
    return isH5Platform()
}

// ws(s)://<api host>/api/im/ws?token=...
fun buildImWsUrl(token: String): String {
    var base = getApiBaseUrl()
    if (base.startsWith("https://")) {
        base = "wss://" + base.substring(8)
    } else if (base.startsWith("http://")) {
        base = "ws://" + base.substring(7)
    }
    while (base.endsWith("/")) {
        base = base.substring(0, base.length - 1)
    }
    return base + IM_WS_PATH + (if (token.length > 0) "?token=" + encodeURIComponent(token) else "")
}

fun buildImWsHeaders(token: String): UTSJSONObject {
    val headers = UTSJSONObject()
    applyBearerAuthorization(headers, token)
    applyXClientTypeHeader(headers)
    return headers
}

fun createImWsSocketAdapter(): ImWsSocketAdapter? {
    return UniSocketTaskAdapter()
}

// Server pushes go on the bus under their IM_EVENT names (body as the argument).
fun dispatchImEnvelope(env: ImEnvelope) {
    val body: Any = env.body ?: UTSJSONObject()
    val op = env.op.toInt()
    when (op) {
        IM_OP.MSG_RECV.toInt() -> eventBus.emit(IM_EVENT.MessageReceived, body)
        IM_OP.MSG_REVOKE.toInt() -> eventBus.emit(IM_EVENT.MessageRevoked, body)
        IM_OP.MSG_EDIT.toInt() -> eventBus.emit(IM_EVENT.MessageEdited, body)
        IM_OP.MSG_AGENT_STATUS.toInt() -> eventBus.emit(IM_EVENT.AgentStatus, body)
        IM_OP.MSG_CUSTOM_EVENT.toInt() -> eventBus.emit(IM_EVENT.CustomEvent, body)
        IM_OP.MSG_REACTION.toInt() -> eventBus.emit(IM_EVENT.MessageReaction, body)
        IM_OP.READ_NOTIFY.toInt(), IM_OP.READ_NOTIFY_AGG.toInt() -> eventBus.emit(IM_EVENT.ReadNotified, body)
        IM_OP.CONV_UPDATE.toInt() -> eventBus.emit(IM_EVENT.ConversationUpdated, body)
        IM_OP.CONV_UNREAD.toInt() -> eventBus.emit(IM_EVENT.ConversationUnread, body)
        IM_OP.CONTACT_UPDATE.toInt() -> eventBus.emit(IM_EVENT.ContactUpdated, body)
        IM_OP.KICK.toInt() -> eventBus.emit(IM_EVENT.Kicked, body)
        IM_OP.ERROR.toInt() -> eventBus.emit(IM_EVENT.ImError, body)
        IM_OP.CONNECT_ACK.toInt() -> {
            // The socket knows who signed in before any profile page has loaded.
            val userId = imFormatId(env.body?.get("userId"))
            if (userId.isNotEmpty() && getCachedMyInfo()?.userId != userId) {
                val me = CachedMyInfo()
                me.userId = userId
                setCachedMyInfo(me)
            }
        }
        IM_OP.CONNECT_REJECT.toInt() -> {
            val rawCode = (env.body?.get("code") as? String) ?: env.code ?: ""
            if (!isRetryableRejectCode(rawCode)) {
                eventBus.emit(IM_EVENT.AuthInvalid, body)
                eventBus.emit(eventTypeName("ImAuthInvalid"), body)
            }
        }
        else -> {}
    }
}

// The one socket client of the app.
private var imWsClient: ImWsClientImpl? = null

// Connects (or waits for a token); safe to call again.
fun initImWsClient() {
    var client = imWsClient
    if (client == null) {
        client = ImWsClientImpl()
        imWsClient = client
    }
    client.start()
}

fun stopImWsClient() {
    imWsClient?.stop()
}

// On hide the socket stays open but pings stop.
fun pauseImWsKeepalive() {
    imWsClient?.pauseKeepalive()
}

// On show: pings resume and a fresh connection is made.
fun reconnectImWsOnForeground() {
    val client = imWsClient
    if (client == null) {
        initImWsClient()
        return
    }
    client.resumeKeepaliveAndReconnect()
}
