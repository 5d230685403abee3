/*
 * Captures UTSJSONObject as a TypeToken; the subclass keeps the type argument at runtime.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenLoadDefaultAgentEntryTypeToken : TypeToken<UTSJSONObject>() {
}
