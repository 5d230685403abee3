/*
 * Captures the pending silent-refresh flag, the in-flight conversation request promise, the data
 * generation counter and a refresh callback. When invoked with no arguments, it passes them and
 * props to the component's flush routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

internal class FlushPendingTaskRefreshFunction(
  private val taskSilentRefreshPending: kotlin.jvm.internal.Ref.BooleanRef,
  private val props: GenComponentsConversationHistoryListConversationHistoryList,
  private val conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>?>,
  private val taskDataGeneration: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val runTaskSilentRefresh: kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>
) : () -> Unit {
  override fun invoke() {
    GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenFlushPendingTaskRefresh(taskSilentRefreshPending = taskSilentRefreshPending, props = props, conversationRequestPromise = conversationRequestPromise, taskDataGeneration = taskDataGeneration, runTaskSilentRefresh = runTaskSilentRefresh)
  }
}
