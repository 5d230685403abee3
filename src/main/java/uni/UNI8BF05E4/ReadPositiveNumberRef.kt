/*
 * Exposes the component's positive-number reader as a plain function value.
 */
package uni.UNI8BF05E4

internal val readPositiveNumberRef: (value: Any?) -> Number? = fun(value: Any?): Number? {
    return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_readPositiveNumber_fn`(value);
}
