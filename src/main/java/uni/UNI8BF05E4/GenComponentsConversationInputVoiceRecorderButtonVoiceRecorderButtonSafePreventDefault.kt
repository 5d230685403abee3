/*
 * Stateless singleton that forwards a touch event, which may be null, to the recorder button's
 * static routine; a null argument is passed on unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent

internal object GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonSafePreventDefault : (UniTouchEvent?) -> Unit {
    override fun invoke(event: UniTouchEvent?) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_safePreventDefault_fn`(event)
    }
}
