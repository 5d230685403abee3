/*
 * Tracks one image captcha request at a time. begin clears the old state and returns a new
 * sequence number, and complete applies a result only if that number still matches, so late
 * replies are dropped. For example, if begin returns 4, a late complete(3, ...) returns false.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

class ImageCaptchaChallenge {
	var loading: Boolean = false
	var captchaId: String = ""
	var captchaCode: String = ""
	var image: String = ""
	var requestSeq: Number = 0
	constructor() {}
	fun begin(): Number {
		this.invalidate()
		this.loading = true
		return this.requestSeq
	}
	fun complete(seq: Number, captchaId: String, image: String): Boolean {
		if (!numberEquals(seq, this.requestSeq)) {
			return false
		}
		this.loading = false
		// An empty id or image leaves the fields that begin cleared still blank.
		if (captchaId.length > 0 && image.length > 0) {
			this.captchaId = captchaId
			this.image = image
		}
		this.captchaCode = ""
		return true
	}
	fun invalidate() {
		this.requestSeq = this.requestSeq + 1
		this.captchaId = ""
		this.captchaCode = ""
		this.image = ""
		this.loading = false
	}
}
