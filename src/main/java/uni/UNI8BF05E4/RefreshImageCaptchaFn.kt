/*
 * Keeps a refresh-token ref and a change-handler reference so the login form's static refresh
 * function receives both on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class RefreshImageCaptchaFn(
    val handleImageCaptchaChange: KFunction<Unit>,
    val imageCaptchaRefreshToken: Ref<Number>,
) : () -> Unit {
    /**
     * This passes no arguments of its own, so both values come only from the fields set at
     * construction.
     */
    override operator fun invoke() {
        GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_refreshImageCaptcha_fn`(this.handleImageCaptchaChange, this.imageCaptchaRefreshToken)
    }
}
