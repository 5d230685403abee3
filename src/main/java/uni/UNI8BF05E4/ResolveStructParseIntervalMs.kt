/*
 * Fixes the base interval at construction; each call passes the current body length with that base
 * to gen_resolveStructParseIntervalMs_fn.
 */
package uni.UNI8BF05E4

internal class ResolveStructParseIntervalMs(private val streamMdStructIntervalBaseMs: Number): (Number) -> Number {
    override fun invoke(bodyLength: Number): Number {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_resolveStructParseIntervalMs_fn`(streamMdStructIntervalBaseMs, bodyLength);
    }
}
