/*
 * Wraps the root-level load as a no-argument callable returning a UTSPromise. It carries the same
 * loadSeq, loading, error and entries state as LoadChildren, but takes no parser and no path.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.FsEntryView

internal class LoadRoots(private val loadSeq: ObjectRef<Number>, private val loading: Ref<Boolean>, private val sheet: GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet, private val error: Ref<Boolean>, private val entries: Ref<UTSArray<FsEntryView>>): Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {
		// Every call forwards the same captured objects, so results land in the one shared entries
		// ref.
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_loadRoots_fn(loadSeq, loading, sheet, error, entries)
	}
}
