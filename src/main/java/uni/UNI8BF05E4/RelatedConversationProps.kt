/*
 * Declares a props shape with one optional JSON object, agentInfo.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

interface RelatedConversationProps {
	var agentInfo: UTSJSONObject?
}
