/*
 * Wraps loading one directory's children as a single-argument callable that returns a UTSPromise.
 * The load sequence counter, flags, entry list and parser are captured at construction. Each call
 * forwards them, with the path last, to gen_loadChildren_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.FsEntryView

/**
 * loadSeq is a kotlin ObjectRef box rather than a bare Number, so a write through it is seen by
 * every holder of the same box.
 */
internal class LoadChildren(private val loadSeq: ObjectRef<Number>, private val loading: Ref<Boolean>, private val sheet: GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet, private val error: Ref<Boolean>, private val entries: Ref<UTSArray<FsEntryView>>, private val parseEntries: KFunction<UTSArray<FsEntryView>>): Function1<String, UTSPromise<Unit>> {
	override fun invoke(path: String): UTSPromise<Unit> {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_loadChildren_fn(loadSeq, loading, sheet, error, entries, parseEntries, path)
	}
}
