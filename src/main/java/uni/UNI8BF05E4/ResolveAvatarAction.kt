/*
 * Turns the avatar routine into a zero-argument callback bound to three reactive refs; invoking it
 * runs the routine synchronously and returns nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ResolveAvatarAction(
    private val avatarRaw: Ref<String>,
    private val avatarDisplay: Ref<String>,
    private val avatarFailed: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImUserInfoImUserInfo.setupLambda12GenResolveAvatarFn(this.avatarRaw, this.avatarDisplay, this.avatarFailed)
    }
}
