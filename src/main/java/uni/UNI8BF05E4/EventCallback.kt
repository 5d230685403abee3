/*
 * Declares one invoke method that takes any number of nullable arguments.
 */
package uni.UNI8BF05E4

interface EventCallback {
    fun invoke(vararg args: Any?)
}
