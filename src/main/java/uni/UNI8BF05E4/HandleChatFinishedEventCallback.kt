/*
 * Turns a single-payload callback into a call to the chat-finished setup handler on
 * GenComponentsProjectTaskDrawerProjectTaskDrawer. It forwards the visibility computed ref, the
 * ref-method caller, the task list ref and the silent refresh function, then the payload.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleChatFinishedEventCallback(
    private val drawerDataVisible: ComputedRef<Boolean>,
    private val callRefMethod: KFunction<Unit>,
    private val taskListRef: Ref<Any?>,
    private val silentRefreshProjects: KFunction<UTSPromise<Boolean>>
) : (Any?) -> Unit {
    /**
     * The payload is typed Any? and is not checked here, so a null payload is forwarded unchanged.
     */
    override fun invoke(payload: Any?) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleChatFinishedEvent_fn`(drawerDataVisible, callRefMethod, taskListRef, silentRefreshProjects, payload)
    }
}
