/*
 * A stateless Function2 object that forwards a value of any type, possibly null, and a fallback
 * number to the shared conversion routine.
 */
package uni.UNI8BF05E4

internal object NumFromAny : Function2<Any?, Number, Number> {
    override operator fun invoke(value: Any?, fallback: Number): Number {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_numFromAny_fn`(value, fallback);
    }
}
