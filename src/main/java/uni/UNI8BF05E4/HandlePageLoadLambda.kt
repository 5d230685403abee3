/*
 * Runs the chat page's load sequence: it clears the previous agent and conversation state, reads
 * id, conversationId and params from the page options, and then either loads published agent info
 * (when there is no conversationId) or fetches that conversation. The fetched response goes
 * through handleQueryConversation, then boot finishing, scrolling, pending-draft sending and
 * polling. The disposal and boot-failure flags are rechecked after each awaited conversation call.
 * The reset runs first, so no stale values from an earlier load reach the later steps.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Holds the dependencies of the page-load step as captured refs and callbacks; the ObjectRef and
 * BooleanRef fields are mutable cells, so writes here land in the same cells the caller holds.
 */
internal class HandlePageLoadLambda(private val service: AgentDetailService, private val pendingDraftReadyConversationId: ObjectRef<Number>, private val pendingDraftAgentMode: Ref<String>, private val data: AgentDetailData, private val captureProjectChatQuery: (options: UTSJSONObject) -> Unit, private val options: Any?, private val projectChatPType: ObjectRef<String>, private val eventBindConfig: Ref<EventBindConfig>, private val props: GenSubpackagesPagesChatConversationComponentChatConversationComponent, private val chatPageDisposed: BooleanRef, private val chatPageBootFailed: Ref<Boolean>, private val handleQueryConversation: (taskData: UTSJSONObject) -> UTSPromise<Unit>, private val finishResidentChatBoot: (agentId: Number?) -> Unit, private val scrollToLastMsgAfterHistoryLoad: () -> Unit, private val sendPendingChatDraftForConversation: (conversationId: Number, agentId: Number) -> Unit, private val parseTaskStatus: (taskStatusState: Any?) -> TaskStatus__1, private val startResumePolling: () -> Unit, private val failChatPageLoad: () -> Unit, private val getPublishedAgentInfo: (params: OpenAppParams?) -> UTSPromise<Unit>) {
    suspend operator fun invoke(): Unit {
        service.resetSandboxSelection()
        pendingDraftReadyConversationId.element = 0
        pendingDraftAgentMode.value = ""
        data.agentInfo.value = null
        data.agentName.value = ""
        data.messageList.value = UTSArray()
        data.conversationInfo.value = null
        data.conversationId.value = null
        // options is cast to UTSJSONObject outside the try block, so a non-object value, or a
        // non-string id or conversationId below, throws out of invoke instead of reaching
        // failChatPageLoad.
        captureProjectChatQuery(options as UTSJSONObject)
        val id = (options as UTSJSONObject).get("id")
        // For a UserApp chat the agent id is always cleared, whatever the id option says;
        // otherwise a string id such as "42" parses in base 10 to 42, and a missing id leaves it
        // null.
        if (projectChatPType.element == "UserApp") {
            data.agentId.value = null
        } else {
            if (id != null) {
                data.agentId.value = parseInt(id as String, 10)
            } else {
                data.agentId.value = null
            }
        }
        val conversationId = (options as UTSJSONObject).get("conversationId")
        // Without a conversationId the page only loads agent info: params, if present, is a JSON
        // string parsed into OpenAppParams, and otherwise null is passed.
        if (conversationId == null) {
            val params = (options as UTSJSONObject).get("params")
            return await(getPublishedAgentInfo(if (params != null) {
                    JSON.parse(params as String) as OpenAppParams
                } else {
                    null
                }))
        }
        val parsedId = parseInt(conversationId as String, 10)
        val bc = _uO()
        // Sets an initial event-bind config before the fetch; it is replaced below when the
        // conversation response contains an agent object.
        eventBindConfig.value = parseEventBindConfig(bc)
        data.conversationId.value = parsedId
        // Temporary chats stop after recording the conversation id and never fetch history or
        // start polling.
        if (props.isTempChat) {
            return
        }
        try {
            val conversationRes = await(apiAgentConversation(parsedId)) as UTSJSONObject
            // The page may have been disposed or may have failed during the await; returning here
            // keeps a late response from changing its state.
            if (chatPageDisposed.element || chatPageBootFailed.value == true) {
                return
            }
            // A non-success code or missing data counts as a load failure: the page is marked
            // failed, but the resident boot is still finished with the current agent id.
            if (apiResCode(conversationRes) != SUCCESS_CODE || apiResData(conversationRes) == null) {
                failChatPageLoad()
                finishResidentChatBoot(data.agentId.value)
                return
            }
            val conversationResData = apiResData(conversationRes)
            if (conversationResData != null) {
                val agentRaw = (conversationResData as UTSJSONObject).get("agent")
                if (agentRaw != null) {
                    eventBindConfig.value = parseEventBindConfig((agentRaw as UTSJSONObject).get("eventBindConfig"))
                }
            }
            // Awaited, so the message list and ids set by the query handler are in place before
            // the checks that follow.
            await(handleQueryConversation(conversationRes))
            if (chatPageDisposed.element || chatPageBootFailed.value == true) {
                return
            }
            // The draft is marked ready only if the conversation id still equals the parsed one
            // after the query, so a conversation switch during the await is not marked.
            if (numberEquals(data.conversationId.value, parsedId)) {
                pendingDraftReadyConversationId.element = parsedId
            }
            finishResidentChatBoot(data.agentId.value)
            // Scrolling is skipped when the loaded history is empty.
            if ((data.messageList.value).length > 0) {
                scrollToLastMsgAfterHistoryLoad()
            }
            val agentId = data.agentId.value
            if (agentId != null) {
                sendPendingChatDraftForConversation(parsedId, agentId)
            }
            if (conversationResData != null) {
                val taskData = conversationResData as UTSJSONObject
                stopConversationPolling()
                // For an EXECUTING task whose current turn is user-ready, the conversation is
                // marked active and passed to handleSubConversation with a callback that starts
                // resume polling; startResumePolling is also called directly in both EXECUTING
                // outcomes and for any other status.
                if (parseTaskStatus(taskData.get("taskStatus")) == TaskStatus__1.EXECUTING) {
                    val messageListRaw = taskData.get("messageList")
                    if (isTurnUserReadyFromRawMessageList(messageListRaw)) {
                        data.isConversationActive.value = true
                        service.handleSubConversation(parsedId, {
                            startResumePolling()
                        }, conversationRes, true)
                    } else {
                        console.log("[PageLoad] EXECUTING 但本轮用户未就绪，先轮询再续接")
                    }
                    startResumePolling()
                } else {
                    startResumePolling()
                }
            }
        }
         catch (e: Throwable) {
            // Any exception from the fetch or the later steps, including a failed cast of the
            // response, ends in the same failure path as a non-success response.
            failChatPageLoad()
            finishResidentChatBoot(data.agentId.value)
        }
    }
}
