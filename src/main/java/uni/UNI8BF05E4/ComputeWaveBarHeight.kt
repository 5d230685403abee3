/*
 * A stateless singleton that forwards a base value and an index to computeWaveBarHeight.
 */
package uni.UNI8BF05E4

internal object ComputeWaveBarHeight : Function2<Number, Number, Number> {
	override fun invoke(base: Number, idx: Number): Number {
		return GenPagesMessageChat.`setup$lambda$388$gen_computeWaveBarHeight_fn`(base, idx)
	}
}
