/*
 * Packages the conversation-id parser as a one-argument callable. It holds two function references
 * and passes them to the shared implementation on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesIndexIndexContentSetupParseConversationId(
    internal val resObject: KFunction<UTSJSONObject?>,
    internal val numFromAny: KFunction<Number?>
) : (Any?) -> Number {
    /**
     * The parameter is Any?, so null is accepted here, and the non-null Number comes straight from
     * gen_parseConversationId_fn.
     */
    override fun invoke(value: Any?): Number {
        return GenPagesIndexIndexContent.gen_parseConversationId_fn(resObject, numFromAny, value)
    }
}
