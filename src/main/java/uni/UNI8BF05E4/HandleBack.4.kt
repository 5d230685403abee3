/*
 * Stateless no-argument callback whose every call goes straight to a static helper.
 */
package uni.UNI8BF05E4

internal object HandleBack : ()-> Unit {
	override fun invoke() {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleBack_fn`()
	}
}
