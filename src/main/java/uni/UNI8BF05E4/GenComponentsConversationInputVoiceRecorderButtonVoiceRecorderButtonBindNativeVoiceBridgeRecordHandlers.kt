/*
 * Captures one shared flag box and three KFunction handlers, and on invoke passes them to
 * setupLambda46BindNativeVoiceBridgeRecordHandlers. Because nativeBridgeRecordHandlersBound is a
 * Ref.BooleanRef, a change to its element persists across calls of this object.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBindNativeVoiceBridgeRecordHandlers(private val nativeBridgeRecordHandlersBound: Ref.BooleanRef, private val handleRecordStart: KFunction<Unit>, private val handleNativeRecordStop: KFunction<Unit>, private val handleNativeRecordError: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46BindNativeVoiceBridgeRecordHandlers(this.nativeBridgeRecordHandlersBound, this.handleRecordStart, this.handleNativeRecordStop, this.handleNativeRecordError)
    }
}
