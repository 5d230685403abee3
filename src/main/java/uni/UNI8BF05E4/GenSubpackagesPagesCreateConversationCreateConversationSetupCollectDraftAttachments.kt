/*
 * Stateless singleton that takes a composer reference, which may be null, and returns the
 * JSON-object attachment array built by setupLambda9_gen_collectDraftAttachments_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

object GenSubpackagesPagesCreateConversationCreateConversationSetupCollectDraftAttachments : (Any?) -> UTSArray<UTSJSONObject> {
    override fun invoke(composerRef: Any?): UTSArray<UTSJSONObject> {
        return GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_collectDraftAttachments_fn(composerRef)
    }
}
