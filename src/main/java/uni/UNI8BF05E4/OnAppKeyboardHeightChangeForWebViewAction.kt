/*
 * Takes an untyped result and forwards it unchecked to gen_onAppKeyboardHeightChangeForWebView_fn.
 * Ahead of it go the IME-height reader, the shared Ref latestInjectedSafeAreaBottom and the
 * injection function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class OnAppKeyboardHeightChangeForWebViewAction(private val `readAndroidImeHeight`: KFunction<Number>, private val `latestInjectedSafeAreaBottom`: Ref.ObjectRef<Number>, private val `injectKeyboardHeightToH5`: KFunction<Unit>): (Any) -> Unit {
    override fun invoke(result: Any): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_onAppKeyboardHeightChangeForWebView_fn(`readAndroidImeHeight`, `latestInjectedSafeAreaBottom`, `injectKeyboardHeightToH5`, result)
    }
}
