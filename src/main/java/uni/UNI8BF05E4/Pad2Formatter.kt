/*
 * Singleton that turns a number into a string by delegating to genPad2.
 */
package uni.UNI8BF05E4

internal object Pad2Formatter : (Number) -> String {
  override fun invoke(n: Number): String = genPad2(n)
}
