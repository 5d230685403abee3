/*
 * Bundles the reset function, panel render key, slide-cancel setter and component instance into a
 * no-argument callback that delegates to the component's idle-paint-and-notify routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class PaintIdleAndNotifyRef(private val resetState: KFunction<Unit>, private val panelRenderKey: Ref<Number>, private val setSlideWillCancel: KFunction<Unit>, private val instance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genPaintIdleAndNotifyFn(resetState, panelRenderKey
        , setSlideWillCancel, instance)
    }
}
