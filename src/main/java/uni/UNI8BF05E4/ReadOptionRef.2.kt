/*
 * Passes any value and a key to setupReadOption and returns its string.
 */
package uni.UNI8BF05E4

internal object ReadOptionRef : Function2<Any?, String, String> {
	override operator fun invoke(obj: Any?, key: String): String {
		return setupReadOption(obj, key)
	}
}
