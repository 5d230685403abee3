/*
 * Props carrying one optional UTSJSONObject summary, which may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

interface CreditsBreakdownProps {
	var summary: UTSJSONObject?
}
