/*
 * Stateless callable that forwards each call to setupSyncEditorScrollStateFn.
 */
package uni.UNI8BF05E4

internal object GenComponentsConversationInputSyncEditorScrollState : () -> Unit {
    override fun invoke() = GenComponentsConversationInputConversationInput.setupSyncEditorScrollStateFn()
}
