/*
 * Forwards one FsEntryView, with the renaming path, cancelCreate, the current path and the child
 * loader, to the sheet's enter-directory helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class EnterDirFn(
    private val renamingPath: Ref<String>,
    private val cancelCreate: KFunction<Unit>,
    private val currentPath: Ref<String>,
    private val loadChildren: KFunction<UTSPromise<Unit>>
) : (GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.FsEntryView) -> Unit {
    /**
     * Callers get Unit, so this call gives them nothing to await, even though loadChildren is
     * typed to return a UTSPromise.
     */
    override fun invoke(entry: GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.FsEntryView) {
        GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_enterDir_fn`(renamingPath, cancelCreate, currentPath, loadChildren, entry);
    }
}
