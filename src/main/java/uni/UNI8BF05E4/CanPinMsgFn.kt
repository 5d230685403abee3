/*
 * No-argument check that gives the pin rule on GenPagesMessageChat the computed group flag, the
 * boxed allowMemberPin flag and the reactive role ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.Ref

/**
 * allowMemberPin is a shared box, so the rule sees the flag's value at call time rather than at
 * construction.
 */
internal class CanPinMsgFn(
    private val isGroupLike: ComputedRef<Boolean>,
    private val allowMemberPin: Ref.BooleanRef,
    private val myRole: io.dcloud.uniapp.vue.Ref<Number>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_canPinMsg_fn`(isGroupLike, allowMemberPin, myRole)
    }
}
