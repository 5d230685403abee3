/*
 * Wraps gen_callRefMethod_fn as a function object taking a target and a method name.
 */
package uni.app

internal object CallRefMethod : (Any?, String) -> Unit {
    override fun invoke(target: Any?, name: String) {
        gen_callRefMethod_fn(target, name);
    }
}
