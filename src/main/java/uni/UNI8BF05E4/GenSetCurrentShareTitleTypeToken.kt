/*
 * A subclass TypeToken for UTSJSONObject, so the generic type survives erasure at runtime.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenSetCurrentShareTitleTypeToken : TypeToken<UTSJSONObject>() {
}
