package uni.app

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Subclass that keeps UTSJSONObject as the captured generic type argument at runtime.
 */
class UTSJSONObjectTypeToken : TypeToken<UTSJSONObject>()
