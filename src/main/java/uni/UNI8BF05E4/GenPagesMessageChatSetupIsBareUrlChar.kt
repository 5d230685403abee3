/*
 * Stateless singleton that passes a Number character code to isBareUrlChar.
 */
package uni.UNI8BF05E4

internal object GenPagesMessageChatSetupIsBareUrlChar: Function1<Number, Boolean> {
    override fun invoke(code: Number): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_isBareUrlChar_fn`(code);
    }
}
