/*
 * Envelope whose v and op default to zero, while seq, code, the JSON body and ts start as null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

class ImEnvelope {
	var v: Number = 0
	var op: Number = 0
	var reqId: String = ""
	var seq: Number? = null
	var code: String? = null
	var body: UTSJSONObject? = null
	var ts: Number? = null
	constructor() {}
}
