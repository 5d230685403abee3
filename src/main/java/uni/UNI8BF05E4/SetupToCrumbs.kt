package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Callable reference to the sheet's gen_toCrumbs_fn bound to the path splitter
internal class SetupToCrumbs(
	private val splitPathSegments: KFunction<UTSArray<String>>
) : (String) -> UTSArray<String> {

	override fun invoke(p: String): UTSArray<String> {
		// splitPathSegments is fixed at construction; only the path changes between calls.
		return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_toCrumbs_fn(splitPathSegments, p)
	}
}
