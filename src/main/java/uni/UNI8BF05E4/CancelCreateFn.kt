/*
 * Takes no arguments and hands four captured pieces of state to the sheet's cancel-create helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class CancelCreateFn(
    private val editSession: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val creating: Ref<Boolean>,
    private val renamingPath: Ref<String>,
    private val draftName: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_cancelCreate_fn`(editSession, creating, renamingPath, draftName);
    }
}
