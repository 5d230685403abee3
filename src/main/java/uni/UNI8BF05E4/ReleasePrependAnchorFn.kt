/*
 * Wraps a shared box holding an optional cancel callback in a no-argument function that hands the
 * box to GenPagesMessageChat.releasePrependAnchorFn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

internal class ReleasePrependAnchorFn(private val cancelPrependAnchor: Ref.ObjectRef<(() -> Unit)?>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_releasePrependAnchor_fn", "setup\$lambda\$388\$gen_releasePrependAnchor_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The box itself is passed rather than its current element, so the callee sees whatever
        // callback is stored at call time.
        return GenPagesMessageChat.releasePrependAnchorFn(this.cancelPrependAnchor)
    }
}
