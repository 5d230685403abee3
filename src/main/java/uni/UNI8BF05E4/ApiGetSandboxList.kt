/*
 * Fetches the selectable sandbox config list via GET and returns the awaited response.
 */
package uni.UNI8BF05E4

import io.dcloud.uts._uO
import io.dcloud.uts.await

suspend fun apiGetSandboxList(): Any? {
    return await(request(_uO("url" to "/api/sandbox/config/select/list", "method" to "GET")))
}
