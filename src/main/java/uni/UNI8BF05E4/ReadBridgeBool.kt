/*
 * Singleton function value that passes a value and its fallback boolean straight to
 * gen_readBridgeBool_fn.
 */
package uni.UNI8BF05E4

internal object ReadBridgeBool : (Any?, Boolean) -> Boolean {
  override operator fun invoke(value: Any?, defaultValue: Boolean): Boolean {
    return gen_readBridgeBool_fn(value, defaultValue)
  }
}
