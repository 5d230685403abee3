package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Reads and writes sandbox and model selection state held in AgentDetailData.
 */
class AgentDetailService(private val data: AgentDetailData) {
    /**
     * Incremented on every non-temporary handleGetSandboxList call and compared after the await.
     */
    private var sandboxListRequestVersion: Number = 0

    // ==================== 沙盒列表 ====================

    /**
     * 获取沙盒列表
     *
     * 从接口获取最新沙盒列表与 Agent 预选沙盒映射，并据此确定当前沙盒与选择器状态。
     * 请求期间会话或智能体发生变化时丢弃结果。
     */
    fun handleGetSandboxList(
        useAgentSelected: Boolean = false
    ): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Temporary chats never load sandboxes, and no state is changed.
            if (data.isTempChat.value) {
                return@w
            }
            // Bump the version before awaiting so that a later call makes this response stale and
            // it is dropped at the check below.
            sandboxListRequestVersion += 1
            val requestVersion = sandboxListRequestVersion
            val requestConversationId = data.conversationId.value
            val requestAgentId = data.agentId.value
            try {
                val res = await(apiGetSandboxList())
                // Drop the response if a newer request was started or the conversation or agent
                // changed during the await. Otherwise old data could overwrite the current
                // selection.
                if (!(numberEquals(requestVersion, sandboxListRequestVersion) &&
                    numberEquals(requestConversationId, data.conversationId.value) &&
                    numberEquals(requestAgentId, data.agentId.value))
                ) {
                    return@w
                }
                val resData = apiResData(res)
                if (apiResCode(res) == SUCCESS_CODE && resData != null) {
                    val sandboxes = (resData as UTSJSONObject)["sandboxes"]
                    val agentSelected = resData["agentSelected"]
                    val parsedSandboxes = parseSandboxList(sandboxes)
                    val parsedAgentSelected = parseAgentSelectedSandbox(agentSelected)
                    data.sandboxList.value = parsedSandboxes
                    //不使用Agent预选时，清空Agent预选沙盒
                    data.agentSelectedSandbox.value = if (!useAgentSelected) UTSJSONObject() else parsedAgentSelected
                    //接口返回的沙盒列表
                    val resultSandbox = data.sandboxList.value
                    val currentConversationInfo = data.conversationInfo.value
                    val currentAgentInfo = data.agentInfo.value
                    // The key prefers data.agentId, then agentInfo.agentId, else "". It must match
                    // the key used by handleSelectSandbox.
                    val agentIdKey = if (data.agentId.value != null)
                        "" + data.agentId.value!!.toString(10)
                    else if (currentAgentInfo != null)
                        currentAgentInfo["agentId"]?.let { "" + it.toString_number_nullable(10) } ?: ""
                    else
                        ""
                    //无权限时禁用沙盒切换
                    if (currentAgentInfo != null && currentAgentInfo["hasPermission"] == false) {
                        // Only an explicit false locks the selector. A missing hasPermission key
                        // falls through. Returning here leaves currentSandboxId unchanged.
                        data.isSandboxSwitchDisabled.value = true
                        return@w
                    }
                    //智能体绑定
                    val boundServerId = currentConversationInfo?.get("sandboxServerId")
                    val agentBoundComputerId = resolveBoundConversationComputerId(
                        "",
                        currentAgentInfo?.get("sandboxId")?.let { "" + it.toString_number_nullable(10) } ?: ""
                    )
                    // 绑定状态决定选中沙盒锁定和选择器禁用。
                    val hasBoundSandbox = data.sandboxSelectionStarted.value || data.isConversationActive.value || agentBoundComputerId.isNotEmpty()
                    val availabilityAgentSelectedSandbox = resolveConversationComputerId(
                        boundServerId?.let { "" + it.toString_number_nullable(10) } ?: "",
                        currentAgentInfo?.get("sandboxId")?.let { "" + it.toString_number_nullable(10) } ?: "",
                        data.currentSandboxId.value,
                        data.hasChangedSandboxInEmptyConversation.value
                    )
                    // A bound or resolved sandbox takes priority over the empty-list and
                    // preselection branches below. It is applied even if it is missing from the
                    // list.
                    if (hasBoundSandbox || availabilityAgentSelectedSandbox.isNotEmpty()) {
                        val resultSandboxKeys: UTSArray<String> = UTSArray()
                        run {
                            var i: Number = 0
                            while (i < resultSandbox.length) {
                                resultSandboxKeys.push(resultSandbox[i].sandboxId)
                                i++
                            }
                        }
                        // Unavailability is checked only when bound. A resolved but unbound id is
                        // never marked unavailable.
                        val sandboxUnavailableReason = if (hasBoundSandbox)
                            resolveBoundComputerUnavailableKey(
                                availabilityAgentSelectedSandbox,
                                resultSandboxKeys
                            )
                        else
                            ""
                        data.currentSandboxId.value = availabilityAgentSelectedSandbox
                        data.isSandboxSwitchDisabled.value = hasBoundSandbox
                        data.isSandboxUnavailable.value = sandboxUnavailableReason.isNotEmpty()
                        data.sandboxDisabledText.value = if (sandboxUnavailableReason.isNotEmpty())
                            t(sandboxUnavailableReason)
                        else
                            ""
                        return@w
                    }
                    //整个列表为空
                    if (numberEquals(resultSandbox.length, 0)) {
                        // An empty list with nothing bound clears the selection and locks the
                        // selector with a "none available" message.
                        data.currentSandboxId.value = ""
                        data.isSandboxSwitchDisabled.value = true
                        data.isSandboxUnavailable.value = true
                        data.sandboxDisabledText.value = t("Mobile.Sandbox.noneAvailable")
                        return@w
                    }
                    //常规场景取得目标沙盒
                    data.isSandboxSwitchDisabled.value = false
                    data.isSandboxUnavailable.value = false
                    data.sandboxDisabledText.value = ""
                    //取Agent预选的沙盒记录，并在可用沙盒中确定当前沙盒
                    val tmpAgentSelectedSandbox = data.agentSelectedSandbox.value as UTSJSONObject
                    val candidateSelectedId = tmpAgentSelectedSandbox[agentIdKey]
                    val aliveSandboxIds: UTSArray<String> = UTSArray()
                    run {
                        var i: Number = 0
                        while (i < resultSandbox.length) {
                            aliveSandboxIds.push(resultSandbox[i].sandboxId)
                            i++
                        }
                    }
                    val selectedSandboxId = candidateSelectedId?.let { "" + it.toString_number_nullable(10) } ?: ""
                    val finalSelectedSandboxId = resolveHomeComputerId(selectedSandboxId, aliveSandboxIds)
                    data.currentSandboxId.value = finalSelectedSandboxId
                }
            } catch (e: Throwable) {
                // Failures are only logged, so the sandbox state stays as it was before the call.
                console.error("[AgentDetailService] 获取沙盒列表失败:", e, "" + e)
            }
        })
    }

    /**
     * 切换沙盒
     * - 每次切换都记录为新的优先沙盒（agentSelectedSandbox）
     * - 同时更新当前沙盒（currentSandboxId）
     * - 沙盒已绑定或选择器锁定时不切换
     */
    fun handleSelectSandbox(sandboxId: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val agentIdField = agentField("sandboxId")
            // 已经创建或绑定对话时，沙盒选择器锁定，避免再写预选沙盒。
            val hasBoundSandbox = data.isSandboxSwitchDisabled.value || data.sandboxSelectionStarted.value || data.isConversationActive.value || resolveBoundConversationComputerId(
                    "",
                    agentIdField?.let { "" + it.toString_number_nullable(10) } ?: ""
                ).isNotEmpty()
            // Locked selector: return without touching currentSandboxId or the preselection map.
            if (hasBoundSandbox) {
                return@w
            }
            val agentIdKey = if (data.agentId.value != null)
                "" + data.agentId.value!!.toString(10)
            else
                agentField("agentId")?.let { "" + it.toString_number_nullable(10) } ?: ""

            val sandboxConversationId = data.conversationId.value
            // Both values are set before the request is awaited. The catch below only logs and
            // shows a toast.
            data.currentSandboxId.value = sandboxId
            data.hasChangedSandboxInEmptyConversation.value = true
            try {
                await(apiUpdateSelectedSandbox(agentIdKey, sandboxId))
                // The preselection is recorded only if the conversation is unchanged after the
                // await.
                if (!numberEquals(sandboxConversationId, data.conversationId.value)) {
                    return@w
                }
                val tmp = data.agentSelectedSandbox.value as UTSJSONObject
                tmp[agentIdKey] = sandboxId
                data.agentSelectedSandbox.value = tmp
            } catch (e: Throwable) {
                console.error("[AgentDetailService] 切换沙盒失败:", e)
                showToast(ShowToastOptions(
                    title = t("Mobile.Sandbox.switchFailed"),
                    icon = "none"
                ))
            }
        })
    }

    // ==================== 模型选择 ====================


    /**
     * 选中模型
     * @param modelId 模型 ID
     * @param modelName 模型名称
     */
    fun handleSelectModel(modelId: Number, modelName: String = "") {
        data.currentModelId.value = modelId
        // An empty name keeps the previous currentModelName, while the id is always replaced.
        if (modelName.isNotEmpty()) {
            data.currentModelName.value = modelName
        }
        data.modelSelectVisible.value = false
    }

}
