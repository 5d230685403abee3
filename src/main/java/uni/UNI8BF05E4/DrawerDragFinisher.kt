/*
 * Bundles the drawer's settle callback, drag timing and velocity holders, and offset and width
 * refs into one two-flag callback for ending a drag.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

internal class DrawerDragFinisher(
  private val settleDrawer: KFunction<Unit>,
  private val drawerLastTime: KRef.ObjectRef<Number>,
  private val drawerVelocity: KRef.ObjectRef<Number>,
  private val drawerOffset: io.dcloud.uniapp.vue.Ref<Number>,
  private val drawerWidth: io.dcloud.uniapp.vue.Ref<Number>
) : (Boolean, Boolean) -> Unit {
  /**
   * Each call passes the captured state and both flags to the component's finish-drag routine. No
   * state is kept here.
   */
  override fun invoke(cancelled: Boolean, interactive: Boolean) = GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenFinishDrawerDragFn(
    this.settleDrawer,
    this.drawerLastTime,
    this.drawerVelocity,
    this.drawerOffset,
    this.drawerWidth,
    cancelled,
    interactive
  )
}
