package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

// Bound reference to the chat pins page's local gen_handleRetry_fn, capturing the failure flag and loader.
internal class HandleRetryFn(private val loadFailed: Ref<Boolean>, private val loadPins: KFunction<UTSPromise<Unit>>): () -> Unit {
    /**
     * Passes the Ref itself rather than its value, so the callee acts on the live failure flag.
     */
    override fun invoke() {
        GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_handleRetry_fn`(this.loadFailed, this.loadPins)
    }
}
