/*
 * Applies a pinned project's computer settings through the page routine, passing it the computer
 * id and name refs, the workspace path ref and both workspace directory visibility flags.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/**
 * The Ref arguments are the same objects the page holds, so anything the routine assigns to them
 * is what the page then sees.
 */
internal class ApplyPinnedProjectComputerFn(private val currentComputerId: Ref<String>, private val currentComputerName: Ref<String>, private val t: (key: String) -> String, private val workspacePath: Ref<String>, private val workspaceDirMenuVisible: Ref<Boolean>, private val workspaceDirSheetVisible: Ref<Boolean>): (PinnedProjectInfo) -> Unit {
    override fun invoke(p: PinnedProjectInfo) {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_applyPinnedProjectComputer_fn`(currentComputerId, currentComputerName, t, workspacePath, workspaceDirMenuVisible, workspaceDirSheetVisible, p)
    }
}
