/*
 * Callable that passes the index-text function, the showSharedPageHome flag ref and the props to
 * setupSyncShowSharedPageHomeFn on each call, which takes no arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputSyncShowSharedPageHome(
  private val pageHomeIndexText: KFunction<String>,
  private val showSharedPageHome: Ref<Boolean>,
  private val props: GenComponentsConversationInputConversationInput
) : () -> Unit {
  override fun invoke() = GenComponentsConversationInputConversationInput.setupSyncShowSharedPageHomeFn(pageHomeIndexText, showSharedPageHome, props)
}
