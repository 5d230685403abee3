/*
 * Holds a page check, six state holders and NEAR_BOTTOM_PX so saving the scroll memo runs as an
 * argument-free Function0.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Binds the captured scroll and panel state to gen_saveScrollMemo_fn.
internal class SaveScrollMemoRef (
  val isChatCurrent: KFunction<Boolean>,
  val convId: Ref<String>,
  val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
  val listSettled: Ref<Boolean>,
  val keyboardHeight: Ref<Number>,
  val panelMode: Ref<String>,
  val expandPanel: Ref<String>,
  val NEAR_BOTTOM_PX: Number,
  ) : Function0<Unit> {
    override fun invoke() {
        // The Refs go through as holders, so values are read when called, while NEAR_BOTTOM_PX
        // stays fixed from construction.
        return gen_saveScrollMemo_fn(isChatCurrent, convId, messages, listSettled, keyboardHeight, panelMode, expandPanel, NEAR_BOTTOM_PX);
    }
}
