package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** 联系人更新事件 -> 重新加载联系人列表 */
internal class HandleImContactUpdated(private val loadContacts: KFunction<UTSPromise<Unit>>): (Any) -> Unit {
    override fun invoke(p: Any): Unit = GenPagesMessageMessageContent.handleImContactUpdated(loadContacts, p)
}
