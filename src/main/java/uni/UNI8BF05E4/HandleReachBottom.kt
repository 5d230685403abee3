/*
 * Takes a tab name and calls the page's static handleReachBottom routine with two parallel sets of
 * captured state plus the shared fetchPage function. The unread set and the read set each hold a
 * state string, a loading-more flag, the row list, a total and a page counter.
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
 * The totals and page counters are ObjectRef cells, not Refs, so they are shared by reference with
 * whatever else was built over them, but writes to them do not trigger reactive updates.
 */
internal class HandleReachBottom (private val unreadState: Ref<String>, private val unreadLoadingMore: Ref<Boolean>, private val unreadReaders: Ref<UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>>, private val unreadTotal: ObjectRef<Number>, private val fetchPage: KFunction<UTSPromise<Unit>>, private val unreadPage: ObjectRef<Number>, private val readState: Ref<String>, private val readLoadingMore: Ref<Boolean>, private val readReaders: Ref<UTSArray<GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.RsReader>>, private val readTotal: ObjectRef<Number>, private val readPage: ObjectRef<Number>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleReachBottom_fn", "setup\$lambda\$23\$gen_handleReachBottom_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(tab: String) {
        // tab is the only input given at call time and is passed last, after all captured values;
        // how it is interpreted is left entirely to the static routine.
        return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.`setup$lambda$23$gen_handleReachBottom_fn`(unreadState, unreadLoadingMore, unreadReaders, unreadTotal, fetchPage, unreadPage, readState, readLoadingMore, readReaders, readTotal, readPage, tab)
    }
}
