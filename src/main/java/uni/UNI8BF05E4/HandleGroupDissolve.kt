package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** 群行：解散群聊（记下待办动作与会话，再打开确认弹窗） */
internal class HandleGroupDissolve(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val pendingAction: Ref.ObjectRef<String>,
    private val pendingConv: Ref.ObjectRef<GenPagesMessageMessageContent.ImConvRow>,
    private val displayConvName: KFunction<String>,
    private val openConfirmModal: KFunction<Unit>,
    private val translate: (String) -> String
): (GenPagesMessageMessageContent.ImConvRow) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): Unit = GenPagesMessageMessageContent.handleGroupDissolve(pageTapSwallowed, pendingAction, pendingConv, displayConvName, openConfirmModal, translate, row)
}
