/*
 * Stop-recording result holding temp file path, duration, file size and format; every field is
 * nullable with a null default, so callers may pass any subset.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSObject

/**
 * Hub 录音 — 停止录音回调结果
 */
open class CreateHubRecorderStopResult : UTSObject {
	var tempFilePath: String? = null
	var duration: Number? = null
	var fileSize: Number? = null
	var format: String? = null

	constructor(tempFilePath: String? = null, duration: Number? = null, fileSize: Number? = null, format: String? = null) : super() {
		this.tempFilePath = tempFilePath
		this.duration = duration
		this.fileSize = fileSize
		this.format = format
	}
}
