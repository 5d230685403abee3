/*
 * Stateless singleton callable that passes each conversation JSON object straight to the search
 * page's handleKnowledgeSelect function, so one shared instance serves every caller.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object CompanionSetupHandleKnowledgeSelect: Function1<UTSJSONObject, Unit> {
    override fun invoke(conversation: UTSJSONObject) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handleKnowledgeSelect_fn(conversation)
    }
}
