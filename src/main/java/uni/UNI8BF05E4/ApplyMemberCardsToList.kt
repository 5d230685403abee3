/*
 * Turns a captured display-name resolver into a one-argument function object: each call passes a
 * list of reader rows to the page's static applyMemberCardsToList routine and returns its Boolean.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 1 in the superclass call matches invoke's single readers parameter, and the same
 * resolveDisplayName is passed on every call.
 */
internal class ApplyMemberCardsToList (private val resolveDisplayName: KFunction<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_applyMemberCardsToList_fn", "setup\$lambda\$23\$gen_applyMemberCardsToList_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSArray;)Z", 0), Function1<UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>, Boolean> {
    override fun invoke(readers: UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>): Boolean {
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_applyMemberCardsToList_fn`(resolveDisplayName, readers)
    }
}
