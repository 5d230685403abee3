/*
 * Stateless singleton that takes a ContactHit and forwards it unchanged to a static helper,
 * returning nothing.
 */
package uni.UNI8BF05E4

internal object HandleContactAvatarError : (GenSubpackagesPagesImSearchImSearch.ContactHit)-> Unit {
	override fun invoke(c: GenSubpackagesPagesImSearchImSearch.ContactHit) {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleContactAvatarError_fn`(c)
	}
}
