/*
 * Wraps the component's lambda4 as a no-argument function object. It stores the captured
 * component, refs, items and callbacks, and each invocation passes them all to lambda4 in the same
 * order.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBindLambda4 (
    val `$this`: GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind,
    val eventList: Ref<UTSArray<GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow>>,
    val items: UTSArray<*>,
    val dialogVisible: Ref<Boolean>,
    val emotionLabel: (String) -> String,
    val applyEmotion: (String?, GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow) -> Unit,
    val t: (String) -> String
) : () -> Unit {
    /**
     * The arguments must stay in lambda4's parameter order.
     */
    override fun invoke() {
        return GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.lambda4(`$this`, eventList, items, dialogVisible, emotionLabel, applyEmotion, t)
    }
}
