/*
 * Wraps the search page's shared state in a no-argument callable. Each invoke passes every
 * captured ref, box and helper function, always in the same order, to
 * GenSubpackagesPagesImSearchImSearch.gen_runSearch_fn. Callers that hold only a Function0 can
 * therefore start that function without knowing its parameters.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The kotlin.jvm.internal.Ref.ObjectRef parameters are mutable boxes, so any write made through
 * them by gen_runSearch_fn is seen by every other holder of the same box. The order of arguments
 * here must match that function's parameter list.
 */
internal class SearchRunSearch(private val submittedKw: Ref<String>, private val searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val msgRows: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.MsgHit>>, private val msgAllRows: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.MsgHit>>, private val contactRows: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.ContactHit>>, private val contactsDegraded: Ref<Boolean>, private val msgLoading: Ref<Boolean>, private val msgAllLoading: Ref<Boolean>, private val contactsLoading: Ref<Boolean>, private val activeTab: Ref<String>, private val msgAllLoadedKw: kotlin.jvm.internal.Ref.ObjectRef<String>, private val fetchMessages: KFunction<Unit>, private val contactsLoadedKw: kotlin.jvm.internal.Ref.ObjectRef<String>, private val fetchContacts: KFunction<Unit>, private val ensureGroups: KFunction<Unit>, private val msgLoadedKw: kotlin.jvm.internal.Ref.ObjectRef<String>, private val ensureConvBriefs: KFunction<Unit>): Function0<Unit> {
    override operator fun invoke() {
        return GenSubpackagesPagesImSearchImSearch.gen_runSearch_fn(this.submittedKw, this.searchSeq, this.msgRows, this.msgAllRows, this.contactRows, this.contactsDegraded, this.msgLoading, this.msgAllLoading, this.contactsLoading, this.activeTab, this.msgAllLoadedKw, this.fetchMessages, this.contactsLoadedKw, this.fetchContacts, this.ensureGroups, this.msgLoadedKw, this.ensureConvBriefs);
    }
}
