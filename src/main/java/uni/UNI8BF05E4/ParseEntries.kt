/*
 * Maps an untyped value to a list of FsEntryView through gen_parseEntries_fn. Being an object, it
 * keeps no state, and one instance serves every caller.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.FsEntryView

internal object ParseEntries: Function1<Any?, UTSArray<FsEntryView>> {
	override fun invoke(value: Any?): UTSArray<FsEntryView> {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_parseEntries_fn(value)
	}
}
