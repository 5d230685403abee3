/*
 * Captures the conversation id and allowInvite refs so a one-argument change callback can pass
 * them, with its argument, to the settings handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleAllowInviteChange(private val convId: Ref<String>, private val allowInvite: Ref<Boolean>, private val t: (String) -> String): (Any) -> Unit {
    override fun invoke(p0: Any) {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleAllowInviteChange_fn`(this.convId, this.allowInvite, this.t, p0)
    }
}
