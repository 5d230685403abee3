/*
 * Holds the sheet's shared reactive refs so its create action can be handed around as a
 * no-argument function; each call forwards all six values, in constructor order.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Callable reference to the sheet's gen_startCreate_fn with its captured state
internal class SetupStartCreate(
	private val currentPath: Ref<String>,
	private val loading: Ref<Boolean>,
	private val error: Ref<Boolean>,
	private val operationBusy: Ref<Boolean>,
	private val creating: Ref<Boolean>,
	private val cancelCreate: KFunction<Unit>
) : () -> Unit {

	override fun invoke() {
		// Passing the Ref objects rather than their current values lets the routine read and
		// update the sheet's shared state.
		GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_startCreate_fn(currentPath, loading, error, operationBusy, creating, cancelCreate)
	}
}
