/*
 * Forwards each action string, together with the function t, to the page-level handler.
 */
package uni.UNI8BF05E4

internal class InputActionHandler(
    private val t: (String) -> String
) : (String) -> Unit {
    override fun invoke(payload: String) {
        GenPagesIndexIndexContent.setupGenHandleInputActionFn(t, payload)
    }
}
