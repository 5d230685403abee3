/*
 * Function object taking a Boolean; each call forwards it, with the captured slideWillCancel box
 * and the component instance, to the recorder button's static setter.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref.BooleanRef

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonSetSlideWillCancel(
    private val slideWillCancel: BooleanRef,
    private val instance: ComponentInternalInstance
) : (Boolean) -> Unit {
    override fun invoke(willCancel: Boolean) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_setSlideWillCancel_fn`(this.slideWillCancel, this.instance, willCancel)
    }
}
