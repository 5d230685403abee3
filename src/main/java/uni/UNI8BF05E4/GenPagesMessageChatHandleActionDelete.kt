/*
 * Wraps the message delete action as a one-argument callable that takes a message row and returns
 * the page function's promise. Alongside the row it passes six captured values: the confirmed-row
 * check, the local failed-row remover, the conversation id ref, the current-chat check, the
 * messages ref and the translation function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the message delete action, bound to the captured page state.
internal class GenPagesMessageChatHandleActionDelete(
    val isConfirmedRow: KFunction<Boolean>,
    val removeLocalFailedRow: KFunction<Unit>,
    val convId: Ref<String>,
    val isChatCurrent: KFunction<Boolean>,
    val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    val t: (String) -> String
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_handleActionDelete_fn",
    "setup\$lambda\$388\$gen_handleActionDelete_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/functions/Function1;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;)Lio/dcloud/uts/UTSPromise;",
    0
), (Any?) ->Any? {
    /**
     * Returns the promise directly, so callers can wait for the delete to settle. Nothing here
     * catches a rejection.
     */
    fun invoke(msg: GenPagesMessageChat.ImMsgRow): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleActionDelete_fn`(isConfirmedRow, removeLocalFailedRow,
            convId, isChatCurrent, messages, t, msg)
    }

    /**
     * This is the function type entry. The row cast throws on null or another type, and the
     * promise is handed back typed as Any.
     */
    override fun invoke(arg0: Any?): Any? {
        return invoke(arg0 as GenPagesMessageChat.ImMsgRow)
    }
}
