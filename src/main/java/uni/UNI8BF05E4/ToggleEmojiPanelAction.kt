/*
 * Forwards the tap-swallow check, the voiceMode and panelMode refs, the recent-emoji loader and
 * setPanel to GenPagesMessageChat's toggleEmojiPanel function. The caller gets only Unit, so the
 * loader's promise is never exposed to it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ToggleEmojiPanelAction(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val voiceMode: Ref<Boolean>,
    private val panelMode: Ref<String>,
    private val loadRecentEmojis: KFunction<UTSPromise<Unit>>,
    private val setPanel: KFunction<Unit>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_toggleEmojiPanel_fn`(pageTapSwallowed, voiceMode, panelMode, loadRecentEmojis, setPanel)
    }
}
