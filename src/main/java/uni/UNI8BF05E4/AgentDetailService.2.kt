package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

open class AgentDetailService {
    private var lastListFingerprint: String? = null
    lateinit var data: AgentDetailData

    /**
     * Runs the permission response through respondAcpPermissionAction with this service, wrapped
     * as a promise.
     */
    open fun respondAcpPermission(interaction: Any, selectedOptionId: String?, isSelected: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise {
            respondAcpPermissionAction(interaction, selectedOptionId, this, isSelected)
        }
    }

    /**
     * 将 agent 记录转成可 get("key") 的普通 JSON 对象。
     */
    private fun toAgentJson(agent: Any?): UTSJSONObject? {
        if (agent == null) {
            return null
        }
        try {
            // The JSON round trip yields a plain object whose fields get(key) can read; any parse
            // or cast failure returns null.
            val parsed = JSON.parse(JSON.stringify(agent))
            if (parsed != null) {
                return parsed as UTSJSONObject
            }
        }
        catch (e: Throwable) {
        }
        return null
    }

    /** 从 agent 信息读取一个字段 */
    fun agentField(key: String): Any? {
        // Returns null while agentInfo is unset.
        return (this.data.agentInfo.value as UTSJSONObject?)?.get(key)
    }

    fun markConversationTaskStatusIfExecuting(nextStatus: TaskStatus) {
        val conv = this.data.conversationInfo.value
        if (conv == null) {
            return
        }
        val cur = readRawField(conv, "taskStatus")
        // Compares string forms, so a numeric status and an enum that print the same still match;
        // only a conversation in EXECUTING moves to nextStatus, and any other or missing status is
        // left alone.
        if (cur == null || ("${cur.toString_number_nullable(10)}" != "${TaskStatus.EXECUTING}")) {
            console.log("[AgentDetailService] taskStatus terminal skip: cur=" + cur.toString_number_nullable(10) + " next=" + nextStatus + " convId=" + this.data.conversationId.value.toString_number_nullable(10))
            return
        }
        try {
            // Rebuilds the conversation from its JSON copy and assigns that new object, rather
            // than mutating conv in place; an empty or "null" serialization leaves the value
            // unchanged.
            val raw = JSON.stringify(conv)
            if (raw == null || raw.length == 0 || raw == "null") {
                return
            }
            val cloned = JSON.parse(raw) as UTSJSONObject?
            if (cloned == null) {
                return
            }
            cloned.set("taskStatus", nextStatus)
            this.data.conversationInfo.value = cloned
            console.log("[AgentDetailService] taskStatus terminal: EXECUTING -> " + nextStatus + " convId=" + this.data.conversationId.value.toString_number_nullable(10))
        }
        catch (e: Throwable) {
        }
    }

    private fun markConversationTaskCancelIfExecuting() {
        this.markConversationTaskStatusIfExecuting(TaskStatus.CANCEL)
    }

    fun markConversationTaskCompleteIfExecuting() {
        this.markConversationTaskStatusIfExecuting(TaskStatus.COMPLETE)
    }

    /** 根据拉取的 agent 信息同步本地调用次数 */
    open fun syncCalledTrialCount(agent: Any?) {
        if (agent == null) {
            return
        }
        val agentObj = agent as UTSJSONObject
        val trialCountRaw = agentObj.get("trialCount")
        val calledRaw = agentObj.get("calledTrialCount")
        val agentIdRaw = agentObj.get("agentId")
        // Missing counts read as 0; a missing agentId reads as -1, so it differs from any stored
        // agent id other than -1.
        val trialCount: Number = if (trialCountRaw != null) parseFloat("${trialCountRaw.toString_number_nullable(10)}") else 0
        val called: Number = if (calledRaw != null) parseFloat("${calledRaw.toString_number_nullable(10)}") else 0
        val agentIdNum: Number = if (agentIdRaw != null) parseFloat("${agentIdRaw.toString_number_nullable(10)}") else -1
        // 切换到另一位智能体
        if (!numberEquals(this.data.agentId.value, agentIdNum)) {
            // Different agent: the local count starts from the server value, capped at trialCount.
            // Example: calledTrialCount 7, trialCount 5 gives 5.
            this.data.localCalledTrialCount.value = Math.min(called, trialCount)
            return
        }
        // 同一智能体：取本地与服务端调用次数中较大者
        val merged = Math.max(called, this.data.localCalledTrialCount.value)
        this.data.localCalledTrialCount.value = Math.min(merged, trialCount)
    }

