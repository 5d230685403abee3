/*
 * A callable object that forwards a captcha verification parameter to the login form's static
 * success handler, along with a run flag, state refs and two follow-up handlers.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * authRequestRunning is a plain Kotlin BooleanRef, shared by reference but not reactive.
 * handleNext and handlePasswordLogin are both passed so the static handler can pick one of them.
 */
internal class HandlerSuccessFn(
    val authRequestRunning: kotlin.jvm.internal.Ref.BooleanRef,
    val loginCompleted: Ref<Boolean>,
    val validateImageCaptcha: KFunction<Boolean>,
    val loading: Ref<Boolean>,
    val isCaptchaVerify: Ref<Boolean>,
    val handleNext: KFunction<UTSPromise<Unit>>,
    val handlePasswordLogin: KFunction<UTSPromise<Unit>>,
) : (String) -> UTSPromise<Unit> {
    override operator fun invoke(captchaVerifyParam: String): UTSPromise<Unit> {
        return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_handlerSuccess_fn`(this.authRequestRunning, this.loginCompleted, this.validateImageCaptcha, this.loading, this.isCaptchaVerify, this.handleNext, this.handlePasswordLogin, captchaVerifyParam)
    }
}
