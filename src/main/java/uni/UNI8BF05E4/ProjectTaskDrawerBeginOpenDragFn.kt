/*
 * Packages the start of an opening drag as a no-argument function, and every call hands the same
 * captured refs and prepareDrawer reference to the generated implementation.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

import kotlin.jvm.internal.Ref as InternalRef
import kotlin.reflect.KFunction

class ProjectTaskDrawerBeginOpenDragFn (
    private val drawerPresented: Ref<Boolean>,
    private val prepareDrawer: KFunction<Unit>,
    private val drawerOpeningDrag: InternalRef.BooleanRef
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genBeginOpenDragFn(this.drawerPresented, this.prepareDrawer, this.drawerOpeningDrag);
    }
}
