/*
 * Subclasses TypeToken so gson-style deserialization can obtain UTSJSONObject's runtime Type.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UTSJSONObjectTypeToken : TypeToken<UTSJSONObject>() {}
