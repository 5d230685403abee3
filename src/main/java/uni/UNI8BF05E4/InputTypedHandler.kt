/*
 * No-argument callable for typed input that passes panelMode, syncListKind, consumeTypedAt and
 * handleMentionKeyTap to a static GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class InputTypedHandler(
  val panelMode: Ref<String>,
  val syncListKind: KFunction<Unit>,
  val consumeTypedAt: KFunction<Boolean>,
  val handleMentionKeyTap: KFunction<Unit>
) : () -> Unit {
  override fun invoke() {
    GenPagesMessageChat.`setup$lambda$388$gen_handleInputTyped_fn`(panelMode, syncListKind, consumeTypedAt, handleMentionKeyTap)
  }
}
