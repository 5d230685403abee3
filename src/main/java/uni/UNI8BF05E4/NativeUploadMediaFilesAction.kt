/*
 * Adapts a (requestId, files) function to gen_nativeUploadMediaFiles_fn. The four stored
 * collaborators go first in constructor order, then requestId and the files array. Only t is a
 * plain lambda; the other three are KFunction references.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class NativeUploadMediaFilesAction(private val `evalNativeMediaFiles`: KFunction<Unit>, private val `t`: (key: String) -> String, private val `bridgeFieldString`: KFunction<String>, private val `parseNativeUploadResponse`: KFunction<UTSJSONObject>): (String, UTSArray<UTSJSONObject>) -> Unit {
    override fun invoke(requestId: String, files: UTSArray<UTSJSONObject>): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_nativeUploadMediaFiles_fn(`evalNativeMediaFiles`, `t`, `bridgeFieldString`, `parseNativeUploadResponse`, requestId, files)
    }
}
