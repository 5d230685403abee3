/*
 * Wraps hasCategoryData as a one-argument function object that holds the list map ref and the
 * cache-key function, so callers pass only the key.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class HasCategoryDataHandler(
    private val agentListMap: Ref<Map<String, UTSArray<UTSJSONObject>>>,
    private val listCacheKey: KFunction<String>,
) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return hasCategoryData(agentListMap, listCacheKey, key)
    }
}
