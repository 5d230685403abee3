/*
 * Stateless singleton that turns a Number time into a String by delegating to
 * gen_formatTraceClock_fn.
 */
package uni.UNI8BF05E4

internal object FormatTraceClock : (Number) -> String {
    override fun invoke(time: Number): String {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_formatTraceClock_fn`(time);
    }
}
