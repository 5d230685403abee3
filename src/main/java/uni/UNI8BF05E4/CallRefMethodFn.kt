/*
 * Stateless singleton: the component and method name arrive with each call and nothing is
 * captured.
 */
package uni.UNI8BF05E4

internal object CallRefMethodFn: (Any?, String) -> Unit {
    override fun invoke(comp: Any?, method: String) {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_callRefMethod_fn`(comp, method)
    }
}
