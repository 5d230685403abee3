/*
 * Loads a conversation's agent and stores its parsed event bind config in the ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

internal suspend fun loadConversationAgent(eventBindConfig: Ref<EventBindConfig?>, newVal: Number?, props: GenSubpackagesPagesChatConversationComponentChatConversationComponent) {
    // No request is made when a config is already set, the id is null, or the chat is temporary.
    if (eventBindConfig.value != null || !(newVal != null) || props.isTempChat()) {
        return;
    }
    val agentRes = apiAgentConversation(newVal).await() as UTSJSONObject;
    // A non-success code, or missing data or agent, leaves the ref unchanged.
    if (apiResCode(agentRes) == SUCCESS_CODE) {
        (apiResData(agentRes) as UTSJSONObject?)?.get("agent")?.let {
            eventBindConfig.value = parseEventBindConfig((it as UTSJSONObject).get("eventBindConfig"));
        }
    }
}
