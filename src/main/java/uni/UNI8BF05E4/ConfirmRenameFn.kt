/*
 * Forwards thirteen captured values to the sheet's confirm-rename helper and returns its
 * UTSPromise. It takes the same state as ConfirmCreateFn, except that renamingPath replaces
 * creating. It also adds the recent-dir Ref, the renameRecentDirs function and the entries Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ConfirmRenameFn(
    private val renamingPath: Ref<String>,
    private val operationBusy: Ref<Boolean>,
    private val draftName: Ref<String>,
    private val cancelCreate: KFunction<Unit>,
    private val validFolderName: KFunction<Boolean>,
    private val translate: (key: String) -> String,
    private val currentPath: Ref<String>,
    private val editSession: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val props: GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet,
    private val recentDirs: Ref<UTSArray<String>>,
    private val renameRecentDirs: KFunction<UTSArray<String>>,
    private val loadChildren: KFunction<UTSPromise<Unit>>,
    private val entries: Ref<UTSArray<GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.FsEntryView>>
) : () -> UTSPromise<Unit> {
    /**
     * Argument order must match the helper's parameters exactly. renamingPath, draftName and
     * currentPath are all Ref<String>, so swapping them would still compile.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_confirmRename_fn`(renamingPath, operationBusy, draftName, cancelCreate, validFolderName, translate, currentPath, editSession, props, recentDirs, renameRecentDirs, loadChildren, entries);
    }
}
