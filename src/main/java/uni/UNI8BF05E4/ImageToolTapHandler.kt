/*
 * No-argument callable for the image tool tap that forwards panelMode, t1 and two function
 * references to a GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ImageToolTapHandler(
  val pageTapSwallowed: KFunction<Boolean>,
  val panelMode: Ref<String>,
  val t1: (String) -> String,
  val handlePickImage: KFunction<Unit>
) : () -> Unit {
  override fun invoke() {
    GenPagesMessageChat.`setup$lambda$388$gen_handleImageToolTap_fn`(pageTapSwallowed, panelMode, t1, handlePickImage)
  }
}
