package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** 会话列表滚动触底：加载更多会话 */
internal class HandleConvScrollLower(private val loadMoreConversations: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke(): Unit = GenPagesMessageMessageContent.handleConvScrollLower(loadMoreConversations)
}
