/*
 * Gson type token that lets a JSON value be read as a UTSJSONObject.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class TtsWebSocketPlayerHandleStreamSessionMessageTypeToken : TypeToken<UTSJSONObject>()
