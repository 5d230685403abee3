/*
 * Wraps the computer-selection reset as a no-argument callable. It holds the id, name and
 * workspace-path refs and the string-keyed function t, and forwards them on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class GenPagesIndexIndexContentSetupResetComputerSelection(
    internal val currentComputerId: Ref<String>,
    internal val currentComputerName: Ref<String>,
    internal val t: (key: String) -> String,
    internal val workspacePath: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesIndexIndexContent.gen_resetComputerSelection_fn(currentComputerId, currentComputerName, t, workspacePath)
    }
}
