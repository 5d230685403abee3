/*
 * Recorder failure details: numeric error code, message and subject, each nullable and defaulting
 * to null, so callers may pass any subset.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSObject

/**
 * Hub 录音 — 失败回调
 */
open class CreateHubRecorderManagerFail : UTSObject {
	var errCode: Number? = null
	var errMsg: String? = null
	var errSubject: String? = null

	constructor(errCode: Number? = null, errMsg: String? = null, errSubject: String? = null) : super() {
		this.errCode = errCode
		this.errMsg = errMsg
		this.errSubject = errSubject
	}
}
