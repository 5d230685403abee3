/*
 * A no-argument action that bundles the search page's fetch state and forwards it all to the
 * page's fetch helper. That state is a sequence counter, keyword, kind, loading flag, conversation
 * id, page size, result rows and item parser.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class FetchHitsAction(
    private val searchSeq: Ref.ObjectRef<Number>,
    private val submittedKw: io.dcloud.uniapp.vue.Ref<String>,
    private val activeKind: io.dcloud.uniapp.vue.Ref<String>,
    private val loading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val convId: io.dcloud.uniapp.vue.Ref<String>,
    private val pageSize: Number,
    private val rows: io.dcloud.uniapp.vue.Ref<UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchHit>>,
    private val parseItems: KFunction<UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchHit>>
) : () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenFetchHitsFn(searchSeq, submittedKw, activeKind, loading, convId, pageSize, rows, parseItems)
    }
}
