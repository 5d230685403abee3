/*
 * Bundles an AI request's type, message list, model settings and chat id. All four are JsonNotNull
 * and are set only through the constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RequestAiOptions : UTSObject {
	@JsonNotNull
  open var type: String
  @JsonNotNull
  open var messages: UTSArray<UniAiRequestAiCoMessage>
  @JsonNotNull
  open var llm: UniAiLlm
  @JsonNotNull
  open var chat_id: String
  constructor(type: String, messages: UTSArray<UniAiRequestAiCoMessage>, llm: UniAiLlm, chat_id: String) : super() {
    this.type = type
    this.messages = messages
    this.llm = llm
    this.chat_id = chat_id
  }
}
