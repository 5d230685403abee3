/*
 * Captures the conversation id and readReceipt refs so a one-argument change callback can pass
 * them, with its argument, to the handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleReadReceiptChange(private val convId: Ref<String>, private val readReceipt: Ref<Boolean>, private val t: (String) -> String): (Any) -> Unit {
    override fun invoke(p0: Any) {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleReadReceiptChange_fn`(this.convId, this.readReceipt, this.t, p0)
    }
}
