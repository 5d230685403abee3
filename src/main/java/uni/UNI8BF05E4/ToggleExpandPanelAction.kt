/*
 * Gathers the tap-swallow check, the panel and focus refs, closeExpandSheet and the IME polling
 * starter into a no-argument callback for GenPagesMessageChat's toggleExpandPanel function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ToggleExpandPanelAction(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val expanded: Ref<Boolean>,
    private val closeExpandSheet: KFunction<Unit>,
    private val voiceMode: Ref<Boolean>,
    private val panelMode: Ref<String>,
    private val expandPanel: Ref<String>,
    private val expandFocusRequest: Ref<Boolean>,
    private val startAndroidImePolling: KFunction<Unit>
): Function0<Unit> {
    /**
     * Keep the argument order in step with the constructor. Several refs share a type, so a
     * swapped pair would still compile.
     */
    override fun invoke(): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_toggleExpandPanel_fn`(pageTapSwallowed, expanded, closeExpandSheet, voiceMode, panelMode, expandPanel, expandFocusRequest, startAndroidImePolling)
    }
}
