/*
 * Wraps a (String) -> Unit callback that passes the selected directory and both captured refs to
 * the page's setup handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class HandleWorkspaceDirSelect(val showWorkspaceDirBar: ComputedRef<Boolean>, val workspacePath: Ref<String>): (String) -> Unit {
	override fun invoke(selectedDir: String) {
		return GenPagesIndexIndexContent.setupHandleWorkspaceDirSelect(showWorkspaceDirBar, workspacePath, selectedDir)
	}
}
