/*
 * Type token for UTSArray<CategoryItemInfo>, the same type as HomeCategoryItemTypeToken.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PublishedAgentTypeToken : TypeToken<UTSArray<CategoryItemInfo>>() {
}
