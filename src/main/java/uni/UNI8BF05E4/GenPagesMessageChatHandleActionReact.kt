/*
 * Wraps the emoji reaction action as a two-argument callable that takes a message row and an emoji
 * string and returns the page function's promise. Eight captured values go first in a fixed order:
 * conversation id ref, emoji usage recorder, own-emoji lookup, optimistic reaction step,
 * current-chat check, snapshot applier, rollback and translation function. The row and emoji
 * follow. The snapshot applier and rollback share the type KFunction<Unit>, so swapping them would
 * still compile.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the emoji reaction action, bound to the captured page state.
internal class GenPagesMessageChatHandleActionReact(
    val convId: Ref<String>,
    val recordEmojiUsage: KFunction<UTSPromise<Unit>>,
    val myEmojisOf: KFunction<UTSArray<String>>,
    val applyOptimisticReaction: KFunction<UTSArray<GenPagesMessageChat.ImReaction>>,
    val isChatCurrent: KFunction<Boolean>,
    val applyReactionSnapshot: KFunction<Unit>,
    val rollbackReaction: KFunction<Unit>,
    val t: (String) -> String
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_handleActionReact_fn",
    "setup\$lambda\$388\$gen_handleActionReact_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;",
    0
), (Any?, Any?) ->Any? {
    /**
     * The promise comes straight from the page function, and the emoji string is passed on without
     * any check, empty or not.
     */
    fun invoke(
        msg: GenPagesMessageChat.ImMsgRow,
        emoji: String
    ): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleActionReact_fn`(convId, recordEmojiUsage, myEmojisOf,
            applyOptimisticReaction, isChatCurrent, applyReactionSnapshot, rollbackReaction, t, msg, emoji)
    }

    /**
     * Casts the row and the emoji from the function type, and null or any other type throws.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return invoke(arg0 as GenPagesMessageChat.ImMsgRow, arg1 as String)
    }
}
