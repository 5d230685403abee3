/*
 * Each call forwards two callbacks, a shared boolean box and scrollToBottom, followed by the force
 * flag, to GenPagesMessageChat.`setup$lambda$388$gen_settleAfterSync_fn`, and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SettleAfterSyncFn (
    private val silentSyncLatest: KFunction<UTSPromise<Unit>>,
    private val isChatCurrent: KFunction<Boolean>,
    private val entryFollowLatest: Ref.BooleanRef,
    private val scrollToBottom: KFunction<Unit>
) : (Boolean) -> UTSPromise<Unit> {
    override fun invoke(force: Boolean): UTSPromise<Unit> =
        GenPagesMessageChat.`setup$lambda$388$gen_settleAfterSync_fn`(silentSyncLatest, isChatCurrent,
            entryFollowLatest, scrollToBottom, force)
}
