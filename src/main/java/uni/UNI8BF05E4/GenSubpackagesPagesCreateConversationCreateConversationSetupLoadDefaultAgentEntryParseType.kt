/*
 * Subclassing TypeToken keeps UTSJSONObject as a generic type argument that JSON parsing can read.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenSubpackagesPagesCreateConversationCreateConversationSetupLoadDefaultAgentEntryParseType() : TypeToken<UTSJSONObject>() {
}
