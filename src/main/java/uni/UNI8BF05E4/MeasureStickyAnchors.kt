/*
 * Captures the drawer's visibility ref, its component instance, the header offset and last scroll
 * top boxes, and the floating-header update into a no-argument callback for the component's
 * anchor-measuring routine. Here Ref is the reactive Vue type and ObjectRef is the Kotlin box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class MeasureStickyAnchors(
    private val drawerVisible: Ref<Boolean>,
    private val drawerInstance: ComponentInternalInstance,
    private val taskHeaderContentOffset: ObjectRef<Number>,
    private val stickyLastScrollTop: ObjectRef<Number>,
    private val updateFloatingHeader: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_measureStickyAnchors_fn`(this.drawerVisible, this.drawerInstance, this.taskHeaderContentOffset, this.stickyLastScrollTop, this.updateFloatingHeader)
    }
}
