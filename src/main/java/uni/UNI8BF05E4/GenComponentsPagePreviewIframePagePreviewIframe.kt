/*
 * Shows a bottom modal popup that loads a page into a web-view, opened from outside through the
 * exposed handlePageOpen. The caller passes raw data, which readPreviewData turns into a
 * PreviewData. applyPreviewData merges that into the reactive previewData, and only then is the
 * popup's open method called through its ref. The render function reads previewData.uri, so the
 * web-view appears once a non-empty uri is stored. Visibility changes from the popup are
 * re-emitted as update-visible.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Typed accessors over the values that setup passes to expose, so a parent holding this component
 * can call handlePageOpen or reach the popup directly.
 */
open class GenComponentsPagePreviewIframePagePreviewIframe : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    @Suppress("UNCHECKED_CAST")
    open var handlePageOpen: (data: Any) -> Unit
        get() {
            // The cast holds only because setup exposes a function of this shape under this key.
            return unref(this.`$exposed`["handlePageOpen"]) as (data: Any) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "handlePageOpen", value)
        }

    open var popupPreviewPage: Any?
        get() {
            // Unwraps the popup ref, which stays null until the popup has been mounted.
            return unref(this.`$exposed`["popupPreviewPage"])
        }
        set(value) {
            setRefValue(this.`$exposed`, "popupPreviewPage", value)
        }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsPagePreviewIframePagePreviewIframe, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsPagePreviewIframePagePreviewIframe, __ctx: SetupContext): Any? {
            val expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPagePreviewIframePagePreviewIframe
            val _cache = __ins.renderCache
            val popupPreviewPage: Ref<Any?> = ref<Any?>(null)
            ref<Any?>(null)
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Forwards the popup's visibility flag unchanged under the one event declared in
            // emits.
            val onUpdateVisible = fun(visible: Boolean) {
                emit("update-visible", visible)
            }
            // Reactive, so changing uri re-runs the render function and creates or removes the
            // web-view.
            val previewData = reactive(PreviewData())
            val previewTitle = ref("")
            val t = useI18n().t
            // The uri is always overwritten, but other fields keep their earlier values when the
            // incoming one is null. For example, an open with method "GET" and then one with
            // method null leaves "GET" in place.
            val applyPreviewData = fun(data: PreviewData) {
                previewData.uri = data.uri
                if (data.method != null) {
                    previewData.method = data.method
                }
                if (data.data_type != null) {
                    previewData.data_type = data.data_type
                }
                if (data.request_id != null) {
                    previewData.request_id = data.request_id
                }
            }
            // Calls a method on a child component, ignoring missing targets and failures
            val callComponentMethod = fun(target: Any?, method: String) {
                if (target == null) {
                    return
                }
                try {
                    (target as VueComponent).`$callMethod`(method)
                } catch (_: Throwable) {}
            }
            // Data is stored before open is called, so the popup shows with the new src already
            // set. If the popup ref is still null, the open call is skipped.
            val handlePageOpen = fun(data: Any) {
                applyPreviewData(readPreviewData(data))
                callComponentMethod(popupPreviewPage.value, "open")
            }
            // Keys must match the names read by the class accessors above.
            expose(_uM("handlePageOpen" to handlePageOpen, "popupPreviewPage" to popupPreviewPage))
            return fun(): Any? {
                val _component_x_web_view = resolveComponent("web-view")
                // ref_key and ref bind the popup instance into popupPreviewPage, which is what
                // callComponentMethod later targets.
                return _cV(resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass), _uM("ref_key" to "popupPreviewPage", "ref" to popupPreviewPage, "title" to previewTitle.value, "position" to "bottom", "height" to "90%", "enable-swipe-close" to false, "onUpdateVisible" to onUpdateVisible), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (previewData.uri.length > 0) {
                            _cV(_component_x_web_view, _uM("key" to 0, "class" to "h-full", "src" to previewData.uri), null, 8, _uA("src"))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1), 8, _uA("title"))
            }
        }
        /**
         * Built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Resets all four borders to none.
                return _uM("border-none" to _pS(_uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update-visible" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
