package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class AgentDetailService {
	
	lateinit var data: AgentDetailData
	private var isSubscribed: Boolean = false

	private var pendingBackgroundReconnect: Boolean = false
	var streamResumePending: Boolean = false
	var resumeFailStreak: Number = 0
	private var lastListFingerprint: String? = null

	open fun resumeConversationState(): UTSPromise<ConversationResumeResult> {
		return wrapUTSPromise(suspend w@{
			val convId = data.conversationId.value
			// A null or zero id, or a temp chat, means there is no server conversation to resume.
			if (convId == null || numberEquals(convId, 0) || data.isTempChat.value) {
				return@w ConversationResumeResult(false, null)
			}
			if (data.isStoppingConversation.value) {
				return@w ConversationResumeResult(false, null)
			}

			// Returns early without a request while a stream is live or this service is already
			// subscribed, so resume never runs on top of an active stream.
			if (chatService.isCurrentlyStreaming() || isSubscribed) {
				return@w ConversationResumeResult(false, null)
			}

			try {
				val rs = await(apiAgentConversation(convId)) as UTSJSONObject
				if (apiResCode(rs) != SUCCESS_CODE) {
					return@w ConversationResumeResult(false, null)
				}

				val dataObj = apiResData(rs) as UTSJSONObject?
				ensureConversationTitleFromDetail(dataObj)
				val taskStatus = dataObj?.get("taskStatus")
				// taskStatus may be an object carrying "value" or a bare value. A failed cast
				// falls to the catch, which formats the raw value in base 10. A missing status
				// gives "", which never matches EXECUTING.
				val taskStatusValue: String = if (taskStatus != null) {
					try {
						val obj = taskStatus as UTSJSONObject
						val statusRaw = obj.get("value")
						if (statusRaw != null) statusRaw.toString_number_nullable(10) else taskStatus.toString()
					} catch (e: Throwable) {
						taskStatus.toString_number_nullable(10)
					}
				} else {
					""
				}
				
				val fp = fingerprintConversationData(dataObj)
				// The conversation is reloaded only when its fingerprint differs from the last
				// recorded one.
				if (fp != lastListFingerprint) {
					await(handleQueryConversation(rs))
				}

				// Only EXECUTING counts as resumable. It clears the resume-retry state and returns
				// the raw response with true.
				if (taskStatusValue == TaskStatus.EXECUTING.toString()) {
					streamResumePending = false
					resumeFailStreak = 0
					data.isConversationActive.value = true
					return@w ConversationResumeResult(true, rs)
				} else {
					pendingBackgroundReconnect = false
					data.isConversationActive.value = false
					return@w ConversationResumeResult(false, rs)
				}
			} catch (e: Throwable) {
				console.error("[SessionResume] 恢复会话状态失败:", e)
				data.isConversationActive.value = false
				return@w ConversationResumeResult(false, null)
			}
		})
	}

	open fun handleSendMessage(
		data: Any,
		isTempChat: Boolean = false,
		onTimeout: Any? = null,
		onRequestStarted: Any? = null
	): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			handleSendMessageTask(data, this, isTempChat, onTimeout, onRequestStarted)
		})
	}

	open fun handleUpdateTopic(conversationId: String, messageInfo: String): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			handleUpdateTopicTask(conversationId, messageInfo, this)
		})
	}

	open fun clearConversationData(isTempChat: Boolean = false) {
		resetSandboxSelection()
		// 清空聊天建议列表
		data.chatSuggestList.value = UTSArray<ChatSuggestListItem>()
		data.isLoadingConversation.value = false
		data.messageList.value = UTSArray<ChatListItem>()
		data.wholeDisabled.value = false
		data.isSendMessageRef.value = false
		data.userFillVariables.value = Map()

		// 重置选中的组件为默认选中状态
		val manualComponentsList = data.manualComponents.value ?: UTSArray()
		// Only components marked defaultSelected Yes are preselected. A null list gives an empty
		// selection.
		val defaultSelectedComponents = manualComponentsList.filter { component ->
			component.defaultSelected == DefaultSelectedEnum.Yes
		}.map { component ->
			return@map AgentSelectedComponentInfo(
				id = component.id,
				type = component.type
			);
		}
		data.selectedComponents.value = defaultSelectedComponents

		// Temp chats never request a topic update.
		if (!isTempChat) {
			data.needUpdateTopicRef.value = true
		}
	}

	open fun createNewConversation(isAppDetails: Boolean = false): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// 创建新会话时不传递conversationId
			if (data.agentId.value == null || numberEquals(data.agentId.value, 0)) {
				showToast(ShowToastOptions(
					title = t("Mobile.Conversation.agentIdMissing"),
					icon = "none"
				))
				return@w;
			}
			clearConversationData(false)
			markConversationTaskCancelIfExecuting()
			// 准备接口参数
			val reqData = _uO(
				"agentId" to data.agentId.value,
				"devMode" to false
			)
			// 异步获取引导问题，不阻塞会话创建
			getGuidQuestion(data.agentId.value!!);
			// 调用创建会话接口
			val rs = await(apiAgentConversationCreate(reqData));
			val resCode = apiResCode(rs)
			val resData = apiResData(rs)
			val resMessage = apiResMessage(rs)
			// The stringify/parse round trip stores a detached copy of the response data.
			val resData2 = if (resData != null) (JSON.parse(JSON.stringify(resData)) as UTSJSONObject) else null
			// 处理接口返回结果
			if (resCode == SUCCESS_CODE && resData2 != null) {
				// 更新会话ID
				val convIdRaw = resData2.get("id")
				if (convIdRaw != null) {
					val convId = convIdRaw as Number
					// An id of 0 is treated as no conversation, and the id, info and agent state
					// are left unchanged.
					if (!numberEquals(convId, 0)) {
						resetSandboxSelection()
						data.conversationId.value = convId
						// 保存完整的会话数据到 conversationInfo
						data.conversationInfo.value = resData2

						// 保存 Agent 数据到 agentInfo
						val agentData = resData2.get("agent")
						if (agentData != null) {
							val agentJson = toAgentJson(agentData)
							data.agentInfo.value = agentJson
							syncCalledTrialCount(agentJson)

							// 从 agentData 中提取和设置 manualComponents 组件数据
							val agentObj = agentData as UTSJSONObject
							val manualComponents = agentObj.get("manualComponents")
							if (manualComponents != null) {
								data.manualComponents.value = parseManualComponents(manualComponents)
							}
						}
					}
				}
				// 初始化选中的组件（基于从会话/Agent数据中更新后的 manualComponents）
				val manualComponentsList = data.manualComponents.value ?: UTSArray()
				val defaultSelectedComponents = manualComponentsList.filter { component -> component.defaultSelected == DefaultSelectedEnum.Yes }
					.map { component -> AgentSelectedComponentInfo(id = component.id, type = component.type) }
				data.selectedComponents.value = defaultSelectedComponents
				val agentForSandbox = resData2.get("agent") as UTSJSONObject?
				val allowPrivateSandboxValue: Number = if (agentForSandbox != null) { val allowRaw = agentForSandbox.get("allowPrivateSandbox"); if (allowRaw != null) { allowRaw as Number } else { 0 } } else { 0 }
				handleGetSandboxList(numberEquals(allowPrivateSandboxValue, 1))

				if (isAppDetails) {
					// 应用详情页地址
					val url = "/subpackages/pages/app-details/app-details?id=${data.agentId.value!!.toString(10)}&conversationId=${resData2.get("id").toString_number_nullable(10)}"
				} else {
					// 智能体详情页地址
					val url = "/subpackages/pages/agent-detail/agent-detail?id=${data.agentId.value!!.toString(10)}&conversationId=${resData2.get("id").toString_number_nullable(10)}"
				}
			
			} else {
				showToast(ShowToastOptions(
					title = resMessage ?: "",
					icon = "none"
				))
			}
		})
	}

		/**
		 * 获取开场白引导提问
		 * 异步加载，不阻塞会话创建流程
		 */
		open fun getGuidQuestion(agentId: Number): UTSPromise<Unit> {
			return wrapUTSPromise(suspend {
				try {
					await(apiAgentGuidQuestion(agentId));
				} catch (error: Throwable) {
					// Outside debug mode the failure is swallowed silently.
					if (appConfig.debug) {
						console.error("[DEV][Get Guid Question Failed][${JSON.stringify(error)}]")
					}
				}
			})
		}

}
