/*
 * Wraps gen_callRefMethod_fn as a singleton function value of type (Any?, String) -> Unit.
 */
package uni.UNI8BF05E4

internal object CallRefMethod : (Any?, String) -> Unit {
  override fun invoke(p1: Any?, p2: String) = gen_callRefMethod_fn(p1, p2)
}
