/*
 * Stateless singleton that exposes gen_readAndroidImeHeight_fn as a no-argument function value
 * returning a Number.
 */
package uni.UNI8BF05E4

internal object ReadAndroidImeHeight : () -> Number {
  override operator fun invoke(): Number {
    return gen_readAndroidImeHeight_fn()
  }
}
