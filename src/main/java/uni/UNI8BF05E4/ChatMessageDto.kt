/*
 * Declares the fields of a chat message. role, time and messageType are non-null, the others are
 * optional, and id and metadata are untyped.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface ChatMessageDto {
  var role: AssistantRoleEnum;
  var type: MessageModeEnum?;
  var time: String;
  var text: String?;
  var think: String?;
  var finished: Boolean?;
  var ext: UTSArray<MessageQuestionExtInfo>?;
  var attachments: UTSArray<AttachmentFile>?;
  var id: Any?;
  var requestId: String?;
  var metadata: Any?;
  var messageType: MessageTypeEnum;
}
