/*
 * Packages the chat page's history-loading step as a callback that takes no arguments and returns
 * a UTSPromise. Each invoke passes the twenty-two captured values, in constructor order, to
 * GenPagesMessageChat's initHistory function and returns that promise as is. The reactive Ref
 * fields and the two ObjectRef boxes are the same objects the page setup holds, so the callee sees
 * the page's current state when it runs. MSG_PAGE_SIZE, in contrast, is a Number fixed when the
 * instance is built.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Implementing Function0 lets callers start the load with a plain call such as initHistory().
 */
internal class GenPagesMessageChatSetupInitHistory(private val loading: io.dcloud.uniapp.vue.Ref<Boolean>, private val myInfoPending: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Unit>>, private val myUserId: io.dcloud.uniapp.vue.Ref<String>, private val isChatCurrent: KFunction<Boolean>, private val convId: io.dcloud.uniapp.vue.Ref<String>, private val loadFailed: io.dcloud.uniapp.vue.Ref<Boolean>, private val messages: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val mergeSyncedMessages: KFunction<Boolean>, private val restoreFailedRows: KFunction<Unit>, private val hasMore: io.dcloud.uniapp.vue.Ref<Boolean>, private val MSG_PAGE_SIZE: Number, private val scrollToBottom: KFunction<Unit>, private val settleAfterSync: KFunction<UTSPromise<Unit>>, private val reportReadIfNeeded: KFunction<Unit>, private val maxSeq: KFunction<Number>, private val refreshReadStatus: KFunction<UTSPromise<Unit>>, private val listSettled: io.dcloud.uniapp.vue.Ref<Boolean>, private val readBool: KFunction<Boolean>, private val isChatActive: KFunction<Boolean>, private val releasePrependAnchor: KFunction<Unit>, private val cancelPrependAnchor: kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>, private val scrollAnchor: io.dcloud.uniapp.vue.Ref<String>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_initHistory_fn`(loading, myInfoPending, myUserId, isChatCurrent, convId, loadFailed, messages, mergeSyncedMessages, restoreFailedRows, hasMore, MSG_PAGE_SIZE, scrollToBottom, settleAfterSync, reportReadIfNeeded, maxSeq, refreshReadStatus, listSettled, readBool, isChatActive, releasePrependAnchor, cancelPrependAnchor, scrollAnchor);
    }
}
