/*
 * Forwards ten captured values to the sheet's confirm-create helper and returns a UTSPromise.
 * These are the creating and busy flags, the draft name, the validator, the translator, the
 * current path, the edit session, the component instance and the child loader.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ConfirmCreateFn(
    private val creating: Ref<Boolean>,
    private val operationBusy: Ref<Boolean>,
    private val draftName: Ref<String>,
    private val cancelCreate: KFunction<Unit>,
    private val validFolderName: KFunction<Boolean>,
    private val translate: (key: String) -> String,
    private val currentPath: Ref<String>,
    private val editSession: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val props: GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet,
    private val loadChildren: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    /**
     * The promise is the helper's own; this method adds no handling of its result or failure.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_confirmCreate_fn`(creating, operationBusy, draftName, cancelCreate, validFolderName, translate, currentPath, editSession, props, loadChildren);
    }
}
