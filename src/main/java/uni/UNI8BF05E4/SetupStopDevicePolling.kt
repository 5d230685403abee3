/*
 * Forwards the device timer holder to gen_stopDevicePolling_fn; that holder is the only state it
 * captures.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class SetupStopDevicePolling(val devicePollTimer: Ref.ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        gen_stopDevicePolling_fn(this.devicePollTimer);
    }
}
