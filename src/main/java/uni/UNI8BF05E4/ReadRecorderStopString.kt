/*
 * Singleton function value that forwards a stop result and a key name to
 * gen_readRecorderStopString_fn and returns its string.
 */
package uni.UNI8BF05E4

internal object ReadRecorderStopString : (Any?, String) -> String {
  override operator fun invoke(stopRes: Any?, key: String): String {
    return gen_readRecorderStopString_fn(stopRes, key)
  }
}
