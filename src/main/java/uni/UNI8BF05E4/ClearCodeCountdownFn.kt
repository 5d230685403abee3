/*
 * A callable object that holds a shared mutable timer holder and passes it to the login form's
 * static countdown-clearing function on every call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class ClearCodeCountdownFn(
    val codeCountdownTimer: Ref.ObjectRef<Number>,
) : () -> Unit {
    override operator fun invoke() {
        GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_clearCodeCountdown_fn`(this.codeCountdownTimer)
    }
}
