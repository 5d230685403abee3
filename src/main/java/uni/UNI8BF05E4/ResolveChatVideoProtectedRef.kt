/*
 * Adapts a captured fetcher into a Function3 that yields a promised String for a raw media URL.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Binds the captured fetcher to gen_resolveChatVideoProtected_fn.
internal class ResolveChatVideoProtectedRef (
  val fetchChatVideoProtectedUrl: KFunction<UTSPromise<String>>,
  ) : Function3<String, (Number) -> Unit, Boolean, UTSPromise<String>> {
    override fun invoke(rawMediaUrl: String, signal: (Number) -> Unit, fullBody: Boolean): UTSPromise<String> {
        // The promise is returned unawaited, so settling it is left to the caller.
        return gen_resolveChatVideoProtected_fn(fetchChatVideoProtectedUrl, rawMediaUrl, signal, fullBody);
    }
}
