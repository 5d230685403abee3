/*
 * Wraps the connector endpoints around apiPost and apiGet, reads loosely typed JSON fields, and
 * drives a connector list view through its sign-in flows. The gen_ functions get the view's refs
 * and sibling gen_ functions as parameters, and cast each KFunction back to a function type before
 * calling it. Device sign-in runs in this order: stopDevicePolling, then "starting", then
 * "pending", then a chain of single polls, each scheduled by setTimeout into devicePollTimer.
 * OAuth sign-in resets its timer and counter, then checks status every 3000 ms. The busy-key list
 * marks which item has a flow in progress.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.*
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPrompt.showToast

// Images of the conversation search page's project rows.
val default__16: String = "/static/images/pin.png"
val default__18: String = "/static/images/team.png"
val default__34: String = "/static/images/folder.png"

// Connector endpoints: connect / disconnect / enable a provider's connection, and its outside sign-in steps.
fun apiConnectorConnect(providerId: String, scope: String, spaceId: Number, credentials: UTSJSONObject?): UTSPromise<UTSJSONObject> {
    // credentials is nullable; scope and spaceId are the same pair that the authorize calls below
    // send.
    return apiPost("/api/connector/connect", _uO("providerId" to providerId, "scope" to scope, "spaceId" to spaceId, "credentials" to credentials))
}

fun apiConnectorDisconnect(connectionId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/connector/disconnect", _uO("connectionId" to connectionId))
}

/**
 * One endpoint both enables and disables, chosen by the enabled flag.
 */
fun apiConnectorToggle(connectionId: Number, enabled: Boolean): UTSPromise<UTSJSONObject> {
    return apiPost("/api/connector/connection/enable", _uO("connectionId" to connectionId, "enabled" to enabled))
}

/**
 * The list is asked for by providerId, yet gen_resolveConnectionId_fn still checks providerId on
 * each returned row.
 */
fun apiConnectorConnectionList(providerId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/connector/connection/list", _uO("providerId" to providerId))
}

fun apiConnectorCredentialSchema(providerId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/connector/provider/credential-schema", _uO("providerId" to providerId))
}

fun apiConnectorOauthAuthorize(providerId: String, scope: String, spaceId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/connector/oauth/authorize", _uO("providerId" to providerId, "scope" to scope, "spaceId" to spaceId))
}

fun apiConnectorOauthStatus(providerId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/connector/oauth/status", _uO("providerId" to providerId))
}

/**
 * Its answer carries qrUrl or verificationUri, userCode and interval, which
 * gen_startDeviceAuthorize_fn reads.
 */
fun apiConnectorDeviceAuthorize(providerId: String, scope: String, spaceId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/connector/device/authorize", _uO("providerId" to providerId, "scope" to scope, "spaceId" to spaceId))
}

/**
 * The answer's status field is read by gen_pollDeviceOnce_fn: "authorized", "pending" and
 * "slow_down" are handled, and anything else fails.
 */
fun apiConnectorDevicePoll(providerId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/connector/device/poll", _uO("providerId" to providerId))
}

/**
 * A missing or null field gives "". Any other value goes through toString_number_nullable with
 * radix 10, so a providerId stored as 12 reads "12" and can be compared with item.rawId.
 */
fun connectorReadString(obj: UTSJSONObject, key: String): String {
    val v = obj[key]
    return if (v == null) "" else "" + toString_number_nullable(v, 10)
}

/**
 * A number comes back as it is, and a numeric string is parsed, so "3.5" gives 3.5. Anything else,
 * including "abc", gives 0.
 */
fun connectorReadNumber(obj: UTSJSONObject, key: String): Number {
    val v = obj[key]
    if (v is Number) return v
    if (v is String) {
        val n = parseFloat(v)
        // Only NaN fails to equal itself, so unparsable strings fall through to 0.
        if (numberEquals(n, n)) return n
    }
    return 0
}

// The rows of a list answer: a bare array, or an object holding "records" or "list".
fun gen_responseRows_fn(result: Any?): UTSArray<Any> {
    val data = apiResData(result)
    if (data is UTSArray<*>) return data as UTSArray<Any>
    if (data is UTSJSONObject) {
        // Through ?:, a non-null "records" that is not an array hides "list", and an empty array
        // results.
        val nested = data["records"] ?: data["list"]
        if (nested is UTSArray<*>) return nested as UTSArray<Any>
    }
    return UTSArray()
}

