/*
 * Stateless singleton that maps a GroupHit to a String by forwarding it unchanged to a static
 * helper.
 */
package uni.UNI8BF05E4

internal object GroupMemberLabel : (GenSubpackagesPagesImSearchImSearch.GroupHit)-> String {
	override fun invoke(g: GenSubpackagesPagesImSearchImSearch.GroupHit): String {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_groupMemberLabel_fn`(g)
	}
}
