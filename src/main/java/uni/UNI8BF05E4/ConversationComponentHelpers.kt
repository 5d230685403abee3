package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat

// Helpers of the conversation page's components. The file tree: the drag start point of its export
// button, the measure of its area and its icons; the related conversations: the agent id.
open class DragPosition(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DragPositionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

// The first element matching selector inside the component, or null when none is laid out.
fun getRect(selector: String, component: Any): UTSPromise<NodeInfo?> {
    return UTSPromise(fun(resolve, _reject) {
        uni_createSelectorQuery().`in`(component).select(selector).boundingClientRect().exec(fun(res: UTSArray<Any>) {
            resolve(if (res.length > 0) res[0] as? NodeInfo else null)
        })
    })
}

val loadingIconSrc: String = "/static/images/loading.png"
val defaultIcon: String = fileSheetSrc(true)

// A file's icon from its extension; unknown kinds get defaultIcon.
fun getFileIcon(fileName: String): String {
    return if (isUnknownFileType(fileName, "")) defaultIcon else fileSheetSrc(false)
}

// The agent's id from agentId, else id, else targetId; 0 when none is a positive number.
fun resolveAgentId(agentInfo: UTSJSONObject?): Number {
    val keys = _uA("agentId", "id", "targetId")
    for (key in keys) {
        val raw = readRawField(agentInfo, key) ?: continue
        val n = parseFloat(orEmpty(raw))
        if (!isNaN(n) && n > 0) return n
    }
    return 0
}
