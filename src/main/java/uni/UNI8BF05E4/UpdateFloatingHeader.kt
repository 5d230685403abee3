/*
 * Carries the floating header flag, a content offset holder and a threshold, and passes them with
 * each incoming offset to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

class UpdateFloatingHeader(
    private val showFloatingTaskHeader: Ref<Boolean>,
    private val taskHeaderContentOffset: ObjectRef<Number>,
    private val stickyTriggerEps: Number
) : (Number) -> Unit {
    override fun invoke(offset: Number) {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_updateFloatingHeader_fn`(showFloatingTaskHeader, taskHeaderContentOffset, stickyTriggerEps, offset)
    }
}
