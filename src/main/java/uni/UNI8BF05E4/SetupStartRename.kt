/*
 * Turns the sheet's rename action into a one-argument function, so a caller supplies only the
 * entry being renamed while the captured refs are forwarded on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Callable reference to the sheet's gen_startRename_fn with its captured state
internal class SetupStartRename(
	private val currentPath: Ref<String>,
	private val loading: Ref<Boolean>,
	private val error: Ref<Boolean>,
	private val operationBusy: Ref<Boolean>,
	private val cancelCreate: KFunction<Unit>,
	private val renamingPath: Ref<String>,
	private val draftName: Ref<String>
) : (GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.FsEntryView) -> Unit {

	override fun invoke(item: GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.FsEntryView) {
		// The entry goes last, after the captured values; unlike the create wrapper, no creating
		// ref is held, though cancelCreate is still forwarded.
		GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_startRename_fn(currentPath, loading, error, operationBusy, cancelCreate, renamingPath, draftName, item)
	}
}
