/*
 * Singleton no-argument function whose result is whatever the component's static reader returns,
 * unchanged.
 */
package uni.UNI8BF05E4

object ReadCachedInjectedSafeAreaBottom : () -> Number {
    override fun invoke(): Number {
        return GenComponentsConversationInputConversationInput.readCachedInjectedSafeAreaBottom()
    }
}
