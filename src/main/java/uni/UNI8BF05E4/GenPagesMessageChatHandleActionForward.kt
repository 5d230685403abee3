/*
 * Wraps the message forward action as a one-argument callable. The untyped invoke casts the
 * message row, and the typed one passes it to the page function with the conversation id ref and
 * the forward item builder. Unlike the delete and pin actions, it returns no promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the message forward action, bound to the captured page state.
internal class GenPagesMessageChatHandleActionForward(
    val convId: Ref<String>,
    val buildForwardItemOf: KFunction<ImForwardItem>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_handleActionForward_fn",
    "setup\$lambda\$388\$gen_handleActionForward_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;)V",
    0
), (Any?) ->Any? {
    /**
     * Gives Unit to callers through the function type, because the typed call returns nothing.
     */
    override fun invoke(arg0: Any?): Any? {
        invoke(arg0 as GenPagesMessageChat.ImMsgRow)
        return Unit
    }

    /**
     * The builder is handed over as a function, so no forward item is built here.
     */
    fun invoke(msg: GenPagesMessageChat.ImMsgRow) {
        GenPagesMessageChat.`setup$lambda$388$gen_handleActionForward_fn`(convId, buildForwardItemOf, msg)
    }
}
