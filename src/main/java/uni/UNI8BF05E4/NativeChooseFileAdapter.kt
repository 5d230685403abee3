/*
 * Turns the page setup helper gen_nativeChooseFile_fn into a (Number) -> Unit value. The five
 * function references bound at construction are passed unchanged ahead of the per-call sourceType,
 * so the caller that builds this adapter decides which helpers the helper uses.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_nativeChooseFile_fn.
internal class NativeChooseFileAdapter(
    private val extractNativeMediaFiles: KFunction<UTSArray<UTSJSONObject>>,
    private val nativeUploadMediaFiles: KFunction<Unit>,
    private val readRecorderErrorMessage: KFunction<String>,
    private val isNativeChooseCancelled: KFunction<Boolean>,
    private val evalNativeMediaFiles: KFunction<Unit>
) : (Number) -> Unit {
    override operator fun invoke(sourceType: Number) {
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeChooseFile_fn`(extractNativeMediaFiles, nativeUploadMediaFiles, readRecorderErrorMessage, isNativeChooseCancelled, evalNativeMediaFiles, sourceType)
    }
}
