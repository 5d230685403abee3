/*
 * Adapts an input confirm event into an onSearchConfirm call, passing along the handleSearch
 * function captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import kotlin.reflect.KFunction

class CompanionSetupOnSearchConfirm(private val handleSearch: KFunction<Unit>): Function1<UniInputConfirmEvent, Unit> {
    override fun invoke(event: UniInputConfirmEvent) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_onSearchConfirm_fn(handleSearch, event)
    }
}
