/*
 * Holds the avatar-failed ref and forwards it to the static error helper on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class HandleAvatarErrorAction(private val avatarFailed: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_handleAvatarError_fn`(this.avatarFailed)
    }
}
