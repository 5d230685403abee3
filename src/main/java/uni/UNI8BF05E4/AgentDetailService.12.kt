package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class AgentDetailService {
    open var data: AgentDetailData

    open fun getPublishedAgentInfo(appParams: OpenAppParams): UTSPromise<Unit> = wrapUTSPromise {
        // With no agent id, nothing is requested and the promise resolves without changes.
        val agentId = this.data.agentId.value as Number? ?: return@wrapUTSPromise
        val res = await(apiPublishedAgentInfo(agentId, true))
        // Any other code leaves every field from the previous load unchanged.
        if (apiResCode(res) == SUCCESS_CODE) {
            var resData = apiResData(res)
            // Deep copy of the response data; the original is kept if the copy fails
            if (resData != null) {
                try {
                    resData = JSON.parse(JSON.stringify(resData))
                } catch (e: Throwable) {
                }
            }
            if (resData == null) {
                return@wrapUTSPromise
            }
            val agentInfo = resData as UTSJSONObject
            this.data.agentInfo.value = agentInfo
            this.syncCalledTrialCount(agentInfo)
            this.data.manualComponents.value = parseManualComponents(agentInfo["manualComponents"])
            // The initial selection keeps only the id and type of each manual component marked
            // defaultSelected Yes.
            this.data.selectedComponents.value = this.data.manualComponents.value.filter(fun(component): Boolean {
                return component.defaultSelected == DefaultSelectedEnum__1.Yes
            })
                .map(fun(component): AgentSelectedComponentInfo {
                    return AgentSelectedComponentInfo(id = component.id, type = component.type)
                }
                )
            this.data.isSuggest.value = agentInfo["openSuggest"] == OpenCloseEnum__1.Open
            var suggestList = UTSArray<Any?>()
            if (agentInfo["guidQuestionDtos"] != null) {
                if ((agentInfo["guidQuestionDtos"] as UTSArray<Any?>).length > 0) {
                    suggestList = (agentInfo["guidQuestionDtos"] as UTSArray<Any?>).slice(0, 5)
                }
            }
            // The opening questions are a fallback, used only when guidQuestionDtos is absent or
            // empty. Both lists are capped at five entries.
            if (numberEquals(suggestList.length, 0) && agentInfo["openingGuidQuestions"] != null) {
                suggestList = (agentInfo["openingGuidQuestions"] as UTSArray<Any?>).slice(0, 5)
            }
            this.data.chatSuggestList.value = suggestList
            val pageHomeIndex = agentInfo["pageHomeIndex"]
            // For example, index 3 gives apiBaseUrl + "3". Without an index the URL is apiBaseUrl
            // alone.
            this.data.pageHomeUrl.value = apiBaseUrl + (if (pageHomeIndex != null) "" + pageHomeIndex.toString(10) else "")
            val variables = UTSArray<Any>()
            val variablesValue = agentInfo["variables"]
            if (variablesValue != null) {
                val variableList = variablesValue as UTSArray<Any>
                var i: Number = 0
                while (i < variableList.length) {
                    variables.push(variableList[i])
                    i++
                }
            }
            this.data.variables.value = variables
            val conversationId = agentInfo["conversationId"]
            // The id is turned into a number through its string form. A missing id stores null.
            this.data.conversationId.value = if (conversationId != null) parseFloat("" + conversationId.toString(10)) else null
            // Private sandboxes are allowed only when the flag equals Yes.
            this.handleGetSandboxList(agentInfo["allowPrivateSandbox"] == DefaultSelectedEnum__1.Yes)
            val paymentRequired = agentInfo["paymentRequired"] == true
            val subscribed = agentInfo["subscribed"] == true
            val overCallLimit = agentInfo["overCallLimit"] == true
            // The modal opens only when payment is required, the user is not subscribed and
            // subscriptions are enabled (value 1). overCallLimit does not change this outcome.
            if (paymentRequired && (!subscribed || overCallLimit) && !subscribed && numberEquals(this.data.enableSubscription.value, 1)) {
                this.data.subscriptionModalVisible.value = true
            } else {
                this.data.subscriptionModalVisible.value = false
            }
            // This is narrower than the modal rule because it also needs overCallLimit, so the
            // modal can show while subscriptionRequired stays false.
            if (paymentRequired && !subscribed && overCallLimit && numberEquals(this.data.enableSubscription.value, 1)) {
                this.data.subscriptionRequired.value = true
            } else {
                this.data.subscriptionRequired.value = false
            }
        }
    }

    open fun handleCollect(): UTSPromise<Unit> = wrapUTSPromise {
        val agentInfo = this.data.agentInfo.value ?: return@wrapUTSPromise
        val agentIdValue = agentInfo["agentId"] ?: return@wrapUTSPromise
        val agentId = parseFloat("" + agentIdValue.toString(10))
        // The local flag flips only after the server confirms. On failure it keeps its value and
        // no toast is shown.
        if (agentInfo["collect"] != true) {
            val res = await(apiCollectAgent(agentId))
            if (apiResCode(res) == SUCCESS_CODE) {
                showToast(
                    ShowToastOptions(
                        title = t("Mobile.Conversation.favoriteSuccess"),
                        icon = "success",
                        duration = 2000
                    )
                )
                agentInfo["collect"] = true
            }
        } else {
            val res = await(apiUnCollectAgent(agentId))
            if (apiResCode(res) == SUCCESS_CODE) {
                showToast(
                    ShowToastOptions(
                        title = t("Mobile.Conversation.unfavoriteSuccess"),
                        icon = "success",
                        duration = 2000
                    )
                )
                agentInfo["collect"] = false
            }
        }
    }

    open fun queryTempConversation(conversationUid: String): UTSPromise<Unit> = wrapUTSPromise {
        // The request is not sent without a chat key.
        if (this.data.chatKey.value.isNullOrEmpty()) {
            showToast(
                ShowToastOptions(
                    title = t("Mobile.Conversation.chatKeyRequired"),
                    icon = "none"
                )
            )
            return@wrapUTSPromise
        }
        val params = _uO(
            "chatKey" to this.data.chatKey.value,
            "conversationUid" to conversationUid
        )
        val res = await(apiTempChatConversationQuery(params as TempConversationQueryDto))
        if (apiResCode(res) == SUCCESS_CODE) {
            val resData = apiResData(res) as UTSJSONObject?
            val agent = resData?.get("agent")
            if (agent != null) {
                val agentName = (agent as UTSJSONObject)["name"]
                // A missing agent name gives an empty name in the title.
                val title = if (agentName != null) "" + agentName.toString(10) else ""
                val titleParams = Map<String, Any?>()
                titleParams.set("name", title)
                setNavigationBarTitle(SetNavigationBarTitleOptions(
                    title = t("Mobile.Conversation.startWithAgent", titleParams)
                ))
            }
            this.handleQueryConversation(res)
        } else {
            // On success the whole response, not just its data, goes to handleQueryConversation.
            this.data.isLoadingConversation.value = false
            showToast(ShowToastOptions(title = apiResMessage(res), icon = "none", duration = 2000))
        }
    }
}
