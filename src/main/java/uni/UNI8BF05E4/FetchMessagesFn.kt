/*
 * A one-argument action that runs a message search through genFetchMessagesFn, passing the
 * isLoadMore flag and its stored state. It keeps two row lists, msgAllRows and msgRows, each with
 * its own loading flag, size and loaded-keyword box. The shared searchSeq box and ensureConvBriefs
 * are passed along too; results only reach callers through these refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class FetchMessagesFn(private val searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val submittedKw: Ref<String>, private val msgAllLoading: Ref<Boolean>, private val msgLoading: Ref<Boolean>, private val msgAllSize: Number, private val msgPageSize: Number, private val msgAllRows: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.MsgHit>>, private val msgRows: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.MsgHit>>, private val parseMsgItems: KFunction<UTSArray<GenSubpackagesPagesImSearchImSearch.MsgHit>>, private val msgAllLoadedKw: kotlin.jvm.internal.Ref.ObjectRef<String>, private val msgLoadedKw: kotlin.jvm.internal.Ref.ObjectRef<String>, private val ensureConvBriefs: KFunction<Unit>): Function1<Boolean,Unit> {
    /**
     * isLoadMore is the only value supplied per call; everything else is fixed when the object is
     * built.
     */
    override fun invoke(isLoadMore: Boolean): Unit = GenSubpackagesPagesImSearchImSearch.genFetchMessagesFn(searchSeq, submittedKw, msgAllLoading, msgLoading, msgAllSize, msgPageSize, msgAllRows, msgRows, parseMsgItems, msgAllLoadedKw, msgLoadedKw, ensureConvBriefs, isLoadMore)
}
