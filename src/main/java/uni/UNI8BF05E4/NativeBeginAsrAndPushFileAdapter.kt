/*
 * Turns the page setup helper gen_nativeBeginAsrAndPushFile_fn into a (String) -> Unit value,
 * binding nativeBeginAsrAndPushFileFrom once and adding the file path on each call.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_nativeBeginAsrAndPushFile_fn.
internal class NativeBeginAsrAndPushFileAdapter(
    private val nativeBeginAsrAndPushFileFrom: KFunction<Unit>
) : (String) -> Unit {
    override operator fun invoke(filePath: String) {
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeBeginAsrAndPushFile_fn`(nativeBeginAsrAndPushFileFrom, filePath)
    }
}
