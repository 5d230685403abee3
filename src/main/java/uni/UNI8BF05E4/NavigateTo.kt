/*
 * Turns a breadcrumb index into a navigation callable. The captured cancelCreate, crumbPathOf,
 * currentPath and both loaders are passed to gen_navigateTo_fn, with the index appended last.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class NavigateTo(private val cancelCreate: KFunction<Unit>, private val crumbPathOf: KFunction<String>, private val currentPath: Ref<String>, private val loadRoots: KFunction<UTSPromise<Unit>>, private val loadChildren: KFunction<UTSPromise<Unit>>): Function1<Number, Unit> {
	override fun invoke(index: Number): Unit {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_navigateTo_fn(cancelCreate, crumbPathOf, currentPath, loadRoots, loadChildren, index)
	}
}
