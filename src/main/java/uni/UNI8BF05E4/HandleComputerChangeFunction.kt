/*
 * A callable that takes a computer id and name and forwards them, with one computed flag and six
 * writable refs, to gen_handleComputerChange_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class HandleComputerChangeFunction(
    private val isAgentComputerBound: ComputedRef<Boolean>,
    private val activeAgentDetailLoading: Ref<Boolean>,
    private val pinnedProjectConfigLoading: Ref<Boolean>,
    private val currentComputerId: Ref<String>,
    private val pinnedProject: Ref<PinnedProjectInfo?>,
    private val workspacePath: Ref<String>,
    private val currentComputerName: Ref<String>
) : (String, String) -> Unit {
    /**
     * The two arguments go last, after all captured state, so this positional order must match
     * gen_handleComputerChange_fn's parameter list.
     */
    override fun invoke(computerId: String, computerName: String) {
        return gen_handleComputerChange_fn(isAgentComputerBound, activeAgentDetailLoading, pinnedProjectConfigLoading, currentComputerId, pinnedProject, workspacePath, currentComputerName, computerId, computerName)
    }
}
