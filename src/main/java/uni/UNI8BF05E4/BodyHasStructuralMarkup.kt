/*
 * Stateless singleton predicate that passes the text straight to gen_bodyHasStructuralMarkup_fn
 * and returns its Boolean.
 */
package uni.UNI8BF05E4

internal object BodyHasStructuralMarkup : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_bodyHasStructuralMarkup_fn`(text);
    }
}