fun gen_setBusy_fn(busyKeys: Ref<UTSArray<String>>, key: String, value: Boolean) {
    // Removing the key first keeps it at most once. With ["a","b"], setting "a" true gives
    // ["b","a"], and setting it false gives ["b"]. A fresh array is assigned to the ref each time.
    val next = busyKeys.value.filter(fun(k: String): Boolean { return k != key })
    if (value) next.push(key)
    busyKeys.value = next
}

/**
 * Same mechanics as gen_setBusy_fn, on its own list.
 */
fun gen_setDisconnectBusy_fn(disconnectBusyKeys: Ref<UTSArray<String>>, key: String, value: Boolean) {
    gen_setBusy_fn(disconnectBusyKeys, key, value)
}

fun gen_showApiError_fn(t: (key: String) -> String, result: Any?) {
    val message = apiResMessage(result)
    // The server's message wins; an empty one falls back to the translated generic failure text.
    showToast(ShowToastOptions(title = if (message.length > 0) message else t("Mobile.ConnectorList.operationFailed"), icon = "none"))
}

// The item's connection id, asked of the server when the list row did not carry it.
fun gen_resolveConnectionId_fn(props: GenComponentsConnectorListViewConnectorListView, showApiError: KFunction<Unit>, responseRows: KFunction<UTSArray<Any>>, readString: KFunction<String>, readNumber: KFunction<Number>, item: ConnectorListItem): UTSPromise<Number> {
    return wrapUTSPromise(suspend w@{
        // Any positive id counts as known, and no request is made.
        if (item.connectionId > 0) {
            return@w item.connectionId
        }
        val res = await(apiConnectorConnectionList(item.rawId))
        if (apiResCode(res) != SUCCESS_CODE) {
            (showApiError as (Any?) -> Unit)(res)
            // 0 stands for "not found", both here and when no row matches below.
            return@w 0
        }
        for (row in (responseRows as (Any?) -> UTSArray<Any>)(res)) {
            if (row is UTSJSONObject && (readString as (UTSJSONObject, String) -> String)(row, "providerId") == item.rawId) {
                // The id is stored on the item, so later calls skip the request.
                item.connectionId = (readNumber as (UTSJSONObject, String) -> Number)(row, "id")
                return@w item.connectionId
            }
        }
        return@w 0
    })
}

fun gen_stopDevicePolling_fn(devicePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
    // The timer may be null when no poll is scheduled; it is cleared only then, and the cell is
    // nulled through a nullable cast.
    val timer: Number? = devicePollTimer.element
    if (timer != null) {
        clearTimeout(timer)
    }
    (devicePollTimer as kotlin.jvm.internal.Ref.ObjectRef<Number?>).element = null
}

// Device sign-in: the server answers a code (and a QR address) for the user to confirm elsewhere; then polled.
fun gen_startDeviceAuthorize_fn(deviceItem: Ref<ConnectorListItem>, setBusy: KFunction<Unit>, stopDevicePolling: KFunction<Unit>, deviceQrUrl: Ref<String>, props: GenComponentsConnectorListViewConnectorListView, showApiError: KFunction<Unit>, deviceState: Ref<String>, readString: KFunction<String>, deviceUserCode: Ref<String>, readNumber: KFunction<Number>, deviceInterval: Ref<Number>, pollDevice: KFunction<Unit>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        (stopDevicePolling as () -> Unit)()
        // Without an item the function returns with polling already stopped and deviceState
        // unchanged.
        val item = (deviceItem as Ref<ConnectorListItem?>).value ?: return@w
        // Moving away from "pending" makes any poll still in flight return without rescheduling.
        deviceState.value = "starting"
        val res = await(apiConnectorDeviceAuthorize(item.rawId, props.type, item.spaceId))
        val data = apiResData(res)
        if (apiResCode(res) != SUCCESS_CODE || data !is UTSJSONObject) {
            deviceState.value = "failed"
            (setBusy as (String, Boolean) -> Unit)(item.key, false)
            (showApiError as (Any?) -> Unit)(res)
            return@w
        }
        val rs = readString as (UTSJSONObject, String) -> String
        // qrUrl is preferred; an empty one falls back to verificationUri.
        deviceQrUrl.value = rs(data, "qrUrl").ifEmpty { rs(data, "verificationUri") }
        deviceUserCode.value = rs(data, "userCode")
        val interval = (readNumber as (UTSJSONObject, String) -> Number)(data, "interval")
        // The interval is in seconds. A missing or non-positive value reads as 0 and becomes 5.
        deviceInterval.value = if (interval > 0) interval else 5
        deviceState.value = "pending"
        (pollDevice as () -> Unit)()
    })
}

