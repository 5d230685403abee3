/*
 * Keeps the fit-height ref, so an Android edit text can be passed on its own to the shared height
 * function.
 */
package uni.UNI8BF05E4

import androidx.appcompat.widget.AppCompatEditText
import io.dcloud.uniapp.vue.Ref

internal class GenPagesMessageChatSetupApplyAndroidInputFitHeight (
    private val androidInputFitCss: Ref<Number>
) : Function1<AppCompatEditText, Unit> {
    override fun invoke(el: AppCompatEditText) = GenPagesMessageChat.gen_applyAndroidInputFitHeight_fn(androidInputFitCss, el)
}
