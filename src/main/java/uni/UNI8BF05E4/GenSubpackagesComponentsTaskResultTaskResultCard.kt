/*
 * Renders a tappable card for one task result: an icon, a title line, an optional file-name line
 * and a chevron. The setup function reads "description" and "file" out of the taskResultData JSON
 * object into computed values, which both the render closure and the click handler read. A tap
 * either emits task_result_click to the parent or resolves a proxy URL for the file and opens the
 * preview page. If the lookup or the navigation throws, the error is logged and a toast is shown.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Both props are delegated to the component's $props, so reads always reflect the latest values
 * passed by the parent.
 */
open class GenSubpackagesComponentsTaskResultTaskResultCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * This prop is declared required with no type and is cast to UTSJSONObject each time a field
     * is read.
     */
    open var taskResultData: Any by `$props`

    open var conversationId: String by `$props`
    
    companion object {
        
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesComponentsTaskResultTaskResultCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesComponentsTaskResultTaskResultCard
            val _cache = __ins.renderCache
            val props = __props
            // Returns "" when the prop is null or the field is absent, so callers only need to
            // test length instead of null.
            fun readDataField(field: String): String {
                val data = props.taskResultData ?: return ""
                return (data as UTSJSONObject).get(field)?.toString(10) ?: ""
            }
            val description = computed<String>(fun(): String {
                return readDataField("description")
            }
            )
            val fileName = computed<String>(fun(): String {
                return readDataField("file")
            }
            )
            // Fallback chain: with description "Report" and file "out/a.pdf" the title is
            // "Report"; with an empty description it is "out/a.pdf"; with both empty it is the
            // fixed label.
            val displayText = computed<String>(fun(): String {
                if (description.value.length > 0) {
                    return description.value
                }
                if (fileName.value.length > 0) {
                    return fileName.value
                }
                return "查看结果"
            }
            )
            // The result is wrapped in a UTSPromise so the suspend body can await the URL lookup
            // while still being usable as a plain click handler.
            fun handleClick(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var conversationId = props.conversationId
                    // Strip the "chat-" prefix to get the raw conversation id
                    if (conversationId.startsWith("chat-")) {
                        conversationId = conversationId.substring(5)
                    }
                    // Without an id or a file name no preview can be opened, so the raw data, file
                    // name and description are handed to the parent to handle.
                    if (conversationId.length == 0 || fileName.value.length == 0) {
                        val payload = UTSJSONObject()
                        payload.set("data", props.taskResultData)
                        payload.set("fileName", fileName.value)
                        payload.set("description", description.value)
                        `$emit`("task_result_click", payload)
                        return@w
                    }
                    try {
                        // Keeps only the part after the last "<id>/" segment: with id "42" and
                        // file "users/42/out/r.pdf", the split gives ["users/", "out/r.pdf"] and
                        // the path is "out/r.pdf". If the segment is absent, the single element is
                        // the whole name.
                        val pathCandidates = fileName.value.split("$conversationId/")
                        val filePath = if (pathCandidates.length > 0) {
                            pathCandidates[pathCandidates.length - 1]
                        } else {
                            fileName.value
                        }
                        // A null URL is turned into an empty string before the jump, so the
                        // preview page always receives a String.
                        val url = await(getFileProxyUrlByConversationIdAndFilePath(conversationId, filePath))
                        jumpToFilePreviewPage(conversationId, if (url != null) "" + url else "", FILE_PREVIEW_SOURCE_ARTIFACT)
                    }
                    catch (e: Throwable) {
                        console.error("[TaskResult] 打开任务结果失败:", e)
                        showToast(ShowToastOptions(title = "打开文件失败", icon = "none"))
                    }
                })
            }
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The whole card is the click target, so taps on the icon or the arrow also
                // trigger handleClick.
                return _cE("view", _uM("class" to "task-result-card", "onClick" to ::handleClick), _uA(
                    _cE("view", _uM("class" to "task-result-card__icon"), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-a-Filetext", "size" to "32"))
                    )),
                    _cE("view", _uM("class" to "task-result-card__content"), _uA(
                        _cE("text", _uM("class" to "task-result-card__title"), _tD(unref(displayText)), 1),
                        if (isTrue(unref(description).length > 0 && unref(fileName).length > 0)) {
                            _cE("text", _uM("key" to 0, "class" to "task-result-card__file"), _tD(unref(fileName)), 1)
                        } else {
                            // A comment node stands in for the hidden v-if branch so the child
                            // list keeps the same shape between renders.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "task-result-card__arrow"), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "24"))
                    ))
                ))
            }
        }
        /**
         * Computed once on first access from styles0, which builds a new map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * conversationId defaults to "", which sends handleClick straight to the emit path.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("taskResultData" to _uM("required" to true), "conversationId" to _uM("type" to "String", "required" to false, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "conversationId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * All sizes are in rpx; the row layout gives the content column flexGrow 1 and minWidth 0
         * so long text is ellipsized instead of pushing the arrow out.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("task-result-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "marginTop" to "16rpx", "marginRight" to 0, "marginBottom" to "16rpx", "marginLeft" to 0, "paddingTop" to "18rpx", "paddingRight" to "20rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "rgba(12,20,102,0.045)", "boxSizing" to "border-box")), "task-result-card__icon" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "width" to "40rpx", "height" to "40rpx", "marginRight" to "12rpx")), "task-result-card__arrow" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "width" to "32rpx", "height" to "32rpx", "marginLeft" to "12rpx")), "task-result-card__content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "task-result-card__title" to _pS(_uM("color" to "#333333", "fontSize" to "28rpx", "fontWeight" to 600, "lineHeight" to "40rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "task-result-card__file" to _pS(_uM("marginTop" to "4rpx", "color" to "#8b8e96", "fontSize" to "23rpx", "lineHeight" to "32rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")))
            }
    }
}
