/*
 * Turns the page setup helper gen_nativePushRecordedFileThenFinish_fn into a (String) -> Unit
 * value, binding nativePushRecordedFileThenFinishFrom at construction and adding the file path on
 * each call.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_nativePushRecordedFileThenFinish_fn.
internal class NativePushRecordedFileThenFinishAdapter(
    private val nativePushRecordedFileThenFinishFrom: KFunction<Unit>
) : (String) -> Unit {
    override operator fun invoke(filePath: String) {
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativePushRecordedFileThenFinish_fn`(nativePushRecordedFileThenFinishFrom, filePath)
    }
}
