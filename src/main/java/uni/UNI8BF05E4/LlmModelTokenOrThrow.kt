/*
 * Returns the cached bailian token while unexpired and non-empty, otherwise defers to
 * throwTokenNotConfigured.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import io.dcloud.uts.compareTo

suspend fun llmModelTokenOrThrow(): String {
	if (bailianTokenInfo.expireTime > Date.now() && bailianTokenInfo.token.length > 0) {
		return bailianTokenInfo.token;
	}
	return throwTokenNotConfigured("bailian");
}
