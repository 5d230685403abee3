/*
 * A collapsible container component: a header row shows the headerText prop and a caret, and the
 * default slot is rendered below it only while the expanded prop is true. Tapping the header does
 * not change expanded itself. It only emits a "toggle" event, so the parent must own the open
 * state and pass the new value back in through expanded. While expanded, the caret also gets the
 * trace-caret-open class, which rotates it from -90deg to 0deg and darkens it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenSubpackagesComponentsWorkTraceWorkTraceContainer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Both props are delegated to $props, so their values always come from the parent and are not
     * set inside this component.
     */
    open var expanded: Boolean by `$props`
    open var headerText: String by `$props`
    companion object {
        var setup: (__props: GenSubpackagesComponentsWorkTraceWorkTraceContainer) -> Any? = fun(__props: GenSubpackagesComponentsWorkTraceWorkTraceContainer): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesComponentsWorkTraceWorkTraceContainer
            val _cache = __ins.renderCache
            // Forwards to the instance captured at setup time, so every event leaves through this
            // component instance with its arguments passed on unchanged.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_onToggle_fn() {
                emit("toggle")
            }
            val onToggle = ::gen_onToggle_fn
            // This returned function renders the component and reads _ctx on every call, so a new
            // expanded or headerText value shows on the next render.
            return fun(): Any? {
                return _cE("view", _uM("class" to "trace"), _uA(
                    _cE("view", _uM("class" to "trace-toggle", "onClick" to onToggle), _uA(
                        _cE("text", _uM("class" to "trace-metrics"), _tD(_ctx.headerText), 1),
                        _cE("text", _uM("class" to _nC(_uA(
                            "iconfont trace-caret",
                            _uM("trace-caret-open" to _ctx.expanded)
                        ))), "\ue647", 2)
                    )),
                    if (isTrue(_ctx.expanded)) {
                        _cE("view", _uM("key" to 0, "class" to "trace-body"), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ))
                    } else {
                        // When collapsed, the else branch yields a "v-if" marker instead of the
                        // body, so the slot content is not built at all, rather than only hidden
                        // by style.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Computed once, on first access, from styles0; the styles0 getter itself builds a new map
         * on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("trace" to _pS(_uM("width" to "100%", "marginTop" to "16rpx")), "trace-toggle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "8rpx", "width" to "100%", "minHeight" to "64rpx", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "8rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(5,5,5,0.08)")), "trace-metrics" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "overflow" to "hidden", "color" to "rgba(5,5,5,0.45)", "fontSize" to "26rpx", "lineHeight" to "44rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "trace-caret" to _pS(_uM("flexShrink" to 0, "color" to "rgba(5,5,5,0.25)", "fontSize" to "20rpx", "lineHeight" to "20rpx", "transform" to "rotate(-90deg)")), "trace-caret-open" to _pS(_uM("transform" to "rotate(0deg)", "color" to "rgba(5,5,5,0.65)")), "trace-body" to _pS(_uM("display" to "flex", "flexDirection" to "column", "gap" to "6rpx", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The only event this component declares or emits, with no validator.
         */
        var emits: Map<String, Any?> = _uM("toggle" to null)
        /**
         * Neither prop is required: an omitted expanded starts collapsed, and an omitted
         * headerText leaves the header text empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("expanded" to _uM("type" to "Boolean", "required" to false, "default" to false), "headerText" to _uM("type" to "String", "required" to false, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "expanded",
            "headerText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
