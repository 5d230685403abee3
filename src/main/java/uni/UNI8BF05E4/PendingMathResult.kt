/*
 * Pairs a markdown token with a JSON result object, and the constructor requires both.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.uniCmark.MarkdownToken

open class PendingMathResult {
	open lateinit var token: MarkdownToken
	open lateinit var res: UTSJSONObject

	constructor(token: MarkdownToken, res: UTSJSONObject) {
		this.token = token
		this.res = res
	}
}
