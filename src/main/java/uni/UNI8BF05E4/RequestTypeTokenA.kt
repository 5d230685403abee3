/*
 * Aliases a Gson TypeToken over UTSJSONObject, carrying the generic type at runtime.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

typealias RequestTypeTokenA = TypeToken<UTSJSONObject>
