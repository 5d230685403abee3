/*
 * Uploads a recorded audio file to a speech-to-text endpoint and turns the server reply into a
 * TranscriptResult or a localized error. The constructor and updateConfig fill the shared
 * UploadConfig, which realUpload reads on every call for URL and timeout. A call flows from
 * uploadAudio, which checks the path, through performUpload, which routes any failure through
 * formatError, into realUpload, which wraps the uni uploadFile callbacks in a promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.indexOf
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

/**
 * 基于 uni.uploadFile 的音频上传模块
 */
open class AudioUploader {

	open val config: UploadConfig = UploadConfig()
	/**
	 * The endpoint is set to the base URL plus the STT path first, so a custom apiUrl key can
	 * replace it; each present key is cast directly, so a value of the wrong type throws a
	 * ClassCastException here.
	 */
	constructor(config: UTSJSONObject? = null){
		this.config.apiUrl = getApiBaseUrl() + "/api/audio/stt"
		if (config != null) {
			val customApiUrl = config.get("apiUrl")
			if (customApiUrl != null) {
				this.config.apiUrl = customApiUrl as String
			}
			val timeout = config.get("timeout")
			if (timeout != null) {
				this.config.timeout = timeout as Number
			}
			val language = config.get("language")
			if (language != null) {
				this.config.language = language as String
			}
			val enableRetry = config.get("enableRetry")
			if (enableRetry != null) {
				this.config.enableRetry = enableRetry as Boolean
			}
			val maxRetries = config.get("maxRetries")
			if (maxRetries != null) {
				this.config.maxRetries = maxRetries as Number
			}
			val retryDelay = config.get("retryDelay")
			if (retryDelay != null) {
				this.config.retryDelay = retryDelay as Number
			}
		}
	}
	/**
	 * 上传音频文件
	 * @param audioFile 音频文件信息
	 * @param onProgress 上传进度回调 (可选，当前未使用)
	 * @returns 识别结果
	 */
	open fun uploadAudio(audioFile: AudioFile, onProgress: Any?): UTSPromise<TranscriptResult> {
		return wrapUTSPromise(suspend w@{
			// An empty path is rejected before any network request is made.
			if (audioFile.tempFilePath.isEmpty()) {
				throw UTSError(t("Mobile.AudioUploader.pathRequired"))
			}
			return@w performUpload(audioFile, onProgress)
		})
	}
	/**
	 * 执行上传
	 * @param audioFile 音频文件信息
	 * @param onProgress 上传进度回调
	 * @param retryCount 当前重试次数
	 * @returns 识别结果
	 */
	private fun performUpload(audioFile: AudioFile, onProgress: Any?, retryCount: Number = 0): UTSPromise<TranscriptResult> {
		return wrapUTSPromise(suspend w@{
			// Any error thrown while awaiting the upload, including rejections from realUpload, is
			// rethrown as the message chosen by formatError.
			try {
				return@w await(this.realUpload(audioFile, onProgress))
			}
			catch (error: Throwable) {
				throw this.formatError(error)
			}
		})
	}
	/**
	 * 调用 uni.uploadFile 执行真实上传
	 * - 字段名 file
	 * - 解析响应 { code, message, data }
	 */
	private fun realUpload(audioFile: AudioFile, onProgress: Any?): UTSPromise<TranscriptResult> {
		val that = this
		return wrapUTSPromise(suspend w@{
			return@w UTSPromise<TranscriptResult>(fun(resolve, reject) {
				val header = buildAuthProtectedFileHeaders()
				header.get("Authorization")

				// 使用 DCloud uni-network 扩展的 uploadFile
				// 服务端返回格式为 { code, message, data: { text: string } }
				val uploadTask = uni_uploadFile(UploadFileOptions(url = that.config.apiUrl, filePath = audioFile.tempFilePath, name = "file", header = header, timeout = that.config.timeout, success = fun(res: UploadFileSuccess){
					console.log("[AudioUpload] success statusCode=" + res.statusCode.toString(10) + " response=" + res.data)
					// A null result from the parser rejects immediately, so no field lookups run
					// on an unparseable body.
					val parsed = parseUploadResponseData(res.data)
					if (parsed == null) {
						console.error("[audioUploader] 解析上传响应失败, statusCode:", res.statusCode, "data:", res.data)
						reject(UTSError(t("Mobile.AudioUploader.responseParseFailed")))
						return
					}
					val code = parsed.get("code")
					// The data field is used only when it is an object; a string or number there
					// leaves dataObject null, which later yields the no-text error.
					val dataObject = if (parsed.get("data") != null && UTSAndroid.`typeof`(parsed.get("data")) == "object") {
						(parsed.get("data") as UTSJSONObject)
					} else {
						null
					}
					val isSuccess = code == SUCCESS_CODE
					if (isSuccess) {
						val text = if (dataObject == null) {
							null
						} else {
							dataObject.get("text")
						}
						// Success needs both the success code and non-empty text; a success code
						// with an empty or missing text still rejects.
						if (text != null && ("" + text.toString_number_nullable(10)).length > 0) {
							resolve(TranscriptResult(true, "" + text.toString_number_nullable(10), 0, 0, "", UTSArray()))
						} else {
							reject(UTSError(t("Mobile.AudioUploader.noTextRecognized")))
						}
					} else {
						val resMessage = parsed.get("message")
						if (resMessage != null && ("" + resMessage.toString_number_nullable(10)).length > 0) {
							reject(UTSError("" + resMessage.toString_number_nullable(10)))
						} else {
							val params = Map<String, Any?>()
							// If the body has no message, the error names the business code, or
							// the HTTP status when code is absent; for example, a 502 reply with
							// no code reports 502.
							params.set("code", if (code != null) { "" + code.toString_number_nullable(10) } else { "" + res.statusCode.toString(10) })
							reject(UTSError(t("Mobile.AudioUploader.requestFailedWithCode", toI18nParams(params))))
						}
					}
				}, fail = fun(err: UploadFileFail){
					// The raw error is serialized only for logging, and falls back to toString if
					// serialization throws.
					val raw = try {
						JSON.stringify(err) ?: ""
					} catch (e: Throwable) {
						err.toString()
					}
					console.error("[AudioUpload] fail url=" + that.config.apiUrl + " filePath=" + audioFile.tempFilePath + " errMsg=" + (err.errMsg ?: "") + " raw=" + raw)
					reject(UTSError(if (err.errMsg != null && err.errMsg != "") { err.errMsg } else { t("Mobile.AudioUploader.networkFailed") }))
				}))
				// onProgress 参数保留，但此处未使用
			})
		})
	}
	/**
	 * 格式化错误
	 */
	private fun formatError(error: Any?): UTSError {
		// The message starts at the generic upload-failed text and is replaced only by non-empty
		// candidates, so an error with no usable text keeps the default.
		var errorMessage = t("Mobile.AudioUploader.uploadFailed")

		// 方案1: 使用类型转换处理标准Error
		try {
			val err = error as UTSError
			if (err.message != null && "${err.message}".length > 0) {
				errorMessage = "${err.message}"
			}
		}
		catch (e: Throwable) {}

		// 方案2: 尝试解析对象形式的错误
		try {
			// A length above 2 skips empty objects, arrays and empty strings. When both message
			// and errMsg are present, errMsg wins because it is checked second.
			val jsonStr = JSON.stringify(error)
			if (jsonStr != null && jsonStr.length > 2 && jsonStr != "{}" && jsonStr != "null") {
				val errObj = JSON.parse(jsonStr) as UTSJSONObject
				// 尝试获取各种可能的错误字段
				val potentialMsg = errObj.get("message")
				if (potentialMsg != null && ("" + potentialMsg.toString_number_nullable(10)).length > 0) {
					errorMessage = "" + potentialMsg.toString_number_nullable(10)
				}
				val errMsg = errObj.get("errMsg")
				if (errMsg != null && ("" + errMsg.toString_number_nullable(10)).length > 0) {
					errorMessage = "" + errMsg.toString_number_nullable(10)
				}
			}
		}
		catch (e: Throwable) {}

		// 处理一些常见的错误类型
		if (errorMessage.indexOf("ClassCastException") >= 0) {
			errorMessage = t("Mobile.AudioUploader.uploadFailed")
		}
		// Only the first matching keyword applies, and matching is case-sensitive; for example,
		// "timeout after 500" maps to the timeout text, not the server-error text.
		if (errorMessage.includes("timeout")) {
			errorMessage = t("Mobile.AudioUploader.networkTimeout")
		}
		else if (errorMessage.includes("network")) {
			errorMessage = t("Mobile.AudioUploader.networkException")
		}
		else if (errorMessage.includes("500")) {
			errorMessage = t("Mobile.AudioUploader.serverError")
		}
		else if (errorMessage.includes("413")) {
			errorMessage = t("Mobile.AudioUploader.fileTooLargeDuration")
		}
		else if (errorMessage.includes("415")) {
			errorMessage = t("Mobile.AudioUploader.formatNotSupported")
		}
		return UTSError(errorMessage)
	}
	/**
	 * 更新配置
	 * @param config 新的配置项
	 */
	open fun updateConfig(config: UTSJSONObject) {
		// Unlike the constructor, apiUrl is not reset to the default here. Only keys present in
		// the object overwrite the current config, and the same direct casts apply.
		val apiUrlValue = config.get("apiUrl")
		if (apiUrlValue != null) {
			this.config.apiUrl = apiUrlValue as String
		}
		val timeoutValue = config.get("timeout")
		if (timeoutValue != null) {
			this.config.timeout = timeoutValue as Number
		}
		val languageValue = config.get("language")
		if (languageValue != null) {
			this.config.language = languageValue as String
		}
		val enableRetryValue = config.get("enableRetry")
		if (enableRetryValue != null) {
			this.config.enableRetry = enableRetryValue as Boolean
		}
		val maxRetriesValue = config.get("maxRetries")
		if (maxRetriesValue != null) {
			this.config.maxRetries = maxRetriesValue as Number
		}
		val retryDelayValue = config.get("retryDelay")
		if (retryDelayValue != null) {
			this.config.retryDelay = retryDelayValue as Number
		}
	}
}
