/*
 * Holds the component's props and returns the string that the shared function produces from them
 * on each call.
 */
package uni.UNI8BF05E4

internal class PageHomeIndexText(private val props: GenComponentsConversationInputConversationInput): Function0<String> {
    override fun invoke(): String {
        return GenComponentsConversationInputConversationInput.gen_pageHomeIndexText_fn(this.props)
    }
}
