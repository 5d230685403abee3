/*
 * Stateless singleton that passes each focus flag straight to the page handler.
 */
package uni.UNI8BF05E4

internal object InputFocusChangeHandler : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        GenPagesIndexIndexContent.setupGenHandleInputFocusChangeFn(focused)
    }
}