    /** 由任务状态、消息条数和最后一条消息生成对话指纹 */
    private fun fingerprintConversationData(dataObj: UTSJSONObject?): String {
        if (dataObj == null) {
            return ""
        }
        val taskStatusRaw = dataObj.get("taskStatus")
        // taskStatus may be an object carrying "value" or a plain value; the cast fails for a
        // plain value and the catch uses its string form.
        val taskStatus = if (taskStatusRaw != null) try {
            val statusValue = (taskStatusRaw as UTSJSONObject).get("value")
            if (statusValue != null) "" + statusValue.toString_number_nullable(10) else "" + taskStatusRaw
        } catch (e: Throwable) {
            "" + taskStatusRaw.toString_number_nullable(10)
        } else ""
        val messages = dataObj.get("messageList")
        var ln: Number = 0
        var lastKey = "none"
        if (messages != null && UTSArray.isArray(messages)) {
            val arr = messages as UTSArray<*>
            ln = arr.length
            if (ln > 0) {
                val last = arr[ln - 1] as UTSJSONObject
                val lastId = last.get("id")
                val idKey = if (lastId != null) "" + lastId.toString_number_nullable(10) else ""
                val lastText = last.get("text")
                val textLength: Number = if (lastText != null) ("" + lastText.toString_number_nullable(10)).length else 0
                lastKey = idKey + ":" + textLength.toString(10)
            }
        }
        return taskStatus + "|" + ln.toString(10) + "|" + lastKey
    }

