/*
 * Holds the component props and, for each SquarePublishedListParams, returns the component's
 * request promise unchanged, so the caller can await the UTSJSONObject result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class RequestPublishedList(private val props: GenComponentsPublishedAgentListPublishedAgentList): (SquarePublishedListParams) -> UTSPromise<UTSJSONObject> {
    override fun invoke(params: SquarePublishedListParams): UTSPromise<UTSJSONObject> {
        return GenComponentsPublishedAgentListPublishedAgentList.gen_requestPublishedList_fn(props, params)
    }
}
