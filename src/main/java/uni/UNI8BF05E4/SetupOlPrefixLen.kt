/*
 * Stateless callable that forwards each string to setupGenOlPrefixLenFn and returns its number.
 */
package uni.UNI8BF05E4

internal object SetupOlPrefixLen: Function1<String, Number> {
    override fun invoke(paramStr: String): Number {
        return GenPagesMessageChat.setupGenOlPrefixLenFn(paramStr)
    }
}
