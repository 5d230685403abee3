/*
 * Computes a parent path by passing the captured toCrumbs and crumbPathOf functions, then the
 * path, to gen_parentPathOf_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ParentPathOf(private val toCrumbs: KFunction<UTSArray<String>>, private val crumbPathOf: KFunction<String>): Function1<String, String> {
	override fun invoke(path: String): String {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_parentPathOf_fn(toCrumbs, crumbPathOf, path)
	}
}
