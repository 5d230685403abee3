/*
 * Wraps three captured values as a no-argument function object; each invoke hands them unchanged
 * to a static helper on GenSubpackagesPagesLoginComponentsLoginFormLoginForm.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The timer sits in an ObjectRef cell, so whatever the helper stores there stays visible to every
 * holder of that same cell.
 */
internal class StartCodeCountdownAdapter(
    private val clearCodeCountdown: KFunction<Unit>,
    private val codeCountdown: Ref<Number>,
    private val codeCountdownTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>,
) : () -> Unit {
    override fun invoke() {
        // Calls the setup-local function by its compiled JVM name
        GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_startCodeCountdown_fn`(clearCodeCountdown, codeCountdown, codeCountdownTimer)
    }
}
