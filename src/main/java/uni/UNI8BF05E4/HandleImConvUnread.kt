package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** 会话未读变化 -> 更新对应会话行，或安排刷新会话列表 */
internal class HandleImConvUnread(
    private val convRevision: Ref.ObjectRef<Number>,
    private val scheduleConvRefresh: KFunction<Unit>,
    private val messagePageVisible: Ref.BooleanRef,
    private val readString: KFunction<String>,
    private val convLoaded: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val findConvRowById: KFunction<GenPagesMessageMessageContent.ImConvRow>
): (Any) -> Unit {
    override fun invoke(p: Any): Unit = GenPagesMessageMessageContent.handleImConvUnread(convRevision, scheduleConvRefresh, messagePageVisible, readString, convLoaded, findConvRowById, p)
}
