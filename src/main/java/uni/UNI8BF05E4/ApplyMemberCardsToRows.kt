/*
 * Packs a list-level applier, the read and unread reader refs, and a refresh scheduler into a
 * no-argument callback that hands all four to the page's static applyMemberCardsToRows routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The Refs themselves are held, not their values, so each invoke works on whatever lists
 * readReaders and unreadReaders hold at that moment, not the lists they held at construction.
 */
internal class ApplyMemberCardsToRows (private val applyMemberCardsToList: KFunction<Boolean>, private val readReaders: Ref<UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>>, private val unreadReaders: Ref<UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>>, private val scheduleRowsRefresh: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_applyMemberCardsToRows_fn", "setup\$lambda\$23\$gen_applyMemberCardsToRows_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_applyMemberCardsToRows_fn`(applyMemberCardsToList, readReaders, unreadReaders, scheduleRowsRefresh)
    }
}
