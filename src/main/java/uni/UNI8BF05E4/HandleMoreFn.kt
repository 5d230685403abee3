package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImChatPinsImChatPins.CpPin

// Bound reference to the chat pins page's local gen_handleMore_fn, capturing text lookup, unpin and jump actions.
internal class HandleMoreFn(private val textFormatter: (String,) -> String, private val handleUnpin: KFunction<UTSPromise<Unit>>, private val handleJump: KFunction<Unit>): (CpPin) -> Unit {
    /**
     * Text lookup, unpin and jump actions are forwarded in this fixed order, then the pin, as the
     * callee expects.
     */
    override fun invoke(p0: CpPin) {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_handleMore_fn`(this.textFormatter, this.handleUnpin, this.handleJump, p0)
    }
}
