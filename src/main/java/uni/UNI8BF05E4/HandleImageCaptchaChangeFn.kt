/*
 * Binds the two reactive captcha refs so that each (captchaId, captchaCode) event is handed,
 * together with them, to the login form's static captcha-change handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleImageCaptchaChangeFn(
    val imageCaptchaId: Ref<String>,
    val imageCaptchaCode: Ref<String>,
) : (String, String) -> Unit {
    /**
     * The argument order is id first, then code, matching the order of the two refs passed before
     * them.
     */
    override operator fun invoke(captchaId: String, captchaCode: String) {
        GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_handleImageCaptchaChange_fn`(this.imageCaptchaId, this.imageCaptchaCode, captchaId, captchaCode)
    }
}
