/*
 * Stateless singleton that turns a nullable composer reference into an array of numeric skill ids
 * through setupLambda9_gen_collectSkillIds_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

object GenSubpackagesPagesCreateConversationCreateConversationSetupCollectSkillIds : (Any?) -> UTSArray<Number> {
    override fun invoke(composerRef: Any?): UTSArray<Number> {
        return GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_collectSkillIds_fn(composerRef)
    }
}
