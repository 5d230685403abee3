/*
 * Keeps a map from message ids to rendered message components inside the shared AgentDetailData,
 * and uses it to push new data into one message. setMessageRef treats a null element as a removal.
 * updateMessageComponent first calls the component's own updateMessage through that map. If no
 * component is registered or the call throws, it falls back to waiting a tick and reassigning
 * messageList, but only when no conversation is active.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

// 组件管理器类
open class ComponentManager(data: AgentDetailData) {
    private var data: AgentDetailData;

    /**
     * Returns the live map stored in messageRefs. When that value is null, the !! throws and the
     * catch stores a new empty map, so later calls share the same instance.
     */
    private fun refsAsMap(): Map<String, Any?> {
        var map = this.data.messageRefs.value as Map<String, Any?>?;
        return try {
            map!!;
        }
         catch (error: Throwable) {
            map = Map<String, Any?>();
            this.data.messageRefs.value = map;
            map;
        }
;
    }
    // 设置消息组件引用
    open fun setMessageRef(el: Any?, messageId: String) {
        // An empty id is ignored, so it never becomes a map key.
        if (messageId == "") {
            return;
        }
        // Null means the element is gone, so the stored ref is dropped instead of stored as null.
        if (el == null) {
            this.removeMessageRef(messageId);
            return;
        }
        this.refsAsMap().set(messageId, el);
    }
    // 移除消息组件引用
    open fun removeMessageRef(messageId: String) {
        var map = this.refsAsMap();
        // Missing or null entries leave the map untouched.
        if (map.get(messageId) == null) {
            return;
        }
        map.delete(messageId);
    }
    // 触发消息列表重新渲染（浅拷贝数组触发响应式更新）
    private fun triggerMessageListRefresh() {
        this.data.messageList.value = this.data.messageList.value.slice();
    }
    // 更新组件（动态更新流程：通过 ref 调用子组件自有的 updateMessage 方法，不依赖数组重排）
    open fun updateMessageComponent(messageId: String, newData: Any): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                val comp = this.refsAsMap().get(messageId);
                // A successful call returns early and skips the list refresh.
                if (comp != null) {
                    try {
                        (comp as VueComponent).`$callMethod`("updateMessage", newData);
                        return@w;
                    }
                     catch (e: Throwable) {
                        // 调用失败时回退到刷新消息列表
                    }
                }
                var conv = this.data.isConversationActive.value;
                // While a conversation is active, the fallback refresh is skipped, so a missing or
                // failing ref leaves the message unchanged.
                if (conv) {
                    return@w;
                }
                // Waits for the pending render cycle before replacing the list reference.
                await(nextTick());
                this.triggerMessageListRefresh();
            }
             catch (error: Throwable) {
                // Failures are only logged, and the returned promise still completes normally.
                console.error("更新消息组件 " + messageId + " 失败:", error);
            }
        }
        );
    }
    init {
        this.data = data;
    }
}
