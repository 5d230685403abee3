/*
 * A stateless singleton that returns cpLenAt's Number for a string and an index.
 */
package uni.UNI8BF05E4

internal object CpLenAt : Function2<String, Number, Number> {
	override fun invoke(s: String, i: Number): Number {
		return GenPagesMessageChat.`setup$lambda$388$gen_cpLenAt_fn`(s, i)
	}
}
