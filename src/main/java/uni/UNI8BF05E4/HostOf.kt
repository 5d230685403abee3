/*
 * Stateless singleton that returns genHostOfFn's result for the given string.
 */
package uni.UNI8BF05E4

object HostOf : Function1<String, String> {
    override operator fun invoke(u: String): String {
        return GenPagesMessageChat.genHostOfFn(u);
    }
}
