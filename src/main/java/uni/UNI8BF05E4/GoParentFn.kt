/*
 * Takes no arguments and forwards the current path, cancelCreate, parentPathOf and both loaders to
 * the sheet's go-parent helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GoParentFn(
    private val currentPath: Ref<String>,
    private val cancelCreate: KFunction<Unit>,
    private val parentPathOf: KFunction<String>,
    private val loadRoots: KFunction<UTSPromise<Unit>>,
    private val loadChildren: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_goParent_fn`(currentPath, cancelCreate, parentPathOf, loadRoots, loadChildren);
    }
}
