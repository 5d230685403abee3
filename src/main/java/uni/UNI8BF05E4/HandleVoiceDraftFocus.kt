/*
 * Stateless singleton callback; each invocation simply calls genHandleVoiceDraftFocusFn with no
 * arguments.
 */
package uni.UNI8BF05E4

object HandleVoiceDraftFocus : Function0<Unit> {
    override operator fun invoke() {
        return GenPagesMessageChat.genHandleVoiceDraftFocusFn();
    }
}
