/*
 * Wraps the pin action as a two-argument callable that takes a message row and a pin flag and
 * returns the page function's promise. The conversation id ref, the current-chat check, the pinned
 * id loader and the translation function go first, followed by the two call arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the message pin action, bound to the captured page state.
internal class GenPagesMessageChatHandleActionPin(
    val convId: Ref<String>,
    val isChatCurrent: KFunction<Boolean>,
    val loadPinnedIds: KFunction<UTSPromise<Unit>>,
    val t: (String) -> String
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_handleActionPin_fn",
    "setup\$lambda\$388\$gen_handleActionPin_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;Z)Lio/dcloud/uts/UTSPromise;",
    0
), (Any?, Any?) ->Any? {
    /**
     * One callable covers both values of isPin, and the flag is passed through unchanged.
     */
    fun invoke(
        msg: GenPagesMessageChat.ImMsgRow,
        isPin: Boolean
    ): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleActionPin_fn`(convId, isChatCurrent, loadPinnedIds,
            t, msg, isPin)
    }

    /**
     * The Boolean cast unboxes the argument, so null or a non-Boolean throws before the page
     * function runs.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return invoke(arg0 as GenPagesMessageChat.ImMsgRow, arg1 as Boolean)
    }
}
