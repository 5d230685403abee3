/*
 * A stateless singleton that forwards one string to the shared display-name function and returns
 * its result.
 */
package uni.UNI8BF05E4

internal object MentionDisplayName: Function1<String, String> {
    override fun invoke(value: String): String {
        return GenComponentsConversationInputConversationInput.gen_mentionDisplayName_fn(value)
    }
}
