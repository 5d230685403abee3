/*
 * Keeps the conversation id and joinApprove refs so a one-argument change callback can forward
 * them and its argument to the handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleJoinApproveChange(private val convId: Ref<String>, private val joinApprove: Ref<Boolean>, private val t: (String) -> String): (Any) -> Unit {
    override fun invoke(p0: Any) {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleJoinApproveChange_fn`(this.convId, this.joinApprove, this.t, p0)
    }
}
