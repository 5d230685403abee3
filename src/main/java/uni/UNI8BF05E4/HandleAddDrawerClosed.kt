/*
 * No-argument callback that forwards the reactive addDrawerVisible flag, the
 * pendingSheetAfterDrawer string holder and a reactive ref of any value to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class HandleAddDrawerClosed(private val addDrawerVisible: Ref<Boolean>, private val pendingSheetAfterDrawer: ObjectRef<String>, private val scanLauncherRef: Ref<Any?>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.setupLambda128HandleAddDrawerClosed(this.addDrawerVisible, this.pendingSheetAfterDrawer, this.scanLauncherRef);
    }
}
