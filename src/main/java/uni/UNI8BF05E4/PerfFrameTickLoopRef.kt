/*
 * Wraps the component's per-frame performance probe step in a no-argument function that returns a
 * promise, so a caller can schedule it without carrying state. The mutable holders are captured
 * once and passed unchanged on every call, so anything the step writes into them persists from one
 * tick to the next.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as KRef

internal fun perfFrameTickLoopRef(perfLastFrameAt: KRef.ObjectRef<Number?>, perfProbeRunning: KRef.BooleanRef, perfFrameDeltas: KRef.ObjectRef<UTSArray<Number>>, perfFrameWindow: Number, perfDisplayAccum: KRef.ObjectRef<Number>, perfDisplayFlushMs: Number, perfFpsText: Ref<String>, perfGapText: Ref<String>): () -> UTSPromise<Unit> {
    fun perfFrameTickLoop(): UTSPromise<Unit> {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_perfFrameTickLoop_fn`(perfLastFrameAt, perfProbeRunning, perfFrameDeltas, perfFrameWindow, perfDisplayAccum, perfDisplayFlushMs, perfFpsText, perfGapText)
    }
    return fun(): UTSPromise<Unit> {
        return perfFrameTickLoop()
    }
}
