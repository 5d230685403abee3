/*
 * Captures the reactive convHasMore flag, a mutable holder for a pending list promise and
 * requestConversationList, and forwards all three to the static load-more routine on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * ObjectRef is a mutable box, so a promise the routine stores in it is seen by later calls through
 * this same instance.
 */
internal class HandleConversationLoadMore(private val convHasMore: Ref<Boolean>, private val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>>, private val requestConversationList: KFunction<UTSPromise<Boolean>>): () -> Unit {
    override fun invoke() {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleConversationLoadMore(this.convHasMore, this.conversationRequestPromise, this.requestConversationList)
    }
}
