/*
 * Captures the refreshing flag Ref and the list key Ref. Each call forwards both to a static
 * function and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class ReleaseConversationRefresherFunction(private val convRefreshing: Ref<Boolean>, private val conversationListKey: Ref<Number>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_releaseConversationRefresher_fn`(this.convRefreshing, this.conversationListKey)
    }
}
