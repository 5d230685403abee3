/*
 * Each call forwards the isAppWebView ref to gen_stopCurrentSpeechPlayback_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class StopCurrentSpeechPlayback(
    private val isAppWebView: Ref<Boolean?>
) : Function0<Unit> {
    override fun invoke() {
    gen_stopCurrentSpeechPlayback_fn(isAppWebView)
    }
}
