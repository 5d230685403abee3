/*
 * Wraps the chat pins page's gen_loadPins_fn as a no-argument function value, holding the page
 * refs and helper functions it needs so a caller can start a load without supplying them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImChatPinsImChatPins.CpPin

// Bound reference to the chat pins page's local gen_loadPins_fn, capturing the page state and helper functions.
internal class LoadPinsFn(private val convId: Ref<String>, private val loading: Ref<Boolean>, private val loadFailed: Ref<Boolean>, private val pins: Ref<UTSArray<CpPin>>, private val readString: KFunction<String>, private val readNumber: KFunction<Number>, private val buildSentAtText: KFunction<String>, private val contentIconOf: KFunction<String>, private val digestText: KFunction<String>): () -> UTSPromise<Unit> {
    /**
     * Each call passes the same held Ref objects, so any updates made by the shared function land
     * in the page's own state.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Arguments follow gen_loadPins_fn's parameter order, and its promise is returned
        // unchanged for the caller to await.
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_loadPins_fn`(this.convId, this.loading, this.loadFailed, this.pins, this.readString, this.readNumber, this.buildSentAtText, this.contentIconOf, this.digestText)
    }
}
