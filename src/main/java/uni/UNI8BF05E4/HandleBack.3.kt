/*
 * A stateless singleton with no arguments that runs the page's static handleBack routine and
 * returns Unit.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object HandleBack : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleBack_fn", "setup\$lambda\$23\$gen_handleBack_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_handleBack_fn`()
    }
}
