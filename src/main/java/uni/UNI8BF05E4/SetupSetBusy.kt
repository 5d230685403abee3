/*
 * Binds the busyKeys ref, so callers pass only a key and a boolean. gen_setBusy_fn receives that
 * same ref on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetupSetBusy(val busyKeys: Ref<UTSArray<String>>) : (String, Boolean) -> Unit {
    override fun invoke(key: String, value: Boolean) {
        gen_setBusy_fn(this.busyKeys, key, value);
    }
}
