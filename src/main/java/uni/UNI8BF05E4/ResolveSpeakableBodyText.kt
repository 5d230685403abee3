/*
 * Holds only the component instance and returns the String that gen_resolveSpeakableBodyText_fn
 * derives from it on each call.
 */
package uni.UNI8BF05E4

internal class ResolveSpeakableBodyText(private val props: GenSubpackagesComponentsAiMsgAiMsg): () -> String {
    override fun invoke(): String {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_resolveSpeakableBodyText_fn`(props);
    }
}
