/*
 * Binds the multi-select mode flag and the selected-id list refs so that gen_exitMultiSelect_fn
 * can run as a no-argument action.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/** gen_exitMultiSelect_fn 的函数包装 */
class ExitMultiSelectAction(
	private val multiSelectMode: Ref<Boolean>,
	private val multiSelectedIds: Ref<UTSArray<String>>
) : () -> Unit {
	override fun invoke() {
		return GenPagesMessageChat.gen_exitMultiSelect_fn(multiSelectMode, multiSelectedIds)
	}
}
