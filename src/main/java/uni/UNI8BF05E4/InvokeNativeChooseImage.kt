/*
 * Creates a (String, Number) callback that forwards both arguments, after five captured
 * media-handling and error-reading helper functions, to setupLambda48GenInvokeNativeChooseImageFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

fun invokeNativeChooseImage(extractNativeMediaFiles: KFunction<UTSArray<UTSJSONObject>>, nativeUploadMediaFiles: KFunction<Unit>, readRecorderErrorMessage: KFunction<String>, isNativeChooseCancelled: KFunction<Boolean>, evalNativeMediaFiles: KFunction<Unit>): (String, Number) -> Unit {
    return { p0: String, p1: Number -> GenSubpackagesPagesAgentDetailAgentDetail.setupLambda48GenInvokeNativeChooseImageFn(extractNativeMediaFiles, nativeUploadMediaFiles, readRecorderErrorMessage, isNativeChooseCancelled, evalNativeMediaFiles, p0, p1); }
}
