/*
 * Stateless singleton that returns a Boolean from a value and three numbers, passed unchanged to
 * one shared function.
 */
package uni.UNI8BF05E4

internal object ReadSquareListHasMoreAdapter : (Any?, Number, Number, Number) -> Boolean {
    override fun invoke(value: Any?, first: Number, second: Number, third: Number): Boolean {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_readSquareListHasMore_fn(value, first, second, third);
    }
}
