/*
 * Exposes the component's chat page load retry as a parameterless callback.
 */
package uni.UNI8BF05E4

internal val retryChatPageLoadRef: () -> Unit = fun() {
    GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_retryChatPageLoad_fn`();
}
