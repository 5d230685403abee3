/*
 * Polls for a completed conversation's latest open-UI message to be resolved. It makes up to five
 * tries, waiting 250, 750, 1500, 3000 and then 6000 ms. Each try re-reads the message list and
 * stops once nothing is unresolved or the conversation turns active or streaming. Otherwise it
 * re-fetches the conversation and passes a successful response to handleQueryConversation,
 * ignoring any errors.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

suspend fun AgentDetailService.hydrateCompletedOpenUiIfNeeded(isTempChat: Boolean) {
	if (isTempChat) {
		return
	}
	val convId = data.conversationId.value
	if (convId == null || numberEquals(convId, 0)) {
		return
	}

	val retryDelays = _uA<Number>(250, 750, 1500, 3000, 6000)
	var i: Number = 0
	while (i.compareTo(retryDelays.length) < 0) {
		val messageList = data.messageList.value as UTSArray<MessageInfo>
		val latestOpenUi = findLatestOpenUiMessage(messageList)
		if (hasUnresolvedOpenUi(latestOpenUi) == false) {
			return
		}
		await(waitForOpenUiHydrate(retryDelays[i]))
		// The check comes after the wait, so a conversation that resumes during the delay is not
		// overwritten by a fetched snapshot.
		if (data.isConversationActive.value == true || chatService.isCurrentlyStreaming()) {
			return
		}
		try {
			val res = await(apiAgentConversation(convId))
			if (apiResCode(res) == SUCCESS_CODE) {
				await(handleQueryConversation(res))
			}
		} catch (e: Throwable) {
			// Ignore best-effort hydration failures.
		}
		i++
	}
}
