/*
 * A callable that takes a message and forwards it, with the captured t, to
 * gen_failProjectCreate_fn.
 */
package uni.UNI8BF05E4

class FailProjectCreateFunction(private val t: (String) -> String) : (String) -> Unit {
    override fun invoke(message: String) {
        return gen_failProjectCreate_fn(t, message)
    }
}
