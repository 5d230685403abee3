/*
 * Wraps the modal's close-timer clearing routine as a no-argument function reference. It holds the
 * shared timer holder, so each invoke passes that same mutable holder to the routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// 指向 setup 中局部函数 gen_clearModalCloseTimer_fn 的函数引用
internal class ClearModalCloseTimer(private val `$modalCloseTimer`: ObjectRef<Number?>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_clearModalCloseTimer_fn", "setup\$lambda\$39\$gen_clearModalCloseTimer_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.`setup$lambda$39$gen_clearModalCloseTimer_fn`(`$modalCloseTimer`)
    }
}
