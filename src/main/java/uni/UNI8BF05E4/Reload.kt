/*
 * Gives a no-argument reload callable that forwards currentPath and both loader functions to
 * gen_reload_fn. The Ref itself is passed, so the callee sees whatever it holds when invoke runs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class Reload(private val currentPath: Ref<String>, private val loadRoots: KFunction<UTSPromise<Unit>>, private val loadChildren: KFunction<UTSPromise<Unit>>): Function0<Unit> {
	override fun invoke(): Unit {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_reload_fn(currentPath, loadRoots, loadChildren)
	}
}
