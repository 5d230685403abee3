/*
 * Bundles a mutable in-flight flag, the reactive convRefreshing flag, and the release and refresh
 * functions into a no-argument callable for the static refresh routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * BooleanRef is a shared mutable box, so its value persists across calls.
 */
internal class HandleConversationRefresh(private val convRefreshInFlight: BooleanRef, private val releaseConversationRefresher: KFunction<UTSPromise<Unit>>, private val convRefreshing: Ref<Boolean>, private val performConversationRefresh: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleConversationRefresh(this.convRefreshInFlight, this.releaseConversationRefresher, this.convRefreshing, this.performConversationRefresh)
    }
}
