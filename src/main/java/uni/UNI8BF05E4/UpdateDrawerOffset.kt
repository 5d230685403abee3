/*
 * Holds the drawer width, offset and duration refs plus the last time, last offset and velocity
 * holders, and passes them with each new offset to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

class UpdateDrawerOffset(
    private val drawerWidth: Ref<Number?>,
    private val drawerLastTime: ObjectRef<Number?>,
    private val drawerLastOffset: ObjectRef<Number?>,
    private val drawerVelocity: ObjectRef<Number?>,
    private val drawerDuration: Ref<Number>,
    private val drawerOffset: Ref<Number?>
) : (Number) -> Unit {
    /**
     * The six captured values go first and the incoming offset goes last.
     */
    override fun invoke(offset: Number) {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_updateDrawerOffset_fn`(drawerWidth, drawerLastTime, drawerLastOffset, drawerVelocity, drawerDuration, drawerOffset, offset)
    }
}
