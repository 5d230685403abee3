/*
 * Wraps the device-binding and monitoring API calls used by the terminal pages. Requests go
 * through voxData, which awaits the answer and turns a non-success code into a UTSError carrying
 * the server's message or a translated fallback. The public functions map the loose JSON into
 * small typed holders through textOf and numberOf, which turn missing fields into "" and 0.
 * Actions that only report an outcome go through deviceAction, which shows a toast for success and
 * failure alike, so its promise resolves either way. The monitoring helpers are suspend functions,
 * meant to be called from page coroutines together with a Ref refreshing flag.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Web page of the device's agent plug-in, served next to the api.
val AGENT_CLI_BASE_URL: String
    get() = getApiBaseUrl() + "/agent-cli/"

private fun tt(key: String): String {
    return t(key, emptyI18nParams(), "")
}

private fun textOf(obj: UTSJSONObject?, key: String): String {
    val v = obj?.get(key) ?: return ""
    // A missing or null value gives ""; any other value is turned into text, with numbers written
    // in base 10.
    return "" + v.toString_number_nullable(10)
}

private fun numberOf(obj: UTSJSONObject?, key: String): Number {
    val n = parseFloat(textOf(obj, key))
    // The text is parsed as a float, and unparsable or missing values become 0, so counters and
    // ids never come out as NaN.
    return if (isNaN(n)) 0 else n
}

// Resolves the data of a success answer; any other answer rejects with the server's message.
private suspend fun voxData(request: UTSPromise<UTSJSONObject>, fallbackKey: String): Any? {
    val res = await(request)
    // Only the code decides success; an error thrown by the request itself passes through
    // unchanged.
    if (apiResCode(res) != SUCCESS_CODE) {
        val msg = apiResMessage(res)
        throw UTSError(if (msg != "") msg else tt(fallbackKey))
    }
    return apiResData(res)
}

// Device binding as the device detail page shows it.
open class TerminalDeviceInfo(
    open var deviceIdentifier: String,
    open var name: String,
    open var deviceRole: String,
    open var wakeWord: String,
    open var iconUrl: String,
    open var online: Boolean,
    open var deviceAgentStatus: String,
    open var agentId: Number,
    open var chatId: Number,
    open var currentDeviceMode: String
)

fun deviceInfo(bindingId: String): UTSPromise<TerminalDeviceInfo> {
    return wrapUTSPromise(suspend {
        // Null data is allowed, and every field of the result then falls back to "" or 0.
        val d = voxData(apiVoxDeviceBindingDetail(bindingId), "Mobile.Terminal.fetchDevicesFailed") as UTSJSONObject?
        val name = if (textOf(d, "deviceName") != "") textOf(d, "deviceName") else textOf(d, "displayName")
        // The icon URL is awaited before the holder is built; online is true only when the field
        // is literally true.
        TerminalDeviceInfo(
            deviceIdentifier = textOf(d, "deviceId"),
            name = name,
            deviceRole = textOf(d, "deviceRole"),
            wakeWord = textOf(d, "wakeWord"),
            iconUrl = await(resolveAppSvgUrl(textOf(d, "icon"), 116, 116)),
            online = d?.get("online") == true,
            deviceAgentStatus = textOf(d, "bindingStatus"),
            agentId = numberOf(d, "agentId"),
            chatId = numberOf(d, "conversationId"),
            currentDeviceMode = textOf(d, "mode")
        )
    })
}

fun setDeviceMode(deviceId: String, mode: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        // The answer's data is thrown away; only a rejection tells the caller that saving failed.
        voxData(apiVoxUpdateDeviceMode(deviceId, mode), "Mobile.Terminal.saveFailure")
        Unit
    })
}

// Uploads the picked image as the device icon and resolves its display URL.
fun uploadDeviceIconImage(bindingId: String, filePath: String): UTSPromise<String> {
    return wrapUTSPromise(suspend {
        val data = voxData(apiVoxUploadDeviceIcon(bindingId, filePath), "Mobile.Terminal.deviceIconUploadFailed") as UTSJSONObject?
        await(resolveAppSvgUrl(textOf(data, "icon"), 116, 116))
    })
}

fun updateDeviceProfile(bindingId: String, deviceName: String, deviceRole: String, wakeWord: String): UTSPromise<Unit> {
    // The params are filled when the function is called; the request itself starts inside the
    // promise.
    val params = AppDeviceProfileUpdateParams()
    params.deviceName = deviceName
    params.deviceRole = deviceRole
    params.wakeWord = wakeWord
    return wrapUTSPromise(suspend {
        voxData(apiVoxUpdateDeviceProfile(bindingId, params), "Mobile.Terminal.deviceProfileUpdateFailed")
        Unit
    })
}

// Runs a device action, tells its outcome and, when leaveOnSuccess, goes back once the toast was seen.
private fun deviceAction(request: UTSPromise<UTSJSONObject>, successKey: String, failKey: String, leaveOnSuccess: Boolean): UTSPromise<Unit> {
    // The request promise is created by the caller, so it is already running when it arrives here.
    return wrapUTSPromise(suspend {
        try {
            voxData(request, failKey)
            showToast(ShowToastOptions(title = tt(successKey), icon = "none"))
            if (leaveOnSuccess) {
                // The 600 ms delay keeps the success toast visible before the page is left.
                setTimeout(fun() {
                    navigateBack(null)
                }, 600)
            }
        } catch (e: Throwable) {
            val msg = e.message
            // The thrown message is preferred; an empty message falls back to the translated
            // failure text.
            showToast(ShowToastOptions(title = if (msg != null && msg != "") msg else tt(failKey), icon = "none"))
        }
        // The promise resolves with Unit even after a failure, so callers cannot tell the outcome
        // apart.
        Unit
    })
}

fun unbindDevice(bindingId: String): UTSPromise<Unit> {
    return deviceAction(apiVoxUnbindDevice(bindingId), "Mobile.Terminal.unbindSuccess", "Mobile.Terminal.unbindFailed", true)
}

// The binding id is the key; a binding no longer bound is found by its device id.
fun deleteDeviceBinding(bindingId: String, deviceId: String): UTSPromise<Unit> {
    // For example, an empty binding id with device id "d1" sends "d1" as the key.
    val key = if (bindingId != "") bindingId else deviceId
    return deviceAction(apiDeleteDeviceBinding(key), "Mobile.Terminal.deleteDeviceSuccess", "Mobile.Terminal.deleteDeviceFailed", true)
}

fun clearDeviceMessages(bindingId: String): UTSPromise<Unit> {
    // Clearing messages leaves the user on the page, unlike unbinding or deleting.
    return deviceAction(apiVoxClearBindingMessages(bindingId), "Mobile.Terminal.clearMessagesSuccess", "Mobile.Terminal.clearMessagesFailed", false)
}

// Members of the group chat that the device's agent hosts.
fun agentMeetingMemberList(agentId: Number): UTSPromise<UTSArray<Any?>> {
    return wrapUTSPromise(suspend {
        val data = voxData(apiGetGroupMembers(agentId), "Mobile.Terminal.loadMembersFailed")
        // The data may be a bare array or an object holding a list; anything else gives an empty
        // array.
        if (data is UTSArray<*>) {
            data as UTSArray<Any?>
        } else {
            ((data as UTSJSONObject?)?.get("list") as UTSArray<Any?>?) ?: UTSArray()
        }
    })
}

// Pull-to-refresh of a record list: reloads the first page and then drops the refreshing flag.
fun handleRefreshTask(refreshing: Ref<Boolean>, load: (reset: Boolean) -> UTSPromise<Unit>): suspend () -> Unit {
    return suspend {
        // finally drops the flag even when load rejects, and the error still reaches whoever
        // awaits this lambda.
        refreshing.value = true
        try {
            await(load(true))
        } finally {
            refreshing.value = false
        }
    }
}

// Monitoring records of a device's agent, one page at a time.
open class TerminalMonitorPage(open var list: UTSArray<UTSJSONObject>, open var total: Number)

open class TerminalMonitorDetail(open var audioUrl: String?)

open class PreparedAudio(open var localPath: String?, open var message: String)

// query: q (keyword), status (time range), page, pageSize.
suspend fun getTerminalAgentDetailGet(agentId: String, query: UTSJSONObject): TerminalMonitorPage? {
    val params = AppMonitoringListParams()
    params.agentId = parseInt(agentId, 10)
    params.keyword = textOf(query, "q").trim()
    /**
     * An empty status asks for the "ALL" time range; a missing page or pageSize is sent as 0.
     */
    params.timeRange = if (textOf(query, "status") != "") textOf(query, "status") else "ALL"
    params.page = numberOf(query, "page")
    params.pageSize = numberOf(query, "pageSize")
    /**
     * A null data answer gives a null page rather than an empty one.
     */
    val data = voxData(apiVoxMonitoringList(params), "Mobile.Terminal.fetchMonitorFailed") as UTSJSONObject? ?: return null
    val list = UTSArray<UTSJSONObject>()
    val items = data.get("items") as UTSArray<Any?>? ?: UTSArray()
    for (raw in items) {
        val item = raw as UTSJSONObject
        // Each server item is changed in place: hasAudio is set from whether audioFileUrl is
        // non-empty.
        item.set("hasAudio", textOf(item, "audioFileUrl") != "")
        list.push(item)
    }
    return TerminalMonitorPage(list, numberOf(data, "total"))
}

