/*
 * Maps an id to a string by forwarding it, with the shared pressTouchId ref, to the helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class SetupPressedReadCls(
  private val pressTouchId: Ref<String>
) : Function1<String, String> {
    override fun invoke(id: String): String {
      return GenPagesMessageChat.setupLambda388GenPressedReadClsFn(pressTouchId, id)
    }
}
