/*
 * Bundles the state and callbacks that silentSyncLatestFn needs into a no-argument function that
 * returns that function's promise, so callers can start the sync without holding those references.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * latestSyncLoading is a shared BooleanRef box, so a write the delegate makes to it is seen by
 * every other holder of the same box, while msgPageSize is fixed at construction.
 */
internal class SilentSyncLatest (
  private val isChatCurrent: KFunction<Boolean>,
  private val latestSyncLoading: BooleanRef,
  private val convId: Ref<String>,
  private val msgPageSize: Number,
  private val mergeSyncedMessages: KFunction<Boolean>,
  private val scheduleReadRefresh: KFunction<Unit>
) : () -> UTSPromise<Unit> {
  override operator fun invoke(): UTSPromise<Unit> {
    return GenPagesMessageChat.silentSyncLatestFn(
      this.isChatCurrent,
      this.latestSyncLoading,
      this.convId,
      this.msgPageSize,
      this.mergeSyncedMessages,
      this.scheduleReadRefresh
    )
  }
}
