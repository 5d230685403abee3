/*
 * Adapts the touch-start path into a callback that takes a UniTouchEvent and returns the
 * UTSPromise from the component's static touch-start function, passing it back without waiting on
 * it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

// Binds the captured setup state to the touch-start handler.
internal class HandleTouchStart(private val beginHoldRecord: KFunction<UTSPromise<Unit>>, private val readTouchClientY: KFunction<Number>): Function1<UniTouchEvent, UTSPromise<Unit>> {
    override fun invoke(event: UniTouchEvent): UTSPromise<Unit> {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleTouchStart_fn`(this.beginHoldRecord, this.readTouchClientY, event)
    }
}
