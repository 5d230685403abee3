/*
 * Wraps the home workspace-directory menu opener as a no-argument callable. It keeps the two refs
 * and passes them to GenPagesIndexIndexContent on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenPagesIndexIndexContentSetupOpenHomeWorkspaceDirMenu(
    internal val showWorkspaceDirBar: ComputedRef<Boolean>,
    internal val workspaceDirMenuVisible: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesIndexIndexContent.gen_openHomeWorkspaceDirMenu_fn(showWorkspaceDirBar, workspaceDirMenuVisible)
    }
}