suspend fun getTerminalAgentDetailMonitorDetail(id: Number): TerminalMonitorDetail? {
    // A missing url field gives an empty string, never null.
    val data = voxData(apiVoxMonitoringAudioUrl(id), "Mobile.Common.downloadFailed") as UTSJSONObject? ?: return null
    return TerminalMonitorDetail(textOf(data, "url"))
}

suspend fun deleteTerminalAgentDetailMonitorDetail(id: Number): Boolean {
    // A non-success code returns false instead of throwing, unlike the voxData callers.
    val res = await(apiVoxMonitoringDelete(id))
    return apiResCode(res) == SUCCESS_CODE
}

fun getTerminalAgentDetailErrorMessage(error: Throwable): String {
    // When the error has no message, the error's own toString() is shown instead.
    return error.message ?: error.toString()
}

// Saves a recording into the app's files; the message tells where it went or why it failed.
suspend fun prepareAudioForPlayback(url: String, t: (key: String) -> String): PreparedAudio {
    // The query string is dropped before the name is taken, so ".../rec.mp3?x=1" gives "rec.mp3";
    // a URL ending in "/" falls back to "recording.wav".
    val name = filePathName(url.split("?")[0])
    return try {
        val path = await(downloadFileInApp(url, if (name != "") name else "recording.wav", false, true))
        PreparedAudio("" + path, t("Mobile.Common.downloadSuccess"))
    } catch (e: Throwable) {
        // Errors never escape; a null localPath marks a failed download, and the message then
        // carries the reason.
        PreparedAudio(null, getTerminalAgentDetailErrorMessage(e))
    }
}

fun filePathName(path: String): String {
    // With no "/", lastIndexOf gives -1, so the whole path is returned.
    return path.substring(path.lastIndexOf("/") + 1)
}
