/*
 * Gives genClearFlashTimersFn the boxed array of flash timer handles and the highlightId ref,
 * returning nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref as KRef

internal class GenPagesMessageChatSetupClearFlashTimers (private val flashTimers: KRef.ObjectRef<UTSArray<Number>>, private val highlightId: Ref<String?>) {
    operator fun invoke() {
        GenPagesMessageChat.genClearFlashTimersFn(flashTimers, highlightId);
    }
}
