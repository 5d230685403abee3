/*
 * Packages the modal's after-leave handler as a no-argument function reference. It captures the
 * component, the shared visibility flag, the timer-clearing function and the mounted ref, and
 * hands all four to that handler on each invoke.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

// 指向 setup 中局部函数 gen_handleAfterLeave_fn 的函数引用
internal class HandleAfterLeave(private val `$props`: GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal, private val `$modalVisible`: BooleanRef, private val `$clearModalCloseTimer`: KFunction<Unit>, private val `$modalMounted`: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleAfterLeave_fn", "setup\$lambda\$39\$gen_handleAfterLeave_fn(Luni/UNI8BF05E4/GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override fun invoke() {
        // The captured holders are passed as they are, so the handler reads and writes the same
        // visibility flag and mounted ref as the rest of setup.
        GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.`setup$lambda$39$gen_handleAfterLeave_fn`(`$props`, `$modalVisible`, `$clearModalCloseTimer`, `$modalMounted`)
    }
}