// One poll: authorized connects the item; pending (or slow_down) polls again; anything else ends it.
fun gen_pollDeviceOnce_fn(deviceItem: Ref<ConnectorListItem>, deviceState: Ref<String>, deviceInterval: Ref<Number>, stopDevicePolling: KFunction<Unit>, setBusy: KFunction<Unit>, showApiError: KFunction<Unit>, readString: KFunction<String>, closeDeviceModal: KFunction<Unit>, updateItem: KFunction<Unit>, t: (key: String) -> String, devicePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        val item = (deviceItem as Ref<ConnectorListItem?>).value
        // Any state other than "pending" ends the chain, so changing deviceState elsewhere stops
        // further polls.
        if (item == null || deviceState.value != "pending") {
            return@w
        }
        val res = await(apiConnectorDevicePoll(item.rawId))
        val data = apiResData(res)
        // A non-object payload gives status "", which lands on the failure path.
        val status = if (data is UTSJSONObject) (readString as (UTSJSONObject, String) -> String)(data, "status") else ""
        if (apiResCode(res) == SUCCESS_CODE && status == "authorized") {
            deviceState.value = "authorized"
            (updateItem as (String, Boolean, Boolean, Number) -> Unit)(item.key, true, true, 0)
            (closeDeviceModal as () -> Unit)()
            showToast(ShowToastOptions(title = t("Mobile.ConnectorList.connectSuccess"), icon = "success"))
            return@w
        }
        if (apiResCode(res) == SUCCESS_CODE && (status == "pending" || status == "slow_down")) {
            if (status == "slow_down") {
                // Each slow_down adds 5 s, so the interval goes 5, 10, 15.
                deviceInterval.value = deviceInterval.value + 5
            }
            // The chain calls this function itself rather than pollDevice. Storing the timer lets
            // stopDevicePolling cancel the next poll. The delay is in milliseconds, so 10 s gives
            // 10000.
            devicePollTimer.element = setTimeout(fun() {
                gen_pollDeviceOnce_fn(deviceItem, deviceState, deviceInterval, stopDevicePolling, setBusy, showApiError, readString, closeDeviceModal, updateItem, t, devicePollTimer)
            }, deviceInterval.value * 1000)
            return@w
        }
        // An error code or any other status ends the flow: the timer is cleared, the item is no
        // longer busy, and the error is shown.
        deviceState.value = "failed"
        (stopDevicePolling as () -> Unit)()
        (setBusy as (String, Boolean) -> Unit)(item.key, false)
        (showApiError as (Any?) -> Unit)(res)
    })
}

fun gen_stopOauthPolling_fn(oauthPollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, oauthPollCount: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
    // 0 marks "no interval running", so clearInterval is skipped then.
    if (oauthPollTimer.element > 0) {
        clearInterval(oauthPollTimer.element)
    }
    oauthPollTimer.element = 0
    oauthPollCount.element = 0
}

// After the sign-in page opens, the connection is asked for every 3 s, at most 40 times.
fun gen_startOauthPolling_fn(stopOauthPolling: KFunction<Unit>, oauthPollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, oauthPollCount: kotlin.jvm.internal.Ref.ObjectRef<Number>, props: GenComponentsConnectorListViewConnectorListView, showApiError: KFunction<Unit>, setBusy: KFunction<Unit>, updateItem: KFunction<Unit>, t: (key: String) -> String, item: ConnectorListItem) {
    val stop = stopOauthPolling as () -> Unit
    val busy = setBusy as (String, Boolean) -> Unit
    // Stopping first prevents a second interval from running beside the old one, and resets the
    // count to 0.
    stop()
    oauthPollTimer.element = setInterval(fun() {
        oauthPollCount.element = oauthPollCount.element + 1
        // The 41st tick stops before asking, so at most 40 status requests go out over about 120
        // s.
        if (oauthPollCount.element > 40) {
            stop()
            busy(item.key, false)
            showToast(ShowToastOptions(title = t("Mobile.ConnectorList.authorizeTimeout"), icon = "none"))
            return
        }
        // A failed or not-yet-connected answer does nothing; the next tick asks again.
        apiConnectorOauthStatus(item.rawId).then(fun(res: UTSJSONObject) {
            val data = apiResData(res)
            // connected must be exactly true; a truthy string does not count.
            if (apiResCode(res) == SUCCESS_CODE && data is UTSJSONObject && data["connected"] == true) {
                stop()
                busy(item.key, false)
                (updateItem as (String, Boolean, Boolean, Number) -> Unit)(item.key, true, true, 0)
            }
        })
    }, 3000)
}
