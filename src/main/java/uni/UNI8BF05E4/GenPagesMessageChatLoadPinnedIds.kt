/*
 * Wraps setup's pinned-id loader with the conversation id, the pinnedPins list ref and two helper
 * functions. This lets it be kept and invoked later with no arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to setup's gen_loadPinnedIds_fn.
internal class GenPagesMessageChatLoadPinnedIds (val convId: Ref<String>, val isChatCurrent: KFunction<Boolean>, val pinnedPins: Ref<UTSArray<GenPagesMessageChat.ImPinInfo>>, val readString: KFunction<String>): () -> UTSPromise<Unit> {
    /**
     * Returns the target's UTSPromise unchanged, so callers must await or chain it to act after it
     * settles.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_loadPinnedIds_fn`(convId, isChatCurrent, pinnedPins, readString)
    }
}
