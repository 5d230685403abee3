/*
 * Singleton that accepts any nullable body and returns the object gen_parseNativeUploadResponse_fn
 * builds from it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object ParseNativeUploadResponseAction: (Any?) -> UTSJSONObject {
    override fun invoke(body: Any?): UTSJSONObject {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_parseNativeUploadResponse_fn(body)
    }
}
