package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent

/** Reference to the recorder button's handleTouchMove handler; it captures nothing, so one instance is shared. */
internal object GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButtonHandleTouchMove: Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        // Only the touch event is forwarded; no component state is captured.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleTouchMove_fn`(event)
    }
}
