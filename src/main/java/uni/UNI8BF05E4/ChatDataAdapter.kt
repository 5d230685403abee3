/*
 * Converts chat messages between the MessageInfo shape and the MsgItem shape, and turns streamed
 * SSE chunks into MsgItems. Every MsgItem is created through buildMsgItem. Small private lookups
 * translate role, status and time, and unknown input falls back to the user side or to the normal
 * state. processSSEChunks keeps only the chunks that isRenderableSSEChunk accepts, builds one item
 * per message id from the first chunk, and appends the text of later chunks to it. The reverse
 * conversion fills a UTSJSONObject and casts it, so fields that MsgItem lacks get fixed empty
 * values.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

// 工具数据适配器 - 用于转换 uni-ai MessageInfo 和 uni-chat MsgItem
open class ChatDataAdapter {
  /**
   * All helpers sit in the companion, so callers use them without creating an adapter.
   */
  companion object {

  // 从 uni-ai MessageInfo 格式转换到 uni-chat MsgItem 格式
  fun convertToMsgItem(messageInfo : MessageInfo) : MsgItem {
    val markdownElList : UTSArray<UniAiMarkdownElItem> = convertMessageMarkdownElList(messageInfo.markdownElList);
    // A null processingList becomes an empty array, so the built item never holds null there.
    val processingList = messageInfo.processingList ?: UTSArray<ProcessingInfo>()
    // The id is written in base 10 when present and is otherwise an empty string. A missing role
    // maps to "user", a missing status to state 3, and chat_id is left for the caller to fill.
    return buildMsgItem(
      _id = defaultString(if (messageInfo.id != null) (messageInfo.id!!).toString(10) else null, ""),
      from_uid = getFromUid(messageInfo.role),
      body = defaultString(messageInfo.text, ""),
      create_time = parseTime(messageInfo.time),
      state = getMsgState(messageInfo.status),
      chat_id = "",
      markdownElList = markdownElList,
      processingList = processingList as UTSArray<Any>);
  }


  // 构建组件内部使用的 `MsgItem`，默认标记为未渲染。
  private fun buildMsgItem(_id : String, from_uid : String, body : String, create_time : Number, state : Number, chat_id : String, markdownElList : UTSArray<UniAiMarkdownElItem>, processingList : UTSArray<Any>) : MsgItem {
    val item = MsgItem();
    item._id = _id;
    item.from_uid = from_uid;
    item.body = body;
    item.create_time = create_time;
    item.state = state;
    item.chat_id = chat_id;
    item.markdownElList = markdownElList;
    item.processingList = processingList;
    // Every item starts unrendered, whichever builder or converter produced it.
    item.rendered = false;
    return item;
  }

  /**
   * A chunk becomes a bubble only if it is not a permission request and its data is an object with
   * a non-empty string id. For example, data {id: 42} is rejected because the id is a number.
   */
  fun isRenderableSSEChunk(chunk : SSEChunk) : Boolean {
    val chunkObject = chunk as UTSJSONObject
    val primaryType = chunkObject.get("messageType")
    val legacyType = chunkObject.get("message_type")
    // The messageType key wins, and message_type is read only when messageType is absent.
    val messageType = defaultString(if (primaryType != null) primaryType else legacyType, "")
    if (messageType == "acpRequestPermission") {
      // 权限请求不生成聊天正文气泡
      return false
    }
    val data = chunkObject.get("data")
    if (data == null || UTSAndroid.`typeof`(data) != "object") {
      return false
    }
    val messageId = (data as UTSJSONObject).get("id")
    if (UTSAndroid.`typeof`(messageId) == "string" && (messageId as String).length > 0) {
      return true
    }
    return false
  }

  // 转换 SSE 数据块到 MsgItem
  fun convertSSEChunkToMsgItem(chunk : SSEChunk, chatId : String) : MsgItem {
    console.log("Converting SSE chunk to MsgItem:", chunk);
    // A null data is replaced by an empty object, so each field below falls back to its default.
    val data = (chunk as UTSJSONObject).get("data") as UTSJSONObject? ?: UTSJSONObject() // 处理 data 为 null 的情况
    // A missing id gets a generated one and a missing role defaults to ASSISTANT. The state is 3
    // only when finished is exactly true and 2 otherwise. The markdown and processing lists start
    // empty.
    return buildMsgItem(
      _id = if (data.get("id") != null) "" + data.get("id").toString_number_nullable(10) else generateId(),
      from_uid = getFromUidFromRole(defaultString(data.get("role"), "ASSISTANT")),
      body = defaultString(data.get("text"), ""),
      create_time = parseTime(data.get("time") as String?),
      state = if (data.get("finished") == true) 3 else 2,
      chat_id = chatId,
      markdownElList = UTSArray<UniAiMarkdownElItem>(),
      processingList = UTSArray<Any>()
    ).also { res ->
      console.log("Converted MsgItem:", res);
    };
  }
  
  // 从 MsgItem 转换回 MessageInfo（用于更新消息列表）
  fun convertToMessageInfo(msgItem : MsgItem) : MessageInfo {
    val messageInfo = UTSJSONObject()

    messageInfo.set("id", msgItem._id);
    messageInfo.set("role", getAssistantRole(msgItem.from_uid));
    messageInfo.set("type", getMessageMode(msgItem.from_uid)); // 根据角色判断消息类型
    messageInfo.set("text", msgItem.body);
    messageInfo.set("think", defaultString(msgItem.thinkContent, "")); // 直接使用 MsgItem 的 thinkContent
    // create_time holds milliseconds, so it is turned back into an ISO string here.
    messageInfo.set("time", Date(msgItem.create_time).toISOString());
    // attachments, ext, finished, metadata, messageType, processingList, finalResult and requestId
    // are not taken from the MsgItem; fixed values are written for them.
    messageInfo.set("attachments", UTSArray<AttachmentFile>());
    messageInfo.set("ext", UTSArray<MessageQuestionExtInfo>());
    messageInfo.set("finished", false);
    messageInfo.set("metadata", null);
    messageInfo.set("messageType", MessageTypeEnum.USER);
    messageInfo.set("status", getMessageStatus(msgItem.state));
    messageInfo.set("markdownElList", msgItem.markdownElList ?: UTSArray<UniAiMarkdownElItem>())
    messageInfo.set("processingList", UTSArray<Any>())
    messageInfo.set("finalResult", null)
    messageInfo.set("requestId", "")

    // The JSON object is cast directly, with no check that it matches MessageInfo.
    return messageInfo as MessageInfo;
  }

  // 批量转换 MessageInfo 数组到 MsgItem 数组
  fun convertMessageListToMsgItems(messageList : UTSArray<MessageInfo>, chatId : String = "") : UTSArray<MsgItem> {
    return messageList.map { messageInfo ->
      val msgItem = convertToMsgItem(messageInfo)
      // convertToMsgItem always leaves chat_id empty, so it is overwritten here.
      msgItem.chat_id = chatId
      msgItem
    };
  }

  // 批量转换 MsgItem 数组到 MessageInfo 数组
  fun convertMsgItemsToMessageList(msgItems : UTSArray<MsgItem>) : UTSArray<MessageInfo> {
    return msgItems.map { msgItem ->
      convertToMessageInfo(msgItem)
    };
  }

  // 处理 SSE 数据块（流式响应）
  fun processSSEChunks(chunks : UTSArray<SSEChunk>, chatId : String) : UTSArray<MsgItem> {
    // The map keeps insertion order, so the results follow the order in which each id first
    // appears.
    val messageMap = Map<String, MsgItem>() // 按 ID 分组消息
      
    // 按 ID 分组并合并文本
    chunks
      .filter { chunk -> isRenderableSSEChunk(chunk) }
      .forEach { chunk ->
      val data = chunk.data!!
      // These assertions hold because the filter above already required data and a non-empty
      // string id.
      val messageId = data.id!!
      if (!messageMap.has(messageId)) {
        // 先开一票
        messageMap.set(messageId, convertSSEChunkToMsgItem(chunk, chatId))
      } else {
        // 如果已经有这个id的消息，则合并文本
        val existingMsg = messageMap.get(messageId)!!
        // Later chunks only append text. For example, chunks "He" and "llo" with id "a" give one
        // item whose body is "Hello".
        existingMsg.body += defaultString(data.text, "")
        // 这里可以根据需要更新其他字段
        if (data.finished) {
          existingMsg.state = 3 // 标记为已完成
        }
      }
    }
      
    // 转换为数组并返回
    val result : UTSArray<MsgItem> = UTSArray()
    messageMap.forEach { msgItem, _ ->
      result.push(msgItem)
    }
      
    return result
  }

  // 获取发送者 uid
  private fun getFromUid(role : AssistantRoleEnum?) : String {
    // A null or unknown role is treated as the user.
    return when (role) {
      AssistantRoleEnum.USER -> "user"
      AssistantRoleEnum.ASSISTANT -> "uni-ai"
      AssistantRoleEnum.SYSTEM -> "system"
      AssistantRoleEnum.FUNCTION -> "tool"
      else -> "user"
    }
  }

  // 从字符串角色获取 uid
  private fun getFromUidFromRole(role : String) : String {
    // The match is case-sensitive, so "assistant" in lower case maps to "user".
    return when (role) {
      "USER" -> "user"
      "ASSISTANT" -> "uni-ai"
      "SYSTEM" -> "system"
      "FUNCTION" -> "tool"
      else -> "user"
    }
  }

  // 从 uid 获取助手角色
  private fun getAssistantRole(fromUid : String) : AssistantRoleEnum {
    // This reverses getFromUid, so "tool" and FUNCTION map to each other, and an unknown uid
    // becomes USER.
    return when (fromUid) {
      "user" -> AssistantRoleEnum.USER
      "uni-ai" -> AssistantRoleEnum.ASSISTANT
      "system" -> AssistantRoleEnum.SYSTEM
      "tool" -> AssistantRoleEnum.FUNCTION
      else -> AssistantRoleEnum.USER
    }
  }

  // 根据 uid 获取消息类型
  private fun getMessageMode(fromUid : String) : MessageModeEnum {
    // Only "uni-ai" and "system" get their own modes; every other uid is CHAT.
    return when (fromUid) {
      "user" -> MessageModeEnum.CHAT
      "uni-ai" -> MessageModeEnum.ANSWER
      "system" -> MessageModeEnum.GUID
      "tool" -> MessageModeEnum.CHAT
      else -> MessageModeEnum.CHAT
    }
  }


  // 根据状态枚举获取消息状态数字
  // 对外暴露：将服务端/本地使用的 `status` 字符串/编号映射为 `uni-chat` 的消息状态数字。
  fun mapStatusToMsgState(status : Any?) : Number {
    return getMsgState(status)
  }

  /**
   * A status matches either as an enum value or by its text, so the string "error" gives 4. A null
   * or unrecognized status gives 3.
   */
  private fun getMsgState(status : Any?) : Number {

    if (status == null) return 3 // 默认为正常状态
    val statusText = "" + status.toString_number_nullable(10)
    if (status == MessageStatusEnum.Loading || statusText == "loading") {
      return 1 // 加载中
    } else if (status == MessageStatusEnum.Incomplete || statusText == "incomplete") {
      return 2 // 不完整
    } else if (status == MessageStatusEnum.Complete || statusText == "complete") {
      return 3 // 正常
    } else if (status == MessageStatusEnum.Failed || statusText == "error") {
      return 4 // 出错
    }
    return 3 // 默认正常
  }

  // 根据状态数字获取消息状态枚举
  private fun getMessageStatus(state : Number?) : MessageStatusEnum? {
    if (numberEquals(state, 1)) {
      return MessageStatusEnum.Loading
    } else if (numberEquals(state, 2)) {
      return MessageStatusEnum.Incomplete
    } else if (numberEquals(state, 3)) {
      return MessageStatusEnum.Complete
    } else if (numberEquals(state, 4)) {
      return MessageStatusEnum.Failed
    }
    return null
  }

  // 解析时间字符串为毫秒时间戳
  private fun parseTime(timeStr : String?) : Number {
    // Both a null or empty string and a parse that throws fall back to the current time.
    if (timeStr == null || timeStr.length == 0) return Date.now()
    try {
      return Date(timeStr).getTime()
    } catch (e : Throwable) {
      return Date.now()
    }
  }

  // 静态工具方法：创建简单的用户消息
  fun createUserMessage(content : String, chatId : String) : MsgItem {
    // User messages start in state 3 (normal).
    return buildMsgItem(generateId(), "user", content, Date.now(), 3, chatId, UTSArray<UniAiMarkdownElItem>(), UTSArray<Any>());
  }

  // 静态工具方法：创建简单的AI消息
  fun createAIMessage(content : String, chatId : String, markdownElements : UTSArray<UniAiMarkdownElItem>) : MsgItem {
    // AI messages start in state 2 (incomplete). slice copies the element array, so the caller's
    // array and the item's list are separate.
    return buildMsgItem(generateId(), "uni-ai", content, Date.now(), 2, chatId, markdownElements.slice(), UTSArray<Any>());
  }

  // 生成唯一ID
  private fun generateId() : String {
    // The id is the millisecond timestamp plus up to nine base-36 characters. substring(2, 11)
    // skips the "0." prefix of the random fraction.
    return Date.now().toString(10) + Math.random().toString(36).substring(2 as Number, 11 as Number);
  }
  }
}
