/*
 * Turns one text segment into an AudioQueueItem that carries the segment's message id, index, text
 * and, when synthesis works, an audio source. synthesize decides the path: blank text returns at
 * once, mock mode uses a fixed URL, otherwise synthesizeSpeechToSrc is tried first and requestTts
 * is the HTTP fallback. requestTts posts the text and the voice settings as JSON, with an optional
 * bearer token, and resolves with the audioUrl from the response. Both paths read the shared
 * config chosen at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class TtsService {
    var config: VoiceConfig;
    constructor(config: VoiceConfig? = null) {
        // A null argument falls back to the shared voiceConfig.
        this.config = config ?: voiceConfig
    }
    /**
     * Failures from both synthesis paths are logged and swallowed, so callers get the item back
     * with src left unset by this method instead of a rejection.
     */
    open fun synthesize(text: String, messageId: String, segmentIndex: Number): UTSPromise<AudioQueueItem> = wrapUTSPromise {
        val item = AudioQueueItem()
        item.messageId = messageId
        item.segmentIndex = segmentIndex
        item.text = text
        // Whitespace-only text such as "  " trims to empty and skips all network work.
        if (text.trim().isEmpty()) {
            return@wrapUTSPromise item
        }
        // In mock mode every segment gets the same mockAudioUrl.
        if (this.config.ttsMock) {
            item.src = this.config.mockAudioUrl
            return@wrapUTSPromise item
        }
        try {
            // Returning here on success means the HTTP request only runs when this call throws or
            // rejects.
            item.src = synthesizeSpeechToSrc(text).await()
            return@wrapUTSPromise item
        } catch (e: Throwable){
            console.warn("[TtsService] synthesize via ws failed, fallback http", e)
        }
        try {
            item.src = this.requestTts(text).await()
        } catch (e: Throwable){
            console.warn("[TtsService] synthesize failed", e)
        }
        return@wrapUTSPromise item
    }
    /**
     * Rejects with a UTSError on every failure path, which synthesize catches.
     */
    fun requestTts(text: String): UTSPromise<String> = wrapUTSPromise(suspend {
        UTSPromise<String>(fun(resolve, reject){
            // A token read that fails or finds nothing leaves this empty, and the request is then
            // sent without a bearer token.
            var accessToken = ""
            try {
                val storedToken = getStorageSync(ACCESS_TOKEN)
                if (storedToken != null) {
                    val str = "" + storedToken.toString_number_nullable(10)
                    // Stored values that stringify to "undefined" or "null" count as having no
                    // token.
                    if (str != "undefined" && str != "null") {
                        accessToken = str
                    }
                }
            } catch (e: Throwable){}
            val headers = _uO()
            headers["Content-Type"] = "application/json"
            // An empty token is passed as null, not as an empty string.
            applyBearerAuthorization(headers, if (accessToken.length > 0) accessToken else null)
            applyXClientTypeHeader(headers)
            val requestBody = _uO()
            requestBody["text"] = text
            requestBody["voice"] = this.config.ttsVoice
            requestBody["format"] = this.config.ttsFormat
            requestBody["speed"] = this.config.ttsSpeed
            val options = RequestOptions<UTSJSONObject>(
                url = this.config.ttsUrl,
                data = requestBody,
                header = headers,
                method = "POST",
                timeout = this.config.ttsTimeout,
                success = fun(successRes: RequestSuccess<UTSJSONObject>){
                    try {
                        val body = successRes.data as UTSJSONObject?
                        if (body == null) {
                            reject(UTSError("TTS 响应为空"))
                            return
                        }
                        val code = body["code"]
                        // Any code other than SUCCESS_CODE rejects, including a missing one, and
                        // the value is put into the message.
                        if (code != SUCCESS_CODE) {
                            reject(UTSError("TTS 请求失败: " + code.toString_number_nullable(10)))
                            return
                        }
                        val payload = body["data"] as UTSJSONObject?
                        val audioUrl = payload?.get("audioUrl")
                        // A missing audioUrl rejects, and so does one that stringifies to an empty
                        // string.
                        if (audioUrl == null || ("" + audioUrl.toString_number_nullable(10)).length <= 0) {
                            reject(UTSError("TTS 响应缺少 audioUrl"))
                            return
                        }
                        resolve("" + audioUrl.toString_number_nullable(10))
                    } catch (e: Throwable){
                        // A cast or lookup error while reading the body becomes one generic
                        // parse-failure rejection.
                        reject(UTSError("TTS 响应解析失败"))
                    }
                },
                fail = fun(failRes: RequestFail){
                    // Uses the network layer's errMsg when present, otherwise a fixed message.
                    reject(UTSError(failRes.errMsg ?: ("TTS 网络请求失败")))
                }
            );
            // Send the request with a listener that parses the response as UTSJSONObject
            val type = object : TypeToken<UTSJSONObject>() {}.type
            // The listener gets both the reflected type and its raw class name so that it can
            // decode the body as a UTSJSONObject.
            val typeName = object : TypeToken<UTSJSONObject>() {}.rawType.name
            NetworkManager.getInstance().request(options, RequestNetworkListener<UTSJSONObject>(options, type, typeName))
        }
)
    })
}
