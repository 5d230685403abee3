/*
 * Adapts gen_submitKeyword_fn to a one-argument callable: submittedKw and runSearch are fixed at
 * construction, and each call supplies the keyword.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SearchSubmitKeyword(private val submittedKw: Ref<String>, private val runSearch: KFunction<Unit>): Function1<String, Unit> {
    override operator fun invoke(keyword: String) {
        return GenSubpackagesPagesImSearchImSearch.gen_submitKeyword_fn(this.submittedKw, this.runSearch, keyword);
    }
}
