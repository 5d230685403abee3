/*
 * Stateless singleton that exposes gen_readNativeSafeAreaBottom_fn as a no-argument function value
 * returning a Number.
 */
package uni.UNI8BF05E4

internal object ReadNativeSafeAreaBottom : () -> Number {
  override operator fun invoke(): Number {
    return gen_readNativeSafeAreaBottom_fn()
  }
}
