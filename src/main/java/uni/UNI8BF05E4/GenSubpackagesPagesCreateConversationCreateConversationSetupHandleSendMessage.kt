/*
 * Bundles everything the send step needs: the sending flag, the default agent id and name refs,
 * the string lookup t, and function references for attachments, login, conversation id parsing,
 * skill ids and agent type. Each call passes all of these, with the composer reference, to
 * setupLambda9_gen_handleSendMessage_fn and returns its promise as is.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenSubpackagesPagesCreateConversationCreateConversationSetupHandleSendMessage(private val sending: Ref<Boolean>, private val collectDraftAttachments: KFunction<UTSArray<UTSJSONObject>>, private val ensureLoggedIn: KFunction<UTSPromise<Boolean>>, private val defaultAgentId: Ref<Number>, private val t: (key: String) -> String, private val parseConversationId: KFunction<Number>, private val collectSkillIds: KFunction<UTSArray<Number>>, private val resolveAgentType: KFunction<String>, private val defaultAgentName: Ref<String>): (Any) -> UTSPromise<Unit> {
    override fun invoke(composerRef: Any): UTSPromise<Unit> {
        return GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_handleSendMessage_fn(this.sending, this.collectDraftAttachments, this.ensureLoggedIn, this.defaultAgentId, this.t, this.parseConversationId, this.collectSkillIds, this.resolveAgentType, this.defaultAgentName, composerRef)
    }
}
