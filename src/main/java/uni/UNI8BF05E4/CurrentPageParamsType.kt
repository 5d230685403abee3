/*
 * Gson type token capturing UTSJSONObject, so parsed data becomes a JSON object.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class CurrentPageParamsType : TypeToken<UTSJSONObject>();
