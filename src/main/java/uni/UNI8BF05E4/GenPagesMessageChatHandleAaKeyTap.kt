/*
 * Wraps the Aa key tap handler as a no-argument callable. Each tap forwards the swallowed-tap
 * check, the voice mode and panel mode refs, and the input focus function to the page function.
 * The refs are passed as holders, so the handler works on their state at tap time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the "Aa" key tap handler, bound to the captured page state.
internal class GenPagesMessageChatHandleAaKeyTap(
    val pageTapSwallowed: KFunction<Boolean>,
    val voiceMode: Ref<Boolean>,
    val panelMode: Ref<String>,
    val focusChatInput: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_handleAaKeyTap_fn",
    "setup\$lambda\$388\$gen_handleAaKeyTap_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () ->Any? {
    override fun invoke(): Any? {
        handleAaKeyTap()
        return Unit
    }

    /**
     * The field order here must match the page function's parameter list.
     */
    fun handleAaKeyTap() {
        GenPagesMessageChat.`setup$lambda$388$gen_handleAaKeyTap_fn`(pageTapSwallowed, voiceMode, panelMode,
            focusChatInput)
    }
}
