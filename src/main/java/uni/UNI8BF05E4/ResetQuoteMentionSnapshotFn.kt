/*
 * Pairs two mutable string boxes for the before and after quote-mention snapshot and hands both to
 * GenPagesMessageChat.resetQuoteMentionSnapshotFn on each call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

internal class ResetQuoteMentionSnapshotFn(private val quoteMentionBefore: Ref.ObjectRef<String>, private val quoteMentionAfter: Ref.ObjectRef<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_resetQuoteMentionSnapshot_fn", "setup\$lambda\$388\$gen_resetQuoteMentionSnapshot_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        // Passing the boxes themselves lets the callee change the stored strings for every other
        // holder of the same boxes.
        return GenPagesMessageChat.resetQuoteMentionSnapshotFn(this.quoteMentionBefore, this.quoteMentionAfter)
    }
}
