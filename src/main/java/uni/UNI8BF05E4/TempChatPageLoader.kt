/*
 * Sets up a temporary chat on page load. It stores the page's chatKey and drops the saved
 * temporary conversation when a different key was saved earlier. It then may start a temp chat,
 * depending on the tenant's captcha settings. handleCreateTempChat is not awaited, so this returns
 * before creation finishes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals

internal class TempChatPageLoader(
    private val options: Any,
    private val data: AgentDetailData,
    private val tenantConfigInfo: Ref<Any>,
    private val handleCreateTempChat: (captchaVerification: Any?) -> UTSPromise<Unit>
) {
    operator fun invoke() {
        val optionsObj = options as UTSJSONObject
        // This throws when options has no chatKey or holds a non-string value there.
        val pageChatKey = optionsObj.get("chatKey") as String
        data.chatKey.value = pageChatKey

        // 页面 chatKey 与已保存的不同时，清除旧的临时会话
        val savedChatKeyRaw = getStorageSync(TEMP_CHAT_KEY)
        val savedChatKey = if (savedChatKeyRaw != null) (savedChatKeyRaw as String) else ""
        // A missing saved key becomes empty and clears nothing. A saved key "a" with page key "b"
        // removes the stored conversation.
        if (savedChatKey.isNotEmpty() && pageChatKey != savedChatKey) {
            removeStorageSync(TEMP_CONVERSATION_UID)
        }
        setStorageSync(TEMP_CHAT_KEY, pageChatKey)

        val info = tenantConfigInfo.value
        // When no tenant config is loaded, no temp chat is started.
        if (info != null) {
            val infoObj = info as UTSJSONObject
            val captchaSceneId = infoObj.get("captchaSceneId")
            val captchaPrefix = infoObj.get("captchaPrefix")
            val openCaptcha = infoObj.get("openCaptcha")

            if (captchaSceneId != null && captchaPrefix != null) {
                // 已配置验证码时，仅在 openCaptcha 为 0 时直接创建
                if (numberEquals(openCaptcha as Number, 0)) {
                    handleCreateTempChat("")
                }
            } else {
                handleCreateTempChat("")
            }
        }
    }
}
