/*
 * Keeps chats and messages as JSON strings in synchronous key-value storage. The chat list sits
 * under one key. Each chat keeps its own list of message ids under a key built from a prefix, the
 * chat id and "-msgIds". Each message body sits under its own prefixed key. Messages are written
 * through addMessage so their ids are listed and getChatMessages and deleteChat can find them
 * later. Most failures are logged and turned into an empty array, null or false.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf

class StorageManager {
	fun getChatList(): UTSArray<AiChat> {
		try {
			// A stored value that is not a String makes this cast throw, and the catch then
			// returns an empty list.
			val chatListStr = getStorageSync(STORAGE_KEYS.CHAT_LIST) as String;
			// An empty string skips parsing and gives an empty array.
			return if (chatListStr.length > 0) JSON.parse<UTSArray<AiChat>>(chatListStr) as UTSArray<AiChat> else utsArrayOf();
		}
		catch (e: Throwable) {
			console.error("获取会话列表失败:", e);
			return utsArrayOf();
		}
	}
	
	fun saveChatList(chatList: UTSArray<AiChat>): Boolean {
		try {
			setStorageSync(STORAGE_KEYS.CHAT_LIST, JSON.stringify(chatList));
			return true;
		}
		catch (e: Throwable) {
			console.error("保存会话列表失败:", e);
			return false;
		}
	}
	
	private fun _getChatMsgIds(chatId: String): UTSArray<String> {
		try {
			// The key has the form prefix + chatId + "-msgIds", so chat "c1" maps to prefix +
			// "c1-msgIds".
			val chatMsgIdsKey = STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds";
			val msgIdsStr = getStorageSync(chatMsgIdsKey) as String;
			return if (msgIdsStr.length > 0) JSON.parse<UTSArray<String>>(msgIdsStr) as UTSArray<String> else utsArrayOf();
		}
		catch (e: Throwable) {
			console.error("获取会话 ${chatId} 消息ID列表失败:", e);
			return utsArrayOf();
		}
	}
	
	/**
	 * Reads, appends to and rewrites the whole id list. Duplicates are not checked, so adding one
	 * message twice lists its id twice.
	 */
	private fun _addChatMsgIds(chatId: String, msgId: String): Boolean {
		val array = _getChatMsgIds(chatId);
		array.push(msgId);
		try {
			val chatMsgIdsKey = STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds";
			setStorageSync(chatMsgIdsKey, JSON.stringify(array));
			return true;
		}
		catch (e: Throwable) {
			console.error("保存会话 ${chatId} 消息ID列表失败:", e);
			return false;
		}
	}
	
	fun getMessage(msgId: String): UniAiMsgItem? {
		try {
			val msgKey = STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId;
			val msgStr = getStorageSync(msgKey) as String;
			
			return if (msgStr.length > 0) JSON.parse<UniAiMsgItem>(msgStr) as UniAiMsgItem else null;
		}
		catch (e: Throwable) {
			console.error("获取消息 ${msgId} 失败:", e);
			return null;
		}
	}
	
	fun saveMessage(msgId: String, message: UniAiMsgItem): Boolean {
		try {
			val msgKey = STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId;
			setStorageSync(msgKey, JSON.stringify(message));
			return true;
		}
		catch (e: Throwable) {
			console.error("保存消息 ${msgId} 失败:", e);
			return false;
		}
	}
	
	fun addMessage(message: UniAiMsgItem): Boolean {
		// The id-list result is dropped, so the returned value reflects only the content write.
		_addChatMsgIds(message.chat_id, message._id);
		return saveMessage(message._id, message);
	}
	
	fun updateMessage(message: UniAiMsgItem): Boolean {
		// Rewrites only the content; the chat's id list is left as it is.
		return saveMessage(message._id, message);
	}
	
	/**
	 * Removes only the content key; the id stays listed, and getChatMessages skips it because
	 * getMessage then returns null.
	 */
	fun deleteMessage(msgId: String): Boolean {
		try {
			val msgKey = STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId;
			removeStorageSync(msgKey);
			return true;
		}
		catch (e: Throwable) {
			console.error("删除消息 ${msgId} 失败:", e);
			return false;
		}
	}
	
	fun getChatMessages(chatId: String): UTSArray<UniAiMsgItem> {
		val array = _getChatMsgIds(chatId);
		val result = utsArrayOf<UniAiMsgItem>();
		var index: Number = 0;
		while (index < array.length) {
			val msgId = array[index];
			// Ids with missing or unparseable content yield null and are left out.
			val msg = getMessage(msgId);
			if (msg != null) {
				result.push(msg);
			}
			index++;
		}
		// Sorts ascending by create_time: 100 comes before 250 because 100 - 250 is negative.
		return result.sort({item: UniAiMsgItem, item1: UniAiMsgItem ->
			return@sort (item.create_time - item1.create_time);
		});
	}
	
	// 删除整个会话（包括所有消息和会话本身
	fun deleteChat(chatId: String): Boolean {
		try {
			// 获取会话的所有消息ID
			val array = _getChatMsgIds(chatId);
			
			// 删除所有消息内容
			var index: Number = 0;
			while (index < array.length) {
				// A failed delete is logged inside deleteMessage and does not stop the loop.
				deleteMessage(array[index]);
				index++;
			}
			
			// 删除消息ID列表
			val chatMsgIdsKey = STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds";
			removeStorageSync(chatMsgIdsKey);
			
			// 从会话列表中删除该会话
			val chatList = getChatList();
			// When the chat is absent, findIndex gives -1 and the list is saved unchanged.
			val chatIndex = chatList.findIndex({chat: AiChat -> return@findIndex chat.id == chatId });
			if (chatIndex >= 0) {
				chatList.splice(chatIndex, 1);
			}
			// The save result is ignored, so deleteChat still returns true if this write fails.
			saveChatList(chatList);
			
			return true;
		}
		catch (e: Throwable) {
			console.error("删除会话 ${chatId} 失败:", e);
			return false;
		}
	}
}
