/*
 * Fetches the sandbox config list with a GET request and returns the awaited response.
 */
package uni.UNI8BF05E4

import io.dcloud.uts._uO
import io.dcloud.uts.await

suspend fun apiGetMyComputerList(): Any? {
    return await(request(_uO("url" to "/api/sandbox/config/list", "method" to "GET")))
}
