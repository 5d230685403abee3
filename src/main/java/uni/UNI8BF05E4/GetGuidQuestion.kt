/*
 * Fetches a published agent's info and fills the chat suggestion list with at most its first five
 * guide questions; a non-success code leaves the list untouched, while missing data yields an
 * empty list.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf

internal suspend fun AgentDetailService.getGuidQuestion(agentId: Number) {
	val response = apiPublishedAgentInfo(agentId).await();
	if (apiResCode(response) == SUCCESS_CODE) {
		var questions: UTSArray<Any?> = utsArrayOf<Any?>();
		var questionsRaw: Any? = apiResData(response)
		if (questionsRaw != null) {
			// The response data may be either a UTSJSONObject or a Map
			questionsRaw = try {
				(questionsRaw as UTSJSONObject).get("guidQuestionDtos")
			} catch (e: Throwable) {
				try {
					(questionsRaw as Map<String, Any?>).get("guidQuestionDtos")
				} catch (e1: Throwable) {
					null
				}
			}
			if (questionsRaw != null) {
				// Round-tripping through JSON turns whichever container holds the questions into a
				// UTSArray.
				val list: UTSArray<Any?>? = JSON.parse<UTSArray<Any?>>(JSON.stringify(questionsRaw));
				if (list != null) {
					questions = list.slice(0, 5);
				}
			}
		}
		data.chatSuggestList.value = questions;
	}
};
