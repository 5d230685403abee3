/*
 * A no-argument callable that returns the promise from the static load routine, which receives the
 * reactive conversation list and requestConversationList.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadConversation(private val conversationList: Ref<UTSArray<UTSJSONObject>>, private val requestConversationList: KFunction<UTSPromise<Boolean>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.setupGenLoadConversation(this.conversationList, this.requestConversationList)
    }
}
