/*
 * Runs the page's static fetchPage routine for a cursor string and a page number and returns the
 * resulting promise, so callers can chain work after it settles. The wrapper captures twenty
 * values: reactive Refs for the conversation and message ids, both reader lists, their state
 * strings, loading-more flags and counts; plain ObjectRef cells for seq, the two totals and the
 * two page counters; and the helper functions readNumber, readString, readBool, resolveRowAvatars
 * and resolveDisplayName.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The ObjectRef fields are shared mutable cells, not copies, so values the static routine writes
 * into seq, the totals or the page counters are seen by any other function object built over the
 * same cells.
 */
internal class FetchPage (private val convId: Ref<String>, private val msgId: Ref<String>, private val unreadReaders: Ref<UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>>, private val readReaders: Ref<UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>>, private val unreadState: Ref<String>, private val readState: Ref<String>, private val unreadLoadingMore: Ref<Boolean>, private val readLoadingMore: Ref<Boolean>, private val seq: ObjectRef<Number>, private val readNumber: KFunction<Number>, private val readCount: Ref<Number>, private val eligibleCount: Ref<Number>, private val readString: KFunction<String>, private val readBool: KFunction<Boolean>, private val unreadTotal: ObjectRef<Number>, private val readTotal: ObjectRef<Number>, private val resolveRowAvatars: KFunction<Unit>, private val unreadPage: ObjectRef<Number>, private val readPage: ObjectRef<Number>, private val resolveDisplayName: KFunction<String>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_fetchPage_fn", "setup\$lambda\$23\$gen_fetchPage_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), Function2<String, Number, UTSPromise<Unit>> {
    override fun invoke(cursor: String, page: Number): UTSPromise<Unit> {
        // The captured values come first and cursor and page come last, in the order the signature
        // string in the superclass call declares.
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_fetchPage_fn`(convId, msgId, unreadReaders, readReaders, unreadState, readState, unreadLoadingMore, readLoadingMore, seq, readNumber, readCount, eligibleCount, readString, readBool, unreadTotal, readTotal, resolveRowAvatars, unreadPage, readPage, resolveDisplayName, cursor, page)
    }
}
