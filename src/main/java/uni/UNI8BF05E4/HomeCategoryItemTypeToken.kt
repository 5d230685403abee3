/*
 * Type token that keeps the UTSArray<CategoryItemInfo> element type for generic deserialization.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class HomeCategoryItemTypeToken : TypeToken<UTSArray<CategoryItemInfo>>() {
}
