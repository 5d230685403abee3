/*
 * Forwards a query object and four captured holders to a static component handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The holders are shared boxes, so any value the handler writes to them is seen by the component.
 */
internal class CaptureProjectChatQuery(private val projectChatPType: ObjectRef<String?>, private val projectChatId: ObjectRef<Number?>, private val hasProjectTypeQuery: Ref<Boolean>, private val isUserAppChat: Ref<Boolean>): (UTSJSONObject) -> Unit {
    override fun invoke(query: UTSJSONObject) {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_captureProjectChatQuery_fn`(projectChatPType, projectChatId, hasProjectTypeQuery, isUserAppChat, query)
    }
}
