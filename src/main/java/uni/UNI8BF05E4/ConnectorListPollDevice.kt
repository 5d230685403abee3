/*
 * Turns device polling into a no-argument function value that passes the stop action, state ref,
 * timer holder, interval ref and single poll step to the component's static pollDevice handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Callable wrapper that drives the device authorization polling.
 */
internal class ConnectorListPollDevice(private val stopDevicePolling: KFunction<Unit>, private val deviceState: Ref<String>, private val devicePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val deviceInterval: Ref<Number>, private val pollDeviceOnce: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke(): Unit {
        // devicePollTimer is a nullable mutable holder shared by reference, so any timer id
        // written into it is seen by later calls and by other holders of the same box.
        return GenComponentsConnectorListViewConnectorListView.gen_pollDevice_fn(this.stopDevicePolling, this.deviceState, this.devicePollTimer, this.deviceInterval, this.pollDeviceOnce)
    }
}
