/*
 * Packages the send-message action as a no-argument function that returns a promise, so it can be
 * fired later with the state it captured.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The three pending-chat values are plain mutable boxes, not reactive Refs, so setting them does
 * not by itself cause a redraw.
 */
class GenComponentsAddBuddySheetAddBuddySheetHandleSendMsg (private val busy: io.dcloud.uniapp.vue.Ref<Boolean>, private val selectedTarget: io.dcloud.uniapp.vue.Ref<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>, private val translate: (key: String) -> String, private val readString: KFunction<String>, private val pendingChatConvId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val pendingChatName: kotlin.jvm.internal.Ref.ObjectRef<String>, private val pendingChatAvatar: kotlin.jvm.internal.Ref.ObjectRef<String>, private val close: KFunction<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The captured values go through unchanged, and the promise is returned as received.
        return GenComponentsAddBuddySheetAddBuddySheet.gen_handleSendMsg_fn(busy, selectedTarget, translate, readString, pendingChatConvId, pendingChatName, pendingChatAvatar, close);
    }
}
