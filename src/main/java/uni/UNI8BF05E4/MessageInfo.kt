/*
 * Extends ChatMessageDto with nullable per-message fields such as index, status, final result and
 * interaction lists; MessageInfoClass implements it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface MessageInfo: ChatMessageDto {
    var index: Number?
    var status: MessageStatusEnum__1?
    var finalResult: ConversationFinalResult?
    var processingList: UTSArray<ProcessingInfo>?
    var markdownElList: UTSArray<markdownElItem>?
    var componentExecutedList: Any?
    var mcpAskInteractions: Any?
    var acpPermissionInteractions: Any?
    var speakableText: String?
}
