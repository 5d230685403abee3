/*
 * Turns the directory sheet's pick action into a plain Function0 so it can be handed around as a
 * callback. The constructor captures the refs, callbacks and component instance once. Each invoke
 * passes all of them to gen_handlePickCurrent_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class HandlePickCurrent(private val currentPath: Ref<String>, private val loading: Ref<Boolean>, private val error: Ref<Boolean>, private val operationBusy: Ref<Boolean>, private val creating: Ref<Boolean>, private val recentDirs: Ref<UTSArray<String>>, private val addRecentDir: KFunction<UTSArray<String>>, private val close: KFunction<Unit>, private val instance: ComponentInternalInstance): Function0<Unit> {
	override fun invoke(): Unit {
		// Arguments go in the same order as the constructor parameters, so a reordered signature
		// must be matched here.
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_handlePickCurrent_fn(currentPath, loading, error, operationBusy, creating, recentDirs, addRecentDir, close, instance)
	}
}
