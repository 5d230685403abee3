package uni.UNI8BF05E4

/**
 * Lets the auth-error display be passed around as an (Any) -> Unit value.
 */
internal class ShowAuthErrorAdapter(
    private val translate: (String) -> String,
) : (Any) -> Unit {
    override fun invoke(message: Any) {
        // Calls the setup-local function by its compiled JVM name
        GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_showAuthError_fn`(translate, message)
    }
}
