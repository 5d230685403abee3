/*
 * A message id is turned into a UTSPromise<Unit> by a callable that bundles twenty-three captured
 * values: Vue Refs such as loading, messages and convId, mutable Kotlin cells such as
 * pendingJumpId and cancelPrependAnchor, function references such as findMsgById and
 * refreshReadStatus, the translator t, and the number msgPageSize. invoke passes all of them, in
 * field order, plus the id to a static GenPagesMessageChat method. It returns that method's
 * promise as is, without waiting on it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * entryFollowLatest, pageVisible, pendingJumpId and cancelPrependAnchor are shared mutable cells,
 * so a write by the target or by any other holder of the same cell is seen by all. msgPageSize is
 * the only plain value, fixed at construction.
 */
internal class GenPagesMessageChatCompanionSetup1JumpToMsg(private val entryFollowLatest: KRef.BooleanRef, private val cancelSettle: KFunction<Unit>, private val findMsgById: KFunction<GenPagesMessageChat.ImMsgRow?>, private val loading: Ref<Boolean>, private val loadFailed: Ref<Boolean>, private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val hasMore: Ref<Boolean>, private val pendingJumpId: KRef.ObjectRef<String>, private val t: Function1<String, String>, private val pageVisible: KRef.BooleanRef, private val applyPendingJump: KFunction<Unit>, private val convId: Ref<String>, private val msgPageSize: Number, private val isChatCurrent: KFunction<Boolean>, private val readBool: KFunction<Boolean>, private val isChatActive: KFunction<Boolean>, private val releasePrependAnchor: KFunction<Unit>, private val cancelPrependAnchor: KRef.ObjectRef<Function0<Unit>>, private val scrollAnchor: Ref<String>, private val mergeSyncedMessages: KFunction<Boolean>, private val reportReadIfNeeded: KFunction<Unit>, private val maxSeq: KFunction<Number>, private val refreshReadStatus: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_jumpToMsg_fn", "setup\$lambda\$388\$gen_jumpToMsg_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, UTSPromise<Unit>> {
    override fun invoke(p0: String): UTSPromise<Unit> {
        // Many parameters share a type, such as several Refs and KFunctions. A swapped argument
        // would still compile yet give the target the wrong value, so keep this order in line with
        // the fields and the signature string.
        return GenPagesMessageChat.`setup$lambda$388$gen_jumpToMsg_fn`(this.entryFollowLatest, this.cancelSettle, this.findMsgById, this.loading, this.loadFailed, this.messages, this.hasMore, this.pendingJumpId, this.t, this.pageVisible, this.applyPendingJump, this.convId, this.msgPageSize, this.isChatCurrent, this.readBool, this.isChatActive, this.releasePrependAnchor, this.cancelPrependAnchor, this.scrollAnchor, this.mergeSyncedMessages, this.reportReadIfNeeded, this.maxSeq, this.refreshReadStatus, p0);
    }
}
