/*
 * A stateless singleton function object that passes a touch event, which may be null, to setup's
 * safePreventDefault routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to setup's local safePreventDefault function.
internal object SafePreventDefault : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_safePreventDefault_fn",
    "setup\$lambda\$25\$gen_safePreventDefault_fn(Lio/dcloud/uniapp/runtime/UniTouchEvent;)V",
    0
), (UniTouchEvent?) -> Any? {
    /**
     * The nullable parameter lets a touch handler pass a missing event straight through. What
     * happens on null is decided by the routine.
     */
    override fun invoke(p1: UniTouchEvent?): Unit = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_safePreventDefault_fn`(p1)
}
