/*
 * Refreshes the voice autoplay setting from storage first, then starts a background stream
 * reconnect without awaiting its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

fun onChatPageForeground(syncVoiceAutoPlayFromStorage: () -> Unit, service: AgentDetailService, handleBackgroundStreamReconnect: () -> UTSPromise<Unit>) {
    syncVoiceAutoPlayFromStorage()
    // 仅在会话仍在进行时尝试恢复流
    if (!service.localConversationBusy.value && !service.isSendingMessage.value) return
    handleBackgroundStreamReconnect()
}
