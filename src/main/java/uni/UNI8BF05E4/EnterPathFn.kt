/*
 * Forwards a raw path string, with cancelCreate, the current path Ref and the child loader, to the
 * sheet's enter-path helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class EnterPathFn(
    private val cancelCreate: KFunction<Unit>,
    private val currentPath: Ref<String>,
    private val loadChildren: KFunction<UTSPromise<Unit>>
) : (String) -> Unit {
    /**
     * raw is passed on exactly as given; this wrapper neither trims nor checks it.
     */
    override fun invoke(raw: String) {
        GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_enterPath_fn`(cancelCreate, currentPath, loadChildren, raw);
    }
}
