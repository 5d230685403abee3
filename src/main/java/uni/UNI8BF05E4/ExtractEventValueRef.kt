/*
 * Stateless singleton that gets a String from a UniInputEvent by passing it to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent

// Function reference to the setup-local gen_extractEventValue_fn.
object ExtractEventValueRef : Function1<UniInputEvent, String> {
    override fun invoke(event: UniInputEvent): String {
        return GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_extractEventValue_fn`(event)
    }
}
