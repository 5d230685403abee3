/*
 * Passes each interrupt event, together with the stored playback callback and the
 * streamSpeakAllowed box, to the component's gen_handleStreamSpeakInterrupt_fn. The BooleanRef is
 * shared by reference, so a value written to it there stays visible to other holders of that box.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class StreamSpeakInterruptHandler : (Any) -> Unit {
    private val interruptStreamSpeakPlayback: KFunction<Unit>
    private val streamSpeakAllowed: BooleanRef

    constructor(interruptStreamSpeakPlayback: KFunction<Unit>, streamSpeakAllowed: BooleanRef) {
        this.interruptStreamSpeakPlayback = interruptStreamSpeakPlayback
        this.streamSpeakAllowed = streamSpeakAllowed
    }
    override operator fun invoke(data: Any) {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_handleStreamSpeakInterrupt_fn`(
            interruptStreamSpeakPlayback,
            streamSpeakAllowed,
            data
        )
    }
}
