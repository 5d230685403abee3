/*
 * Stateless singleton callable returning a String for a key from a source of any type, including
 * null.
 */
package uni.UNI8BF05E4

internal object GmSetupReadOption : (Any?, String) -> String {
  override operator fun invoke(source: Any?, key: String): String {
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenReadOptionFn(source, key)
  }
}
