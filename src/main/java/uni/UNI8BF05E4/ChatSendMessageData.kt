/*
 * Groups a message string with uploaded files, skill ids and selected components. All three
 * collections start empty and agentMode starts null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class ChatSendMessageData {
  var messageInfo: String = "";
  var files: UTSArray<UploadFileInfo> = UTSArray();
  var skillIds: UTSArray<Number> = UTSArray();
  var selectedComponents: UTSArray<AgentSelectedComponentInfo> = UTSArray();
  var agentMode: String? = null;
}
