/*
 * Declares a props shape carrying a single agentInfo JSON object.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

interface MoreInfoProps {
     var agentInfo: UTSJSONObject
}
