/*
 * Collects the inputs for the jump-to-latest check (current-chat function, multi-select flag,
 * message list, settle flag, slack pixels) with the showJumpLatest and nearChatBottom refs, and
 * forwards all nine to genCheckJumpLatestFn on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * JUMP_LATEST_TRIGGER_PX and NEAR_BOTTOM_PX are plain numbers fixed at construction, while the
 * refs are read whenever invoked.
 */
internal class GenPagesMessageChatSetupCheckJumpLatest (private val isChatCurrent: KFunction<Boolean>, private val multiSelectMode: Ref<Boolean>, private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val listSettled: Ref<Boolean>, private val bodySlackPx: Ref<Number>, private val showJumpLatest: Ref<Boolean>, private val JUMP_LATEST_TRIGGER_PX: Number, private val nearChatBottom: Ref<Boolean>, private val NEAR_BOTTOM_PX: Number) {
    operator fun invoke() {
        GenPagesMessageChat.genCheckJumpLatestFn(isChatCurrent, multiSelectMode, messages, listSettled, bodySlackPx, showJumpLatest, JUMP_LATEST_TRIGGER_PX, nearChatBottom, NEAR_BOTTOM_PX);
    }
}
