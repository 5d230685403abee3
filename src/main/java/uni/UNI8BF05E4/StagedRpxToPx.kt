/*
 * Stateless Number-to-Number adapter that forwards every value to stagedRpxToPxFn.
 */
package uni.UNI8BF05E4

internal class StagedRpxToPx : (Number) -> Number {
  override operator fun invoke(value: Number): Number {
    return GenPagesMessageChat.stagedRpxToPxFn(value)
  }
}
