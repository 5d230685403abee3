/*
 * Bundles the pending-refresh flag, props, the drawer visibility, the in-flight request holder,
 * the generation holder and the refresh-runner slot into a no-argument callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSPromise

import kotlin.jvm.internal.Ref

internal class PendingProjectRefreshFlusher(
  private val projectSilentRefreshPending: Ref.BooleanRef,
  private val props: GenComponentsProjectTaskDrawerProjectTaskDrawer,
  private val drawerDataVisible: ComputedRef<Boolean>,
  private val projectRequestPromise: Ref.ObjectRef<UTSPromise<Boolean>?>,
  private val projectDataGeneration: Ref.ObjectRef<Number>,
  private val runProjectSilentRefresh: Ref.ObjectRef<(() -> Unit)?>
) : () -> Unit {
  /**
   * Every call forwards all six captured values to the component's flush routine. This class keeps
   * no state of its own.
   */
  override fun invoke() = GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenFlushPendingProjectRefreshFn(
    this.projectSilentRefreshPending,
    this.props,
    this.drawerDataVisible,
    this.projectRequestPromise,
    this.projectDataGeneration,
    this.runProjectSilentRefresh
  )
}
