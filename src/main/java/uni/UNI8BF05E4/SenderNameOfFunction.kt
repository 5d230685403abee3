/*
 * Forwards a merge item and a name-resolving function to gen_senderNameOf_fn.
 */
package uni.UNI8BF05E4

class SenderNameOfFunction(
    private val resolveName: Function1<String, String>,
) : Function1<ImMergeItem, String> {
    override fun invoke(item: ImMergeItem): String {
        return GenPagesMessageMergeForwardDetail.gen_senderNameOf_fn(resolveName, item)
    }
}
