/*
 * Forwards the dismissed-flag ref, the setSlideWillCancel handler and the
 * ComponentInternalInstance to the component's static hide-overlay function each time this
 * no-argument callable runs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

// Binds the captured setup state to the hold-overlay hider.
internal class HideHoldOverlayNow(private val holdOverlayDismissed: Ref<Boolean>, private val setSlideWillCancel: KFunction<Unit>, private val ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_hideHoldOverlayNow_fn`(this.holdOverlayDismissed, this.setSlideWillCancel, this.ins)
    }
}
