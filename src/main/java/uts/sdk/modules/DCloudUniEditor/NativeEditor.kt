/*
 * Tracks the outstanding requests of one native editor. Construction registers the object with the
 * element and subscribes to the "callback" event for its id. registerCallback stores a handler
 * under a callback id; when the event fires with that id, the handler is removed and run once with
 * the result. dispose unsubscribes, fails every pending handler with "fail editor disposed" and
 * empties the map; later registrations get that error at once.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.toString

/**
 * Editor管理类
 * 用于管理原生 Editor 实例
 */
internal open class NativeEditor(id: String, element: UniEditorElement) {
    /**
     * 当前Editor id
     */
    lateinit var id: String;

    /**
     * 是否销毁状态，销毁状态下不再响应 Native 事件
     */
    private var disposed: Boolean = false;

    /**
     * 尚未回调的回调函数
     */
    private var pendingCallbacks: Map<Number, (res: UTSJSONObject) -> Unit> = Map();
    init {
        this.id = id;
        val editor = this;
        element.setNativeEditor(this);
        `$on`(createEditorEventName("callback", this.id), fun (callbackID: Number, res: UTSJSONObject) {
            var callback = editor.pendingCallbacks.get(callbackID);
            // 键的数值类型可能不同，再按Int查找
            if (callback == null) {
                // For example, a Double 100001.0 misses a handler stored under Int 100001, but the
                // Int lookup finds it, and the entry is removed before it is invoked.
                callback = editor.pendingCallbacks.get(callbackID.toInt());
                if (callback != null) editor.pendingCallbacks.delete(callbackID.toInt());
            }
            if (callback != null) {
                // After an Int-key hit this delete finds nothing and has no effect.
                editor.pendingCallbacks.delete(callbackID);
                callback.invoke(res);
            } else {
                // Number转字符是10进制
                LOG("${callbackID.toString(10)} handler not found")
            }
        })
    }

    fun registerCallback(cbId: Number, handler: (res: UTSJSONObject) -> Unit) {
        if (this.disposed) {
            // After dispose, the handler runs at once and is never stored.
            handler(_uO("errMsg" to "fail editor disposed"))
        } else {
            this.pendingCallbacks.set(cbId, handler);
        }
    }
    fun dispose() {
        // A second call returns early, so no handler is failed twice.
        if (this.disposed) {
            return;
        }
        this.disposed = true
        `$off`(createEditorEventName("callback", this.id), null);
        this.pendingCallbacks.forEach({
                callback, _ -> callback.invoke(_uO("errMsg" to "fail editor disposed"))
        })
        // Clearing comes after the loop, so every pending handler is invoked exactly once.
        this.pendingCallbacks.clear();
    }
}
