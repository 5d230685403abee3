/*
 * Exposes the component's callRefMethod helper as a stateless callback that takes a ref and a
 * method name.
 */
package uni.UNI8BF05E4

internal class SetupCallRefMethodFunction : (Any?, String) -> Unit {
    override fun invoke(ref: Any?, methodName: String): Unit {
        return GenComponentsPublishedAgentListPublishedAgentList.`setup$lambda$36$gen_callRefMethod_fn`(ref, methodName)
    }
}
