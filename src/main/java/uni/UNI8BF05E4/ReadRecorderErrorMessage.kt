/*
 * Singleton function value that hands any error object, null included, to
 * gen_readRecorderErrorMessage_fn and returns its string.
 */
package uni.UNI8BF05E4

internal object ReadRecorderErrorMessage : (Any?) -> String {
  override operator fun invoke(error: Any?): String {
    return gen_readRecorderErrorMessage_fn(error)
  }
}
