/*
 * Subclasses Gson's TypeToken so UTSJSONObject can serve as a runtime type for JSON parsing.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class TtsSynthesizeParseType : TypeToken<UTSJSONObject>()
