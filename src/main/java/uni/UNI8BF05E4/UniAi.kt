/*
 * Holds the reactive chat state (chat list, active chat id, settings, pending images) and persists
 * it through StorageManager. sendMsg adds a user message and an empty "uni-ai" placeholder to the
 * active chat, then answerQuestion starts a new RequestAiWorker and fills that placeholder from
 * the worker's messages. Every worker message except a title change queues a debounced storage
 * write of the placeholder. The init block runs after all fields are set: it loads the stored
 * chats, reads the saved setting, and watches setting to sync changes to the proxy web and to
 * storage.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getStorage
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Object
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess

open class UniAi {
	/**
	 * Every persistence path goes through this one manager: chat list, message add/update and chat
	 * deletion.
	 */
	private var storageManager: StorageManager = StorageManager()
	open var webSocketManager: WebSocketManager = WebSocketManager()
	//  用户是否在页面中渲染中
	open var canRenderVue: Boolean = true
	/**
	 * The worker is told only when the value actually changes, and only if a worker currently
	 * exists.
	 */
	open var canRender: Boolean
		get() {
			return this.canRenderVue
		}
		set(value) {
			if (this.canRenderVue != value) {
				this.canRenderVue = value
				// 通知 RequestAiWorker 更新渲染状态
				getRequestAiWorker()?.postMessage(_uO("type" to "setCanRender", "value" to value))
			}
		}
	/**
	 * Reads and writes go to setting.llm, so assigning llm fires the deep setting watcher
	 * registered in init and is persisted from there.
	 */
	open var llm: UniAiLlm
		get() = this.setting.llm
		set(value) {
			this.setting.llm = value
		}
	/**
	 * Images waiting for the next sendMsg, which copies their paths into the user message and then
	 * empties this array.
	 */
	open var imgList: UTSArray<UniAiImgItem> = reactive(utsArrayOf<UniAiImgItem>())
	open var currentUser: UniAiUserInfo = getCurrentUser()
	/**
	 * Looked up on every access, so it is null whenever activeId matches no chat, for example
	 * while activeId is still the initial "".
	 */
	open val currentChat: UniAiChatItem?
		get() {
			return this.chat.datas.find(fun(item: UniAiChatItem): Boolean {
				return item.id == this.chat.activeId;
			}
			)
		}
	/**
	 * Defaults that stay in effect until a stored "uni-ai-setting" is read in init.
	 */
	open var setting: UniAiSetting = reactive(UniAiSetting("light", "zh-CN", UniAiLlm(getDefaultLLM().provider, getDefaultLLM().model, false)))
	/**
	 * datas is kept newest first, because addChat inserts with unshift and index 0 is treated as
	 * the latest chat.
	 */
	open var chat: UniAiChat = reactive<UniAiChat>(UniAiChat(reactive(utsArrayOf<UniAiChatItem>()), ""))
	/**
	 * Built fresh on every read as user id (or "tmp"), hex milliseconds and a hex random part. For
	 * example, Math.random() = 0.5 gives floor(5000), which is "1388".
	 */
	open val localMsgId: String
		get() {
			return ((if (this.currentUser._id != null) {
				this.currentUser._id
			} else {
				"tmp"
			}) + "_" + 
			Date.now().toString(16) + "_" + 
			Math.floor(Math.random() * 10000).toString(16))
		}
	/**
	 * A value of 0 means no write is pending; sM2SMsg is the message the pending timer will write.
	 */
	open var sM2STimer: Number = 0
	private var sM2SMsg: UniAiMsgItem? = null
	/**
	 * A chat is added only when checkEmpty is false or the newest chat already has messages.
	 * Either way, activeId moves to index 0 on the next tick, so an existing empty chat is reused
	 * rather than duplicated.
	 */
	open fun addChat(checkEmpty: Boolean = true) {
		// 检测最新一组消息是否有数据
		val item: UniAiChatItem? = if (numberEquals(this.chat.datas.length, 0)) {
			null
		} else {
			this.chat.datas.get(0)
		}
		if (!checkEmpty || !numberEquals(item?.msgList?.length, 0)) {
			val currentTime = Date.now()
			val chatData = UniAiChatItem(
				this.localMsgId,
				"新对话",
				"none",
				"",
				reactive(utsArrayOf<UniAiMsgItem>()),
				currentTime
			)
			this.chat.datas.unshift(chatData)
			// 保存到存储
			saveChatList2Storage()
		}
		nextTick(fun() {
			this.chat.activeId = this.chat.datas.get(0).id
		}
		)
	}
	/**
	 * If this is the only chat, a fresh chat is forced first so the list never becomes empty. If
	 * the deleted chat is active, the first other chat becomes active. Removal from memory and
	 * storage is deferred to nextTick.
	 */
	open fun deleteChat(chatId: String) {
		if (numberEquals(getUniAi().chat.datas.length, 1)) {
			getUniAi().addChat(false)
			this.chat.activeId = getUniAi().chat.datas.get(0).id
		} else if (getUniAi().chat.activeId == chatId) {
			getUniAi().chat.activeId = getUniAi().chat.datas.find(fun(item): Boolean {
				return item.id != chatId;
			}
			)!!.id
		}
		nextTick(fun() {
			val chatIndex = getUniAi().chat.datas.findIndex(fun(item): Boolean {
				return item.id == chatId;
			}
			)
			// In the single-chat case the new chat sits at index 0, so findIndex locates the old
			// chat at index 1.
			getUniAi().chat.datas.splice(chatIndex, 1)
			this.storageManager.deleteChat(chatId)
		}
		)
	}
	open var beforeRequestAiFns: UTSArray<() -> Unit> = utsArrayOf()
	/**
	 * Returns the last message of the current chat whatever its sender; right after sendMsg this
	 * is the AI placeholder.
	 */
	open fun getLastAiMsg(): UniAiMsgItem? {
		if (this.currentChat != null && this.currentChat!!.msgList.length > 0) {
			return this.currentChat!!.msgList.get(this.currentChat!!.msgList.length - 1)
		} else {
			return null
		}
	}
	open fun updateMsg2Storage(msg: UniAiMsgItem) {
		// Debounce: each call cancels the pending write, so only the last call within 1000 ms
		// reaches storage. A pending write for a different message is written at once.
		if (!numberEquals(this.sM2STimer, 0)) {
			clearTimeout(this.sM2STimer)
			this.sM2STimer = 0
			val pendingMsg = this.sM2SMsg
			if (pendingMsg != null && pendingMsg._id != msg._id) {
				this.storageManager.updateMessage(pendingMsg)
			}
		}
		this.sM2SMsg = msg
		// The closure clears the pending state before writing, so the next call sees no timer to
		// cancel.
		this.sM2STimer = setTimeout(fun() {
			this.sM2STimer = 0
			this.sM2SMsg = null
			this.storageManager.updateMessage(msg)
		}
		, 1000)
	}
	/**
	 * Only id, title and update_time are written here; message bodies are stored separately
	 * through addMessage and updateMessage. An empty list is never written.
	 */
	open fun saveChatList2Storage() {
		// 转换为存储所需的格式
		val currentData = this.chat.datas
		// 检查数据是否存在且不为空
		if (currentData.length > 0) {
			val chatList = currentData.map<AiChat>(fun(item): AiChat {
				return AiChat(
					item.id,
					item.title,
					item.update_time
				);
			}
			)
			this.storageManager.saveChatList(chatList)
		}
	}
	open fun updateChatUpdateTime(chatId: String) {
		val chat = this.chat.datas.find(fun(item): Boolean {
			return item.id == chatId;
		}
		)
		if (chat == null) {
			throw UTSError("updateChatUpdateTime 对话不存在" + chatId)
		}
		chat!!.update_time = Date.now()
		// 保存到存储
		this.saveChatList2Storage()
	}
	/**
	 * 更新对话标题并保存到存储
	 */
	open fun updateChatTitle(chatId: String, title: String) {
		val chat = this.chat.datas.find(fun(item): Boolean {
			return item.id == chatId;
		}
		)
		if (chat == null) {
			console.error("updateChatTitle 对话不存在", chatId)
			throw UTSError("updateChatTitle 对话不存在")
		}
		chat!!.title = title
		// 保存到存储
		this.saveChatList2Storage()
	}
	/**
	 * 从新存储结构加载数据
	 */
	private fun loadDataFromNewStorage() {
		try {
			// 从新存储管理器获取聊天列表
			val chatList = this.storageManager.getChatList()
			if (numberEquals(chatList.length, 0)) {
				this.addChat()
			} else {
				// 加载聊天列表
				var i: Number = 0
				while (i < chatList.length) {
					val chat = chatList.get(i)
					// 创建聊天项
					val chatItem = UniAiChatItem(
						chat.id,
						chat.title,
						"none",
						"",
						reactive(utsArrayOf<UniAiMsgItem>()),
						chat.update_time
					)
					// 加载消息列表
					val messages = this.storageManager.getChatMessages(chat.id)
					// toRaw unwraps the loaded array before its items are spread into the reactive
					// msgList.
					chatItem.msgList.push(*toRaw(messages).toTypedArray())
					this.chat.datas.push(chatItem)
					i++
				}
				// 设置活动聊天
				if (this.chat.datas.length > 0) {
					this.chat.activeId = this.chat.datas.get(0).id
				}
			}
		} catch (error: Throwable) {
			console.error("从新存储结构加载数据失败:", error)
			addChat()
		}
	}
	/**
	 * Requires an active chat. The base message is merged with chat_id, a new _id, create_time,
	 * state 0, an empty markdownElList and rendered false; later keys override the base. The JSON
	 * round trip turns the merge into a UniAiMsgItem.
	 */
	open fun addMsg(msg: UniAiBaseMsgItem): UniAiMsgItem {
		val msgList = this.currentChat!!.msgList
		val msgData: UniAiMsgItem = JSON.parse<UniAiMsgItem>(Object.assign(_uO(), msg, _uO("chat_id" to this.currentChat!!.id, "_id" to this.localMsgId, "create_time" to Date.now(), "state" to 0, "markdownElList" to utsArrayOf<UniAiMarkdownElItem>(), "rendered" to false)).toJSONString())!!
		// 推入数据和保存到存储
		msgList.push(msgData)
		this.storageManager.addMessage(msgData)
		if (msg.from_uid != "uni-ai") {
			// The first 20 characters are cut before newlines are removed, so "Hi\nthere" becomes
			// "Hithere" and titles can be shorter than 20.
			this.currentChat!!.title = msg.body.substring(0 as Number, 20 as Number).replace(UTSRegExp("\\n", "g"), "")
		}
		this.updateChatUpdateTime(this.currentChat!!.id)
		// Returns the element stored in msgList rather than msgData, so callers mutate the array's
		// own entry.
		return msgList.get(msgList.length - 1)
	}
	/**
	 * 删除消息
	 */
	open fun deleteMsg(msgId: String) {
		// Removes the message only from the in-memory list and throws when the id is not found.
		val msgList = this.currentChat!!.msgList
		// 查找消息索引
		val index = msgList.findIndex(fun(item): Boolean {
			return item._id == msgId;
		}
		)
		if (index != -1) {
			msgList.splice(index, 1)
		} else {
			console.error("需要删除的消息未找到", msgId, this.currentChat!!.msgList)
			throw UTSError("需要删除的消息未找到")
		}
	}
	open fun abortRequest() {
		getRequestAiWorker()?.postMessage(_uO("type" to "abortRequest"))
	}
	/**
	 * An empty argument falls back to the current chat's inputContent. Whitespace-only input
	 * rejects the promise. The placeholder's third argument links it to the user message's _id.
	 */
	open fun sendMsg(reassignedInputContent: String = ""): UTSPromise<Unit> {
		var inputContent = reassignedInputContent
		return wrapUTSPromise(suspend {
			if (inputContent == "") {
				inputContent = this.currentChat!!.inputContent
			}
			inputContent = inputContent.trim()
			if (inputContent.length == 0) {
				throw UTSError("发给 AI 的消息不能为空")
			}
			console.log("send inputContent", inputContent)
			// 构建用户消息
			val userMsg = UniAiBaseMsgItem(
				inputContent,
				(if (this.currentUser._id != null) {
					this.currentUser._id
				} else {
					"tmp_user_"
				})!!
			)
			// 处理图片
			if (this.imgList.length > 0) {
				userMsg.img_url_list = this.imgList.map<String>(fun(item): String {
					return item.path;
				}
				)
				// Setting length to 0 empties the array in place.
				this.imgList.length = 0
			}
			// 构建 AI 消息
			val userMsgItem = this.addMsg(userMsg)
			val aiMsg = UniAiBaseMsgItem(
				"",
				"uni-ai",
				userMsgItem._id
			)
			val aiMsgItem = this.addMsg(aiMsg)
			this.answerQuestion(aiMsgItem)
		}
		)
	}
	/**
	 * 清空消息
	 */
	open fun resetMsg(msg: UniAiMsgItem) {
		// 重置消息
		msg.body = ""
		msg.rendered = false
		msg.error_msg = null
		msg.thinkContent = null
		msg.markdownElList = utsArrayOf()
		this.updateMsg2Storage(msg)
	}
	/**
	 * A new worker replaces the global one on every call. The request is built from the whole
	 * msgList, which already includes the empty placeholder. Message handlers capture aiMsgItem,
	 * but the state handlers read currentChat when each message arrives.
	 */
	open fun answerQuestion(aiMsgItem: UniAiMsgItem) {
		getProxyWeb().callbackMap.clear()
		this.updateChatUpdateTime(this.currentChat!!.id)
		this.currentChat!!.state = "processing"
		// 使用 worker 来处理 AI 请求
		val options = RequestAiOptions("requestAi", this.getMsgToAi(this.currentChat!!), this.llm, this.currentChat!!.id)
		setRequestAiWorker(RequestAiWorker())
		getRequestAiWorker()?.postMessage(options)
		getRequestAiWorker()?.onMessage(fun(res: IUTSObject) {
			if (res !is OnMessageOptions) {
				console.log("onMessage 类型错误", res)
				return
			}
			// The dispatch table is rebuilt for every incoming message and keyed by res.type.
			val mapData = Map<String, () -> Unit>(_uA(
				_uA(
					"setMarkdownElList", fun() {
						// 检查当前对话是否已停止
						if (this.currentChat!!.state == "stop") {
							console.log("setMarkdownElList 当前对话已停止，忽略消息")
							return
						}
						// "set" replaces the whole list, "update" rewrites one index, "remove"
						// splices size items from index, and "add" appends.
						if (res.action == "set" && res.markdownElList != null) {
							aiMsgItem.markdownElList = res.markdownElList!!
						} else if (res.action == "update") {
							if (res.index!! < aiMsgItem.markdownElList.length) {
								val newEl = res.markdownElList!!.get(0)
								// Scans backwards for the last position where old and new token
								// texts match, then replaces from there. For old [a,b,c] and new
								// [a,b,c2,d], the scan stops at 1 and the result is [a,b,c2,d].
								// With no match, only tokens beyond the old length are appended.
								if (newEl.type == "list") {
									val oldEl = aiMsgItem.markdownElList.get(res.index!!).datasList.get(0)
									val newListToken = newEl.datasList.get(0)
									var diffStartIndex = oldEl.length
									if (newListToken.length >= oldEl.length) {
										var i: Number = oldEl.length - 1
										while (i >= 0) {
											if (oldEl.get(i).text == newListToken.get(i).text) {
												diffStartIndex = i
												break
											}
											i--
										}
										oldEl.splice(diffStartIndex, oldEl.length - diffStartIndex, *toRaw(newListToken.slice(diffStartIndex)).toTypedArray())
									} else {
										// If the new list is shorter, the old tokens are cut to
										// its length; old [a,b,c] and new of length 2 leave [a,b].
										oldEl.splice(newListToken.length, oldEl.length - newListToken.length)
									}
								} else {
									aiMsgItem.markdownElList.set(res.index!!, newEl)
								}
							} else {
								console.error("setMarkdownElList 索引越界", res.index!!, aiMsgItem.markdownElList.length)
							}
						} else if (res.action == "remove") {
							aiMsgItem.markdownElList.splice(res.index!!, res.size!!)
						} else if (res.action == "add") {
							aiMsgItem.markdownElList.push(*toRaw(res.markdownElList!!).toTypedArray())
						}
					}
				),
				_uA(
					"setThinkContent", fun() {
						aiMsgItem.thinkContent = res.data as String
					}
				),
				_uA(
					"setMsgBody", fun() {
						aiMsgItem.body = res.data as String
					}
				),
				_uA(
					"setMsgState", fun() {
						this.currentChat!!.state = res.data as String
					}
				),
				_uA(
					"setErrorMsg", fun() {
						aiMsgItem.error_msg = res.data as String
					}
				),
				_uA(
					"setCurrentChatState", fun() {
						// 设置当前对话状态
						this.currentChat!!.state = res.data as String
						// A "stop" state also marks the answer as fully rendered.
						if (res.data == "stop") {
							aiMsgItem.rendered = true
						}
					}
				),
				_uA(
					"setRendered", fun() {
						aiMsgItem.rendered = res.data as Boolean
					}
				),
				_uA(
					"setChatTitle", fun() {
						this.updateChatTitle(aiMsgItem.chat_id, res.data as String)
					}
				)
			))
			val cb = mapData.get(res.type)
			if (cb != null) {
				cb!!()
			} else {
				console.error("other answerQuestion message", res)
			}
			// Unknown message types are logged but still trigger the storage write; title changes
			// are already saved by updateChatTitle.
			if (res.type != "setChatTitle") {
				// 存储到新存储管理器
				this.updateMsg2Storage(aiMsgItem)
			}
		}
		)
	}
	// 转换消息格式为大模型所需格式
	open fun getMsgToAi(chatItem: UniAiChatItem): UTSArray<UniAiRequestAiCoMessage> {
		val rMsg = utsArrayOf<UniAiRequestAiCoMessage>()
		chatItem.msgList.forEach<UniAiMsgItem>(fun(item, _) {
			var content: Any = item.body
			if (item.from_uid != "uni-ai") {
				if ((item.img_url_list?.length ?: 0) > 0) {
					val parseItem = item.img_url_list!!.map<UniAiImgParse>(fun(url): UniAiImgParse {
						return UniAiImgParse("image_url", UniAiImageUrl(url));
					}
					)
					content = parseItem
					(content as UTSArray<UTSObject>).push(UniAiTextParse("text", item.body))
				}
			}
			val reqItem = UniAiRequestAiCoMessage(if (item.from_uid == "uni-ai") {
				"assistant"
			} else {
				"user"
			}, content)
			rMsg.push(reqItem)
		}
		)
		return rMsg
	}
	open fun onBeforeRequestAi(fn: () -> Unit) {
		this.beforeRequestAiFns.push(fn)
	}
	/**
	 * Hooks run in the order they were registered.
	 */
	open fun emitBeforeRequestAi() {
		this.beforeRequestAiFns.forEach(fun(fn) {
			fn()
		}
		)
	}
	init {
		setGlobalWebSocketManager(this.webSocketManager)
		this.webSocketManager.init()
		this.loadDataFromNewStorage()
		// The setting is read asynchronously, so the defaults are in effect until this callback
		// runs.
		getStorage(GetStorageOptions("uni-ai-setting", fun(res: GetStorageSuccess){
			if (res.data != null) {
				// Fields are copied one by one onto the existing reactive object, which the
				// watcher and llm accessor read; each copy triggers the watcher.
				val newSetting = JSON.parse<UniAiSetting>(JSON.stringify(res.data))!!
				this.setting.theme = newSetting.theme
				this.setting.language = newSetting.language
				this.setting.llm = newSetting.llm
			}
		}, fun(_err: UniError){}))
		// 设置中的数据变更时，需要同步到存储
		watch(fun(): UniAiSetting {
			return this.setting;
		}, fun() {
			getProxyWeb().callMethod(_uO("action" to "setSetting", "data" to this.setting), fun(res: UTSJSONObject){
				console.log("setSetting", res)
			})
			setStorage(SetStorageOptions("uni-ai-setting", this.setting, fun(_res: SetStorageSuccess){}, fun(err: UniError){
				console.error("uni-ai-setting 存储失败", err)
			}))
		}, WatchOptions(deep = true, immediate = true))
	}
}
