package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

// Type token used to parse a JSON array of UTSJSONObject entries.
class ParseTypeDefaultToken: TypeToken<UTSArray<UTSJSONObject>>() {}
