/*
 * Stateless singleton function value that forwards a touch event to the recorder button's static
 * reader and returns that reader's Number.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent

internal object GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonReadTouchClientY : (UniTouchEvent) -> Number {
    override fun invoke(event: UniTouchEvent): Number {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_readTouchClientY_fn`(event)
    }
}
