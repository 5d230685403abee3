/*
 * Stateless singleton that forwards a Number to the static pad2 helper and returns its string.
 */
package uni.UNI8BF05E4

object Pad2Function: (Number) -> String {
	override fun invoke(p0: Number): String {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_pad2_fn`(p0)
	}
}
