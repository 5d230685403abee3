/*
 * Holds a list of agent categories and a map, keyed by string, of item lists; both start empty.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class HomeAgentCategoryInfo {
    var categories: UTSArray<CategoryInfo> = utsArrayOf<CategoryInfo>()
    var categoryItems: Map<String, UTSArray<CategoryItemInfo>> = Map<String, UTSArray<CategoryItemInfo>>()
}
