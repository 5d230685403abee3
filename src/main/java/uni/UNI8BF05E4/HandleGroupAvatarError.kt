/*
 * Stateless singleton that forwards a GroupHit to a static helper and returns nothing.
 */
package uni.UNI8BF05E4

internal object HandleGroupAvatarError : (GenSubpackagesPagesImSearchImSearch.GroupHit)-> Unit {
	override fun invoke(g: GenSubpackagesPagesImSearchImSearch.GroupHit) {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleGroupAvatarError_fn`(g)
	}
}
