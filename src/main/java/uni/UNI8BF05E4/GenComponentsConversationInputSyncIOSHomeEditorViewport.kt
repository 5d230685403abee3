/*
 * Stateless callable that forwards each call to setupSyncIOSHomeEditorViewportFn.
 */
package uni.UNI8BF05E4

internal object GenComponentsConversationInputSyncIOSHomeEditorViewport : () -> Unit {
    override fun invoke() = GenComponentsConversationInputConversationInput.setupSyncIOSHomeEditorViewportFn()
}
