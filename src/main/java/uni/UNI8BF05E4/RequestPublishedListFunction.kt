/*
 * Exposes a stateless singleton that turns SquarePublishedListParams into a UTSPromise of a
 * UTSJSONObject. It does this by forwarding the params to one static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal object RequestPublishedListFunction: (SquarePublishedListParams) -> UTSPromise<UTSJSONObject> {
    override fun invoke(params: SquarePublishedListParams): UTSPromise<UTSJSONObject> {
        return GenComponentsPublishedAppSquarePublishedAppSquare.`setup$lambda$39$gen_requestPublishedList_fn`(params)
    }
}
