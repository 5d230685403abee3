package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImChatPinsImChatPins.CpPin

// Bound reference to the chat pins page's local gen_handleJump_fn, capturing the jump-back action.
internal class HandleJumpFn(private val jumpBack: KFunction<Unit>): (CpPin) -> Unit {
    /**
     * The captured jumpBack action goes first, and the pin follows it.
     */
    override fun invoke(p0: CpPin) {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_handleJump_fn`(this.jumpBack, p0)
    }
}
