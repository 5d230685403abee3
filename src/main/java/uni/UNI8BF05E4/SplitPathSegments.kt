/*
 * Turns a path string into a UTSArray of strings via gen_splitPathSegments_fn; as an object it
 * holds no state.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal object SplitPathSegments: Function1<String, UTSArray<String>> {
	override fun invoke(path: String): UTSArray<String> {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_splitPathSegments_fn(path)
	}
}
