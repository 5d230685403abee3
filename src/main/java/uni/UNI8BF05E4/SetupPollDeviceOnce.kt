/*
 * Bundles shared reactive refs, callbacks and a mutable timer holder into a function object that
 * takes no arguments and returns a promise. Every call forwards the same captured objects, so
 * state written through them carries over to later calls and to other code holding those refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupPollDeviceOnce(val deviceItem: Ref<ConnectorListItem>, val deviceState: Ref<String>, val deviceInterval: Ref<Number>, val stopDevicePolling: KFunction<Unit>, val setBusy: KFunction<Unit>, val showApiError: KFunction<Unit>, val readString: KFunction<String>, val closeDeviceModal: KFunction<Unit>, val updateItem: KFunction<Unit>, val t: (key: String) -> String, val devicePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The argument order must match gen_pollDeviceOnce_fn's parameter list, because several
        // parameters share the same KFunction<Unit> type and a swap would still compile.
        return gen_pollDeviceOnce_fn(this.deviceItem, this.deviceState, this.deviceInterval, this.stopDevicePolling, this.setBusy, this.showApiError, this.readString, this.closeDeviceModal, this.updateItem, this.t, this.devicePollTimer);
    }
}
