/*
 * A stateless singleton callable that delegates to the back handler.
 */
package uni.UNI8BF05E4

internal object HandleBack: () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleBack_fn`()
    }
}
