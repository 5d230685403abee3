/*
 * A stateless singleton that passes a nullable name and an untyped tenant to the login form's
 * static site-name resolver.
 */
package uni.UNI8BF05E4

internal object ResolveSiteNameFn : (String?, Any?) -> String {
    override operator fun invoke(name: String?, tenant: Any?): String {
        return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_resolveSiteName_fn`(name, tenant)
    }
}
