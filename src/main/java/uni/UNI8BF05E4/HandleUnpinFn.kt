package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uni.UNI8BF05E4.GenSubpackagesPagesImChatPinsImChatPins.CpPin

// Bound reference to the chat pins page's local gen_handleUnpin_fn, capturing the page state it updates.
internal class HandleUnpinFn(private val convId: Ref<String>, private val unpinningId: Ref<String>, private val pins: Ref<UTSArray<CpPin>>, private val textFormatter: (String,) -> String): (CpPin) -> UTSPromise<Unit> {
    /**
     * Refs go as objects, so any changes the callee makes reach the page's state; the pin is
     * passed last.
     */
    override fun invoke(p0: CpPin): UTSPromise<Unit> {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_handleUnpin_fn`(this.convId, this.unpinningId, this.pins, this.textFormatter, p0)
    }
}
