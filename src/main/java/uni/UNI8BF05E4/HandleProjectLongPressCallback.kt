/*
 * Dispatches a long press on a project, identified by name, to its setup handler together with a
 * lookup, a translator and six action functions. The six actions cover pin, archive, collect,
 * rename, delete and add conversation. They arrive as KFunction references, so the handler gets
 * callables, not their results.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleProjectLongPressCallback(
    private val findProjectGroup: KFunction<ProjectGroupView?>,
    private val translate: (String) -> String,
    private val performProjectPinToggle: KFunction<Unit>,
    private val confirmProjectArchiveToggle: KFunction<Unit>,
    private val performProjectCollectToggle: KFunction<Unit>,
    private val handleProjectRename: KFunction<Unit>,
    private val handleProjectDelete: KFunction<Unit>,
    private val handleAddConversation: KFunction<Unit>
) : (String) -> Unit {
    /**
     * The name is appended after the eight stored values.
     */
    override fun invoke(name: String) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_handleProjectLongPress_fn`(findProjectGroup, translate, performProjectPinToggle, confirmProjectArchiveToggle, performProjectCollectToggle, handleProjectRename, handleProjectDelete, handleAddConversation, name)
    }
}
