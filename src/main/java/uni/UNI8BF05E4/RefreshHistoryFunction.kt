/*
 * Wraps a no-argument callable over the conversation request box, a resume flag, the last id, the
 * has-more flag and a request function reference. Each call forwards them to a static function and
 * returns its UTSPromise<Unit>.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as InternalRef
import kotlin.reflect.KFunction

/**
 * conversationRequestPromise is a mutable ObjectRef, so a promise the target stores in it is
 * shared with every other holder of that box.
 */
internal class RefreshHistoryFunction(private val conversationRequestPromise: InternalRef.ObjectRef<UTSPromise<Boolean>>, private val resumeConversationLoadMorePending: Ref<Boolean>, private val lastId: Ref<Number>, private val convHasMore: Ref<Boolean>, private val requestConversationList: KFunction<UTSPromise<Boolean>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_refreshHistory_fn`(this.conversationRequestPromise, this.resumeConversationLoadMorePending, this.lastId, this.convHasMore, this.requestConversationList)
    }
}
