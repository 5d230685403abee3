/*
 * Mutable status record for an agent subject, defaulting to empty strings and zeros.
 */
package uni.UNI8BF05E4

class ImAgentStatusItem {
	var agentSubjectId: String = ""
	var status: Number = 0
	var failCode: String = ""
	var failReason: String = ""
	var updateTime: Number = 0
	constructor() {}
}
