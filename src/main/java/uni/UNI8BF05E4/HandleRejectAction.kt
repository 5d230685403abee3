/*
 * Wraps rejection as a zero-argument callable whose only state is the submit callable, which
 * returns a UTSPromise. Each invoke forwards submit to the sheet's static reject routine, and the
 * caller gets no promise back.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the sheet's local gen_handleReject_fn.
internal class HandleRejectAction(
    private val submit: KFunction<UTSPromise<Unit>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_handleReject_fn",
    "setup\$lambda\$16\$gen_handleReject_fn(Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_handleReject_fn`(submit)
    }
}
