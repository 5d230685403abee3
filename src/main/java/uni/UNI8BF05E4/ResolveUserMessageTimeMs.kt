/*
 * Holds the component instance and returns the Number that gen_resolveUserMessageTimeMs_fn
 * computes from it on each call.
 */
package uni.UNI8BF05E4

internal class ResolveUserMessageTimeMs(private val props: GenSubpackagesComponentsAiMsgAiMsg): () -> Number {
    override fun invoke(): Number {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_resolveUserMessageTimeMs_fn`(props);
    }
}
