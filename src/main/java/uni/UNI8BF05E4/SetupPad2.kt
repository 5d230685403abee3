/*
 * Stateless callable that forwards each number to setupGenPad2Fn and returns its string.
 */
package uni.UNI8BF05E4

internal object SetupPad2: Function1<Number, String> {
    override fun invoke(v: Number): String {
        return GenPagesMessageChat.setupGenPad2Fn(v)
    }
}
