/*
 * Stateless singleton that forwards a nullable value and a string to the static readOption helper.
 */
package uni.UNI8BF05E4

object ReadOptionFunction: (Any?, String) -> String {
	override fun invoke(p0: Any?, p1: String): String {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_readOption_fn`(p0, p1)
	}
}
