/*
 * Packages the password-login state and helper references and forwards them, with a captcha
 * verification parameter, to the login form's static password-login handler, returning its
 * promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Captured refs and computed values are the same instances the form holds, because Kotlin vals
 * keep references. A handler that writes through them therefore changes the form's live state.
 */
internal class HandlePasswordLoginFn(
    val validateLoginParams: KFunction<Boolean>,
    val loading: Ref<Boolean>,
    val password: Ref<String>,
    val t: (String) -> String,
    val account: Ref<String>,
    val needImageCaptcha: ComputedRef<Boolean>,
    val imageCaptchaId: Ref<String>,
    val imageCaptchaCode: Ref<String>,
    val handleLoginSuccess: KFunction<Unit>,
    val showAuthError: KFunction<Unit>,
    val loginCompleted: Ref<Boolean>,
    val refreshImageCaptcha: KFunction<Unit>,
) : (String) -> UTSPromise<Unit> {
    override operator fun invoke(captchaVerifyParam: String): UTSPromise<Unit> {
        return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_handlePasswordLogin_fn`(this.validateLoginParams, this.loading, this.password, this.t, this.account, this.needImageCaptcha, this.imageCaptchaId, this.imageCaptchaCode, this.handleLoginSuccess, this.showAuthError, this.loginCompleted, this.refreshImageCaptcha, captchaVerifyParam)
    }
}
