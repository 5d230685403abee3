/*
 * Turns a key into a tool-press call by forwarding it, with the pressed-key ref and timer box, to
 * the chat page helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class SetupPressTool(
  private val toolPressedKey: Ref<String>,
  private val toolPressedTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : Function1<String, Unit> {
    override fun invoke(key: String) {
      GenPagesMessageChat.setupLambda388GenPressToolFn(toolPressedKey, toolPressedTimer, key)
    }
}
