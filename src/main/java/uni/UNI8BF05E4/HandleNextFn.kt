/*
 * Gathers the reactive state, computed flags, translator and helper function references the login
 * form's next-step handler needs, and forwards them with a captcha verification parameter. The
 * static handler's promise is returned unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The four KFunction fields are only stored here and passed on, so any call to them happens in the
 * static handler. The Ref fields are shared references, not copies, so the static handler works on
 * the form's own state.
 */
internal class HandleNextFn(
    val validateLoginParams: KFunction<Boolean>,
    val needImageCaptcha: ComputedRef<Boolean>,
    val imageCaptchaId: Ref<String>,
    val imageCaptchaCode: Ref<String>,
    val isTenantEmailAuth: ComputedRef<Boolean>,
    val emailNumber: Ref<String>,
    val phoneNumber: Ref<String>,
    val loading: Ref<Boolean>,
    val codeLoginCaptchaVerifyParam: Ref<String>,
    val t: (String) -> String,
    val startCodeCountdown: KFunction<Unit>,
    val showAuthError: KFunction<Unit>,
    val refreshImageCaptcha: KFunction<Unit>,
) : (String) -> UTSPromise<Unit> {
    override operator fun invoke(captchaVerifyParam: String): UTSPromise<Unit> {
        return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_handleNext_fn`(this.validateLoginParams, this.needImageCaptcha, this.imageCaptchaId, this.imageCaptchaCode, this.isTenantEmailAuth, this.emailNumber, this.phoneNumber, this.loading, this.codeLoginCaptchaVerifyParam, this.t, this.startCodeCountdown, this.showAuthError, this.refreshImageCaptcha, captchaVerifyParam)
    }
}
