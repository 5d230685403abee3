/*
 * Aliases a Gson TypeToken over a UTSArray of UTSJSONObject values.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

typealias PickUniCloudAreaArrayTypeToken = TypeToken<UTSArray<UTSJSONObject>>
