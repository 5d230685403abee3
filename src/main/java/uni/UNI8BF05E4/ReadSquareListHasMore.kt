/*
 * A stateless function object that forwards a response with page, pageSize and total to the
 * component's has-more calculation.
 */
package uni.UNI8BF05E4

internal class ReadSquareListHasMore(): (Any?, Number, Number, Number) -> Boolean {
    override fun invoke(response: Any?, page: Number, pageSize: Number, total: Number): Boolean {
        return GenComponentsPublishedAgentListPublishedAgentList.gen_readSquareListHasMore_fn(response, page, pageSize, total)
    }
}
