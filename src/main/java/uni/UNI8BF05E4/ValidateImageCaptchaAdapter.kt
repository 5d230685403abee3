/*
 * Bundles two captcha refs, a computed flag and a translate function into a no-argument Boolean
 * function; invoking it forwards all four in order to a static helper and returns that result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class ValidateImageCaptchaAdapter(
    private val needImageCaptcha: ComputedRef<Boolean>,
    private val imageCaptchaId: Ref<String>,
    private val imageCaptchaCode: Ref<String>,
    private val translate: (String) -> String,
) : () -> Boolean {
    /**
     * Refs are held rather than their values, so each call sees the current id and code.
     */
    override fun invoke(): Boolean {
        // Calls the setup-local function by its compiled JVM name
        return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_validateImageCaptcha_fn`(needImageCaptcha, imageCaptchaId, imageCaptchaCode, translate)
    }
}
