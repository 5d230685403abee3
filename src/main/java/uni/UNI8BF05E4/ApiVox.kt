/*
 * Maps each device, binding, settings, emotion, goods, meeting and monitoring endpoint to a single
 * apiGet, apiPost or apiUpload call, returning the promise of the JSON answer unchanged. Ids go
 * into the path by plain concatenation, with numeric ones written in base 10, while filters and
 * small bodies travel as objects. Deletes, unbinds and reprocessing go through apiPost with an
 * action suffix on the path. downloadVoxRecording sits on top: it takes the promise of either
 * audio-url call, checks the answer and saves the file it names.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

fun apiVoxDeviceList(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/device/list")
}

fun apiVoxDeviceDetail(serialNumber: String): UTSPromise<UTSJSONObject> {
    // The serial number travels as a query object, unlike the binding calls below, which put their
    // id in the path.
    return apiGet("/api/vox/device/detail", _uO("serialNumber" to serialNumber))
}

fun apiVoxBindDevice(params: AppDeviceBindParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/bind", params)
}

fun apiVoxDeviceBindingDetail(bindingId: String): UTSPromise<UTSJSONObject> {
    // A bindingId of "42" gives "/api/vox/device/binding/42"; the string is used as given.
    return apiGet("/api/vox/device/binding/" + bindingId)
}

fun apiVoxUnbindDevice(bindingId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/binding/" + bindingId + "/unbind")
}

// key is the binding id, or the device id when the device has no binding.
fun apiDeleteDeviceBinding(key: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/binding/" + key + "/delete")
}

fun apiVoxClearBindingMessages(bindingId: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/binding/" + bindingId + "/clear-messages")
}

fun apiVoxUpdateDeviceProfile(bindingId: String, params: AppDeviceProfileUpdateParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/binding/" + bindingId + "/profile", params)
}

fun apiVoxUploadDeviceIcon(bindingId: String, filePath: String): UTSPromise<UTSJSONObject> {
    // apiUpload is given the local file path, not the file contents.
    return apiUpload("/api/vox/device/binding/" + bindingId + "/icon", filePath)
}

fun apiVoxUpdateDeviceMode(deviceId: String, mode: String): UTSPromise<UTSJSONObject> {
    // The mode travels as a one-key body, {mode}.
    return apiPost("/api/vox/device/" + deviceId + "/mode", _uO("mode" to mode))
}

fun apiVoxGetVoiceSettings(deviceId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/device/" + deviceId + "/voice-settings")
}

fun apiVoxUpdateVoiceSettings(deviceId: String, params: AppDeviceVoiceSettingsUpdateParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/" + deviceId + "/voice-settings", params)
}

fun apiVoxGetTtsVoices(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/tts/voices")
}

fun apiVoxGetPushSettings(deviceId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/device/" + deviceId + "/push-settings")
}

fun apiVoxUpdatePushSettings(deviceId: String, params: AppMeetingPushSettingsUpdateParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/" + deviceId + "/push-settings", params)
}

fun apiVoxGetMonitoringSettings(deviceId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/device/" + deviceId + "/monitoring-settings")
}

fun apiVoxUpdateMonitoringSettings(deviceId: String, params: AppMonitoringSettingsUpdateParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/" + deviceId + "/monitoring-settings", params)
}

fun apiVoxAddMonitoringContent(deviceId: String, params: AppMonitoringContentUpsertParams): UTSPromise<UTSJSONObject> {
    // Adding posts to the collection path; updating and deleting append the content id, so
    // contentId 7 gives ".../monitoring-content/7".
    return apiPost("/api/vox/device/" + deviceId + "/monitoring-content", params)
}

fun apiVoxUpdateMonitoringContent(deviceId: String, contentId: Number, params: AppMonitoringContentUpsertParams): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/" + deviceId + "/monitoring-content/" + contentId.toString(10), params)
}

fun apiVoxDeleteMonitoringContent(deviceId: String, contentId: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/" + deviceId + "/monitoring-content/" + contentId.toString(10) + "/delete")
}

fun apiVoxGetEmotionOptions(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/emotion/options")
}

fun apiVoxListEmotions(deviceId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/device/" + deviceId + "/emotions")
}

fun apiVoxGetEventEmotions(deviceId: String): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/device/" + deviceId + "/event-emotions")
}

fun apiVoxSetEventEmotion(deviceId: String, event: String, emotion: String, emotionUrl: String, emotionLabel: String): UTSPromise<UTSJSONObject> {
    // This uses the same path as apiVoxUpdateEventEmotion, but it also sends the emotion's URL and
    // label, while the other sends only event and emotion.
    return apiPost("/api/vox/device/" + deviceId + "/event-emotion", _uO("event" to event, "emotion" to emotion, "emotionUrl" to emotionUrl, "emotionLabel" to emotionLabel))
}

fun apiVoxUpdateEventEmotion(deviceId: String, event: String, emotion: String): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/device/" + deviceId + "/event-emotion", _uO("event" to event, "emotion" to emotion))
}

fun apiVoxListGoods(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/goods/list")
}

fun apiVoxMeetingList(params: AppMeetingListParams): UTSPromise<UTSJSONObject> {
    // The list filters go to apiGet as its second argument, the same slot the query objects use.
    return apiGet("/api/vox/meeting/list", params)
}

fun apiVoxMeetingDetail(id: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/meeting/" + id.toString(10))
}

fun apiVoxMeetingDelete(id: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/meeting/" + id.toString(10) + "/delete")
}

fun apiVoxMeetingReprocess(id: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/meeting/" + id.toString(10) + "/reprocess")
}

fun apiVoxMeetingAudioUrl(id: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/meeting/" + id.toString(10) + "/audio-url")
}

fun apiVoxMonitoringList(params: AppMonitoringListParams): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/monitoring/list", params)
}

fun apiVoxMonitoringDetail(id: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/monitoring/" + id.toString(10))
}

fun apiVoxMonitoringDelete(id: Number): UTSPromise<UTSJSONObject> {
    return apiPost("/api/vox/monitoring/" + id.toString(10) + "/delete")
}

fun apiVoxMonitoringAudioUrl(id: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/vox/monitoring/" + id.toString(10) + "/audio-url")
}

// Waits for an audio-url answer and saves that file; a failed answer rejects with its message.
fun downloadVoxRecording(urlRequest: UTSPromise<UTSJSONObject>): UTSPromise<Unit> {
    return wrapUTSPromise<Unit> {
        // A rejected urlRequest rejects this promise too, before any check runs.
        val res = await(urlRequest)
        // Any code other than SUCCESS_CODE stops here, with the server's message as the error.
        if (apiResCode(res) != SUCCESS_CODE) {
            throw UTSError(apiResMessage(res))
        }
        val data = apiResData(res) as UTSJSONObject?
        val rawUrl = data?.get("url")
        // A missing data object or url key leaves url empty, which is rejected just below.
        val url = if (rawUrl != null) "" + toString_number_nullable(rawUrl, 10) else ""
        if (url.length == 0) {
            throw UTSError("no recording url")
        }
        // The file name is the last path segment with the query cut off: "a/b/rec_1.mp3?sig=x"
        // becomes "a/b/rec_1.mp3", then "rec_1.mp3". A URL with no slash keeps the whole string,
        // since lastIndexOf gives -1 and +1 makes 0.
        var name = url
        val query = name.indexOf("?")
        if (query >= 0) {
            name = name.substring(0, query)
        }
        name = name.substring(name.lastIndexOf("/") + 1)
        // A URL ending in "/" leaves the name empty, so "recording.wav" is used. The download is
        // awaited, so this promise settles only when the download does.
        await(downloadFileInApp(url, if (name.length > 0) name else "recording.wav"))
    }
}