    open fun handleQueryConversation(result: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise {
            this@AgentDetailService.data.isLoadingConversation.value = true
            val data = apiResData(result)
            if (data == null) {
                // The loading flag is cleared on the empty-response path as well as at the end.
                this@AgentDetailService.data.isLoadingConversation.value = false
                return@wrapUTSPromise
            }
            val dataObj = data as UTSJSONObject
            val prevConv = this@AgentDetailService.data.conversationInfo.value
            val prevIdRaw = if (prevConv != null) readRawField(prevConv, "id") else null
            val nextIdRaw = dataObj.get("id")
            // Counts as new when either id is missing or the ids differ; the sandbox reset below
            // needs both ids present and different.
            val isNewConversation = prevIdRaw == null || nextIdRaw == null || ("${prevIdRaw.toString_number_nullable(10)}" != "${nextIdRaw.toString_number_nullable(10)}")
            if (prevIdRaw != null && nextIdRaw != null && ("${prevIdRaw.toString_number_nullable(10)}" != "${nextIdRaw.toString_number_nullable(10)}")) {
                resetSandboxSelection()
            }
            this@AgentDetailService.data.conversationInfo.value = data
            // Temporary chats do not get a title derived from the detail.
            if (!this@AgentDetailService.data.isTempChat.value) {
                ensureConversationTitleFromDetail(data)
            }
            val agentJson = toAgentJson(dataObj.get("agent"))
            this@AgentDetailService.data.agentInfo.value = agentJson
            if (agentJson != null) {
                this@AgentDetailService.syncCalledTrialCount(agentJson)
            }
            val agentIdRaw = dataObj.get("agentId")
            if (agentIdRaw != null) {
                this@AgentDetailService.data.agentId.value = agentIdRaw as Number
            }
            val conversationIdRaw = dataObj.get("id")
            if (conversationIdRaw != null) {
                this@AgentDetailService.data.conversationId.value = conversationIdRaw as Number
            }
            val agentInfo = dataObj.get("agent")
            // isSuggest is true only when openSuggest is exactly "Open".
            this@AgentDetailService.data.isSuggest.value = if (agentInfo == null) false else ((agentInfo as UTSJSONObject).get("openSuggest") as String) == "Open"
            val manualComponentsRaw = if (agentInfo == null) null else (agentInfo as UTSJSONObject).get("manualComponents")
            val manualComponentsParsed: UTSArray<AgentManualComponentInfo> = if (manualComponentsRaw != null) parseManualComponents(manualComponentsRaw) else UTSArray<AgentManualComponentInfo>()
            this@AgentDetailService.data.manualComponents.value = manualComponentsParsed
            // Default component selection is applied only for a new conversation, so reloading the
            // same conversation keeps the current selection.
            if (isNewConversation) {
                this@AgentDetailService.data.selectedComponents.value = manualComponentsParsed.filter(fun(info: AgentManualComponentInfo): Boolean {
                    return info.defaultSelected == DefaultSelectedEnum.Yes
                }).map(fun(info: AgentManualComponentInfo): AgentSelectedComponentInfo {
                    return AgentSelectedComponentInfo(info.id, info.type)
                })
            }
            if (dataObj.get("variables") != null) {
                this@AgentDetailService.data.isSendMessageRef.value = true
            }
            val variablesArray = UTSArray<Any>()
            if (agentInfo != null) {
                val variables = (agentInfo as UTSJSONObject).get("variables")
                if (variables != null) {
                    val varsArr = variables as UTSArray<Any>
                    var varIndex: Number = 0
                    while (varIndex < varsArr.length) {
                        variablesArray.push(varsArr[varIndex])
                        varIndex++
                    }
                }
            }
            this@AgentDetailService.data.variables.value = variablesArray
            val userFillVars = dataObj.get("variables")
            // No user-filled variables gives an empty Map instead of keeping the previous record.
            this@AgentDetailService.data.userFillVariables.value = if (userFillVars != null) AgentDetailUtils.utsObjToRecord(userFillVars as UTSJSONObject) else Map()
            val messageList = dataObj.get("messageList")
            val newList = parseMessageList(messageList)
            var persistedCount: Number = 0
            var msgIndex: Number = 0
            while (msgIndex < newList.length) {
                if (isPersistedConversationMessageId(if (newList[msgIndex].id != null) "" + newList[msgIndex].id!!.toString(10) else "")) {
                    persistedCount++
                }
                msgIndex++
            }
            if (persistedCount > 0) {
                this@AgentDetailService.data.sandboxSelectionStarted.value = true
                // 初始化消息列表
                val processedMessages = newList.map(fun(msg: MessageInfo): MessageInfo {
                    val msgObj = adaptHistoryMessage(msg)
                    val originText = if (msgObj.text != null) "" + msgObj.text!! else ""
                    val newText = handleMessageProcess(originText) as String
                    val newId = generateUniqueId()
                    // A missing id takes the generated value; an existing id is kept as a string.
                    val messageId = if (msgObj.id != null) "" + msgObj.id!!.toString(10) else newId
                    msgObj.text = newText
                    msgObj.id = messageId
                    return msgObj
                }
)
                this@AgentDetailService.data.autoToLastMsg.value = true
                this@AgentDetailService.data.messageList.value = reconcileAcpPermissionStatusesInMessageList(processedMessages)
                this@AgentDetailService.data.hasMoreMessages.value = persistedCount > 0
                // 添加建议
                val currentMsg = processedMessages[persistedCount - 1]
                val isQuestionMode = currentMsg.type == MessageModeEnum.QUESTION
                var extLength: Number = 0
                if (currentMsg.ext != null) {
                    val ext = currentMsg.ext as UTSArray<Any>
                    extLength = ext.length
                }
                if (isQuestionMode && extLength > 0) {
                    val item = UTSArray<String>()
                    val ext = currentMsg.ext as UTSArray<Any>
                    var extIndex: Number = 0
                    while (extIndex < extLength) {
                        val content = (ext[extIndex] as UTSJSONObject).get("content")
                        item.push(if (content != null) "" + content.toString_number_nullable(10) else "")
                        extIndex++
                    }
                    this@AgentDetailService.data.chatSuggestList.value = item
                } else if (numberEquals(persistedCount, 1)) {
                    this@AgentDetailService.fillChatSuggestFromAgent(dataObj)
                }
            } else {
                this@AgentDetailService.fillChatSuggestFromAgent(dataObj)
            }
            this@AgentDetailService.data.isLoadingConversation.value = false
            // Recorded after the list is set, so it reflects the data just loaded.
            this@AgentDetailService.lastListFingerprint = this@AgentDetailService.fingerprintConversationData(dataObj)
            this@AgentDetailService.handleGetSandboxList()
            // modelId 为空或 0 时保留当前模型
            if (dataObj.get("agent") != null) {
                // A missing modelId reads as 0, and 0 keeps the current model.
                val modelId: Number = if (dataObj.get("modelId") != null) dataObj.get("modelId") as Number else 0
                if (!numberEquals(modelId, 0)) {
                    this@AgentDetailService.data.currentModelId.value = modelId
                }
            }

            // 处理付费订阅：付费智能体且未订阅或次数用完时弹窗
            val agent = dataObj.get("agent") as UTSJSONObject
            val paymentRequired = agent.get("paymentRequired") == true // 是付费智能体
            val subscribed = agent.get("subscribed") == true // 是否已订阅
            val overCallLimit = agent.get("overCallLimit") == true // 是否超过调用次数
            // 触发条件，已订阅不用再次购买
            val aSuggest = paymentRequired && (!subscribed || (overCallLimit && !subscribed))
            val enableSubVal = numberEquals(this@AgentDetailService.data.enableSubscription.value, 1)
            // 当enableSubscription===1时才会弹出订阅模态框
            if (aSuggest && enableSubVal) {
                this@AgentDetailService.data.subscriptionModalVisible.value = true
            }
            // 额度用完时：根据是否开启订阅决定是否需要订阅
            if (paymentRequired && !subscribed && overCallLimit) {
                if (enableSubVal) {
                    this@AgentDetailService.data.subscriptionRequired.value = true
                } else {
                    this@AgentDetailService.data.subscriptionRequired.value = false
                }
            } else {
                this@AgentDetailService.data.subscriptionRequired.value = false
            }
        }
    }

}
