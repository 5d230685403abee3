/*
 * Stateless no-argument callback that only calls swallowRowMenuTouchFn.
 */
package uni.UNI8BF05E4

internal object SwallowRowMenuTouch : () -> Unit {
    override fun invoke() {
        return GenPagesMessageMessageContent.swallowRowMenuTouchFn()
    }
}
