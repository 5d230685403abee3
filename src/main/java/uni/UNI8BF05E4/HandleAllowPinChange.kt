/*
 * Keeps the conversation id and allowPin refs so a one-argument change callback can forward them
 * and its argument to the handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleAllowPinChange(private val convId: Ref<String>, private val allowPin: Ref<Boolean>, private val t: (String) -> String): (Any) -> Unit {
    override fun invoke(p0: Any) {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleAllowPinChange_fn`(this.convId, this.allowPin, this.t, p0)
    }
}
