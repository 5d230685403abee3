/*
 * A stateless singleton that returns whatever number the shared IME-height reader produces.
 */
package uni.UNI8BF05E4

internal object ReadAndroidImeHeight: Function0<Number> {
    override fun invoke(): Number {
        return GenComponentsConversationInputConversationInput.gen_readAndroidImeHeight_fn()
    }
}
