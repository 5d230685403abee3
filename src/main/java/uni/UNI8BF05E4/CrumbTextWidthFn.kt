/*
 * A singleton that captures nothing and sends the string straight to the sheet's width helper.
 */
package uni.UNI8BF05E4

internal object CrumbTextWidthFn : (String) -> Number {
    override fun invoke(value: String): Number {
        return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_crumbTextWidth_fn`(value);
    }
}
