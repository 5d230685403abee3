/*
 * A callable object that holds a translation function and passes it, with each name it receives,
 * to the login form's static welcome-text builder.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map

internal class BuildWelcomeTextFn(
    val tFn: (string: String, options: Map<String, Any?>, defaultMessage: String) -> String,
) : (String) -> String {
    override operator fun invoke(name: String): String {
        return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_buildWelcomeText_fn`(this.tFn, name)
    }
}
