/*
 * Status snapshot with a presence flag and failure details, defaulting to false, zero and empty.
 */
package uni.UNI8BF05E4

class ImAgentStatusView {
	var has: Boolean = false
	var status: Number = 0
	var failCode: String = ""
	var failReason: String = ""
	constructor() {}
}
