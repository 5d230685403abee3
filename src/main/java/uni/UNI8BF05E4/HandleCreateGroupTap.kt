package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/** 抽屉「新建群聊」：记下抽屉关闭后要打开的弹层（pendingSheetAfterDrawer）。 */
internal class HandleCreateGroupTap(private val pendingSheetAfterDrawer: Ref.ObjectRef<String>): () -> Unit {
    override fun invoke(): Unit = GenPagesMessageMessageContent.handleCreateGroupTap(pendingSheetAfterDrawer)
}
