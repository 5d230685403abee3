/*
 * Fetches the first page of conversations, excluding project ones, and caches it with a next-page
 * cursor taken from the last row's id. It returns false without touching the cache if the
 * generation changed or the response failed.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString_number_nullable

suspend fun prefetchConversationListRun(generation: Number): Boolean {
	val params = ConversationListParams()
	params.agentId = null
	params.lastId = null
	params.limit = TASK_PAGE_SIZE
	params.projectFilter = "exclude"
	val response: UTSJSONObject = await(apiAgentConversationList(params))
	// The generation is compared after the await, so a cacheGeneration change during the request
	// discards this response.
	if (!(numberEquals(generation, cacheGeneration) && apiResCode(response) == SUCCESS_CODE)) {
		return false;
	}
	val rows = normalizeConversationList(apiResData(response))
	var nextCursorId: Number? = null
	if (rows.length > 0) {
		val lastRowId = rows[rows.length - 1]["id"]
		// A null id parses to 0, which fails the positive check and leaves no cursor.
		val parsedId: Number = if (lastRowId != null) parseFloat("" + lastRowId.toString_number_nullable(10)) else 0
		// comparing the value with itself rules out NaN
		if (numberEquals(parsedId, parsedId) && parsedId > 0) {
			nextCursorId = parsedId
		}
	}
	setCachedConversationList(rows, nextCursorId, rows.length > 0)
	return true
}
