/*
 * Has the same shape as SetupSetBusy but is bound to its own disconnectBusyKeys ref. Each call
 * forwards that ref, a key and a boolean to gen_setDisconnectBusy_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetupSetDisconnectBusy(val disconnectBusyKeys: Ref<UTSArray<String>>) : (String, Boolean) -> Unit {
    override fun invoke(key: String, value: Boolean) {
        gen_setDisconnectBusy_fn(this.disconnectBusyKeys, key, value);
    }
}
