/*
 * Binds the offline-chat-ready flag, the boxed timer handle, attempt count and reported flag, and
 * the single injection function into a no-argument callable that forwards them to
 * gen_startAppWebViewBridge_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Two Ref kinds meet here: offlineChatReady is the uni-app Vue reactive Ref, while the other three
 * are plain Kotlin boxes shared by reference.
 */
internal class StartAppWebViewBridge(
  private val offlineChatReady: Ref<Boolean>,
  private val appWebViewBridgeTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val appWebViewBridgeAttempts: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val appWebViewBridgeReported: kotlin.jvm.internal.Ref.BooleanRef,
  private val injectBridgeOnce: KFunction<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
    return gen_startAppWebViewBridge_fn(offlineChatReady, appWebViewBridgeTimer, appWebViewBridgeAttempts, appWebViewBridgeReported, injectBridgeOnce)
  }
}
