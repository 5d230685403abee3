/*
 * Captures both the timer holder and the counter holder, unlike the device variant, and forwards
 * both to gen_stopOauthPolling_fn on each call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class SetupStopOauthPolling(val oauthPollTimer: Ref.ObjectRef<Number>, val oauthPollCount: Ref.ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        gen_stopOauthPolling_fn(this.oauthPollTimer, this.oauthPollCount);
    }
}
