/*
 * Singleton that accepts any value, including null, and returns whatever UTSArray of JSON objects
 * normalizeList builds from it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

object CompanionSetupNormalizeList: Function1<Any?, UTSArray<UTSJSONObject>> {
    override fun invoke(value: Any?): UTSArray<UTSJSONObject> {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_normalizeList_fn(value)
    }
}
