/*
 * Starts loading a temporary chat by recording the captcha and setting the loading flag first. It
 * then reuses a stored temporary conversation uid if one exists, or otherwise requests a new
 * conversation with the captcha.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.toString

fun handleCreateTempChatConversation(
    captchaVerifyParam: Any?,
    data: AgentDetailData,
    queryTempConversation: (String) -> UTSPromise<Unit>,
    createTempChatConversation: (String) -> UTSPromise<Unit>
): UTSPromise<Unit> {
    val effectiveCaptcha: String = if (captchaVerifyParam != null) ("" + captchaVerifyParam.toString(10)) else ""
    data.captchaVerifyParam.value = effectiveCaptcha
    data.isLoadingConversation.value = true
    val tempUid = getStorageSync(TEMP_CONVERSATION_UID)
	if (tempUid != null) {
	    val tempUidStr = tempUid as String
	    // A stored uid that is an empty string counts as absent and falls through to creating a
	    // new conversation.
	    if (tempUidStr.length > 0) {
	        data.conversationUid.value = tempUidStr
	        return queryTempConversation(tempUidStr)
	    }
	    return createTempChatConversation(effectiveCaptcha)
	}
    return createTempChatConversation(effectiveCaptcha)
}
