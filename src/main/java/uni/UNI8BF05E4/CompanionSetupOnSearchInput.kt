/*
 * Adapts each input event into an onSearchInput call, which receives the event together with the
 * captured handleSearch and extractEventValue functions.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.reflect.KFunction

class CompanionSetupOnSearchInput(private val handleSearch: KFunction<Unit>, private val extractEventValue: KFunction<String>): Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_onSearchInput_fn(handleSearch, extractEventValue, event)
    }
}
