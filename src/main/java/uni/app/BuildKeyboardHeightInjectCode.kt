/*
 * A field-less singleton that forwards keyboardHeight, safeBottom and animated to
 * gen_buildKeyboardHeightInjectCode_fn and returns its string.
 */
package uni.app

object BuildKeyboardHeightInjectCode : (Number, Number, Boolean) -> String {
    override fun invoke(keyboardHeight: Number, safeBottom: Number, animated: Boolean): String {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_buildKeyboardHeightInjectCode_fn(keyboardHeight, safeBottom, animated);
    }
}
