/*
 * Stateless helpers for the agent detail screen, kept in a companion object. They map a parsed
 * block's first cell type to a display type, build markdown ids, and set the conversation-active
 * flag from message statuses. They also copy JSON objects into maps and turn sendMessage input
 * into a UTSJSONObject. That last step copies known keys, then falls back to typed
 * ChatSendMessageData fields, then to a JSON round trip.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.console

/**
 * AgentDetail 工具函数类
 *
 * 包含各种辅助函数和实用方法
 */
open class AgentDetailUtils {
	companion object {
		/**
		 * 从对象列表数据中推断类型
		 */
		fun determineTypeFromData(dataList: UTSArray<UTSArray<Any>>): String {
			// An empty list returns "text" before any indexing.
			if (numberEquals(dataList.length, 0)) {
				return "text";
			}

			val firstRow = dataList.get(0)
			// Only the first cell of the first row decides the type; the casts throw if that cell
			// is missing, is not a UTSJSONObject, or has no string "type".
			val firstCell = firstRow?.get(0) as UTSJSONObject
			val cellType = firstCell.get("type") as String;

			// Most names pass through unchanged, but "blockquote" becomes "quote", "hr" becomes
			// "divider", and any unknown type becomes "text".
			when (cellType) {
				"paragraph" -> {
					return "paragraph"
				}
				"heading" -> {
					return "heading"
				}
				"code" -> {
					return "code"
				}
				"math" -> {
					return "math"
				}
				"blockquote" -> {
					return "quote"
				}
				"list" -> {
					return "list"
				}
				"table" -> {
					return "table"
				}
				"hr" -> {
					return "divider"
				}
				else -> {
					return "text"
				}
			}
		}

		/**
		 * 生成唯一ID
		 */
		fun generateUniqueId(): String {
			// substring(2, 15) drops the leading "0." of the base-36 random fraction, leaving up
			// to 13 characters, as in "markdown_<ms>_k3j9x0a1b2c3d".
			return "markdown_" + Date.now().toString(10) + "_" + Math.random().toString(36).substring(2 as Number, 15 as Number)
		}

		/**
		 * 检查会话是否活跃（有进行中或会话中断中的消息）
		 */
		fun checkConversationActive(messages: UTSArray<MessageInfo>, data: AgentDetailData) {
			// True if any message is Loading or Incomplete; an empty list gives false.
			val hasActiveMessage = messages.length > 0 && messages.some({ msg: MessageInfo ->
				val status = msg.status
				status === MessageStatusEnum__1.Loading || status === MessageStatusEnum__1.Incomplete
			})
			// This flag is what stops the open-UI hydrate retries in AgentDetailService.
			data.isConversationActive.value = hasActiveMessage
		}

		/**
		 * 将 UTSJSONObject 转为 Map<String, any>
		 */
		fun utsObjToRecord(obj: UTSJSONObject?): Map<String, Any> {
			val result = Map<String, Any>()
			if (obj != null) {
				val keys = UTSJSONObject.keys(obj)
				if (keys != null) {
					var i: Number = 0
					while (i.compareTo(keys.length) < 0) {
						val value = obj.get(keys.get(i))
						// Keys with null values are left out, so the map holds only present
						// values.
						if (value != null) {
							result.set(keys.get(i), value)
						}
						i++
					}
				}
			}
			return result
		}

		/**
		 * 将 sendMessage 的入参（UTSJSONObject 或 ChatSendMessageData）统一转成 UTSJSONObject。
		 */
		fun toSendMessageParamsObject(input: Any): UTSJSONObject {
			val obj = UTSJSONObject()
			val keys = SEND_MESSAGE_PARAM_KEYS
			var copiedCount = 0
			var i: Number = 0
			while (i.compareTo(keys.length) < 0) {
				val key = keys[i] as String
				// First pass: each name in SEND_MESSAGE_PARAM_KEYS is read raw from the input, and
				// only non-null values are copied and counted.
				val value = readRawField__1(input, key)
				if (value != null) {
					obj[key] = value
					copiedCount++
				}
				i++
			}
			// Second pass: runs only if messageInfo is still missing. If the input is not a
			// ChatSendMessageData, the cast throws and the empty catch skips this pass. Empty
			// strings and empty arrays are not copied.
			if (obj.get("messageInfo") == null) {
				try {
					val data = input as ChatSendMessageData
					val info = data.messageInfo
					if (info != null && info.length > 0) {
						obj["messageInfo"] = info
						copiedCount++
					}
					if (obj.get("files") == null && data.files.length.compareTo(0) > 0) {
						obj["files"] = data.files
						copiedCount++
					}
					if (obj.get("selectedComponents") == null && data.selectedComponents.length.compareTo(0) > 0) {
						obj["selectedComponents"] = data.selectedComponents
						copiedCount++
					}
					if (obj.get("skillIds") == null && data.skillIds.length.compareTo(0) > 0) {
						obj["skillIds"] = data.skillIds
						copiedCount++
					}
					if (obj.get("agentMode") == null && data.agentMode != null) {
						obj["agentMode"] = data.agentMode
						copiedCount++
					}
				} catch (e: Throwable) { }
			}
			// Third pass: runs only when nothing was copied. The input is round-tripped through
			// JSON, and "null", "{}" or any string of two characters or fewer is ignored.
			if (copiedCount.compareTo(0) <= 0) {
				try {
					val raw = JSON.stringify(input)
					if (raw != null && raw.length > 2 && raw != "null" && raw != "{}") {
						return JSON.parse(raw) as UTSJSONObject
					}
				} catch (e: Throwable) {
					console.error("[AgentDetailUtils] toSendMessageParamsObject failed:", e)
				}
			}
			// This can be an empty object when all three passes find nothing.
			return obj
		}
	}
}
