/*
 * Adapts a Boolean visibility callback to gen_handleVisibleChange_fn, passing the captured
 * instance first and the incoming value second.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class HandleVisibleChange(private val instance: ComponentInternalInstance): Function1<Boolean, Unit> {
	override fun invoke(value: Boolean): Unit {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_handleVisibleChange_fn(instance, value)
	}
}
