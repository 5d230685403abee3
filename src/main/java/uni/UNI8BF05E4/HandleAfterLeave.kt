/*
 * Forwards the tab-bar restore function and three nullable ObjectRef holders, for the pending chat
 * id, name and avatar, to genHandleAfterLeaveFn. The callee can replace the values that other
 * holders share.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/** handle after leave */
internal class HandleAfterLeave(private val restoreTabBar: KFunction<Unit>, private val pendingChatConvId: ObjectRef<String?>, private val pendingChatName: ObjectRef<String?>, private val pendingChatAvatar: ObjectRef<String?>): () -> Unit {
  override fun invoke() = GenComponentsAddBuddySheetAddBuddySheet.genHandleAfterLeaveFn(restoreTabBar, pendingChatConvId, pendingChatName, pendingChatAvatar)
}
