/*
 * Bundles the nineteen values that the load-older step needs into a no-argument callable that
 * returns UTSPromise<Unit>, so a caller can start it without holding them. The Refs and the
 * BooleanRef and ObjectRef boxes are held by reference. Updates written through them inside
 * gen_handleLoadOlder_fn therefore reach every other holder of the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow

/**
 * msgPageSize is a plain Number fixed when the instance is built, so changing the page size needs
 * a new instance. The other values are references read at call time.
 */
internal class HandleLoadOlder(private val isChatActive: KFunction<Boolean>, private val loading: Ref<Boolean>, private val loadingOlder: Ref<Boolean>, private val loadFailed: Ref<Boolean>, private val hasMore: Ref<Boolean>, private val messages: Ref<UTSArray<ImMsgRow>>, private val entryFollowLatest: BooleanRef, private val cancelSettle: KFunction<Unit>, private val scrollAnchor: Ref<String>, private val isChatCurrent: KFunction<Boolean>, private val convId: Ref<String>, private val msgPageSize: Number, private val readBool: KFunction<Boolean>, private val releasePrependAnchor: KFunction<Unit>, private val cancelPrependAnchor: ObjectRef<() -> Unit>, private val mergeSyncedMessages: KFunction<Boolean>, private val reportReadIfNeeded: KFunction<Unit>, private val maxSeq: KFunction<Number>, private val refreshReadStatus: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Returns the promise from gen_handleLoadOlder_fn unchanged. Arguments go in constructor
        // order.
        return GenPagesMessageChat.gen_handleLoadOlder_fn(this.isChatActive, this.loading, this.loadingOlder, this.loadFailed, this.hasMore, this.messages, this.entryFollowLatest, this.cancelSettle, this.scrollAnchor, this.isChatCurrent, this.convId, this.msgPageSize, this.readBool, this.releasePrependAnchor, this.cancelPrependAnchor, this.mergeSyncedMessages, this.reportReadIfNeeded, this.maxSeq, this.refreshReadStatus)
    }
}
