/*
 * Renders a horizontal bar with one tappable item per entry in the tabs prop, plus an optional
 * round search button. It changes no state of its own and reports taps to the parent as events
 * instead. Setup captures the current instance and builds two handlers: one emits "select" with
 * the tapped tab's id, the other emits "search" with no arguments. It then returns a render
 * function that reads tabs, active and showSearch from the instance proxy on every render, so prop
 * changes show on the next render.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsChatSubpageTabsChatSubpageTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each element must supply id, icon and label, since the render function reads all three; an
     * empty array renders no tabs, leaving at most the search button.
     */
    open var tabs: UTSArray<ChatSubpageTab> by `$props`
    /**
     * Compared with each tab's id by string equality; when no id matches, no tab gets the
     * highlighted classes.
     */
    open var active: String by `$props`
    open var showSearch: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsChatSubpageTabsChatSubpageTabs) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup runs without a current instance; the handlers and the
            // render function all close over this instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsChatSubpageTabsChatSubpageTabs
            val _cache = __ins.renderCache
            // Forwards the name and arguments unchanged; only "select" and "search" are sent,
            // matching the emits declaration below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_handleTap_fn(id: String) {
                emit("select", id)
            }
            // Each tab's click lambda calls this with its own tab.id, so one handler serves every
            // tab.
            val handleTap = ::gen_handleTap_fn
            fun gen_handleSearchTap_fn() {
                emit("search")
            }
            val handleSearchTap = ::gen_handleSearchTap_fn
            return fun(): Any? {
                // Resolved on each render call rather than once in setup.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "cst-bar"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.tabs, fun(tab, key, index, cached): Any {
                        // tab.id is used both as the item key and for the active check, so ids
                        // should be unique. For example, with active "messages", only the tab
                        // whose id is "messages" gets cst-tab--on on the item and
                        // cst-tab__text--on on its label; the others get an empty string added
                        // instead.
                        return _cE("view", _uM("key" to tab.id, "class" to _nC(_uA("cst-tab", if (_ctx.active == tab.id) "cst-tab--on" else "")), "hover-class" to "cst-tab--hover", "onClick" to fun() {
                            handleTap(tab.id)
                        }), _uA(
                            _cE("image", _uM("class" to "cst-tab__icon", "src" to tab.icon, "mode" to "aspectFit"), null, 8, _uA("src")),
                            _cE("text", _uM("class" to _nC(_uA("cst-tab__text", if (_ctx.active == tab.id) "cst-tab__text--on" else ""))), _tD(tab.label), 3)
                        ), 10, _uA("onClick"))
                    }), 128),
                    if (isTrue(_ctx.showSearch)) {
                        // When showSearch is false, a "v-if" placeholder takes this place, so the
                        // bar keeps two children either way.
                        _cE("view", _uM("key" to 0, "class" to "cst-search", "hover-class" to "cst-search--hover", "onClick" to handleSearchTap), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "34", "color" to "#6b6878"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once, on first access, from styles0; the styles0 getter creates a new map each
         * time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cst-bar" to _pS(_uM("flexShrink" to 0, "paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e5e6eb")), "cst-tab" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "22rpx", "paddingBottom" to "8rpx", "paddingLeft" to "22rpx", "marginRight" to "12rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "rgba(0,0,0,0)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "cst-tab--on" to _pS(_uM("backgroundColor" to "rgba(19,86,240,0.1)")), "cst-tab--hover" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "cst-tab__icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "8rpx", "flexShrink" to 0)), "cst-tab__text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#6b6878")), "cst-tab__text--on" to _pS(_uM("color" to "#1356f0", "fontWeight" to 600)), "cst-search" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "marginLeft" to "4rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "cst-search--hover" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are declared with a null entry, so no payload check is attached.
         */
        var emits: Map<String, Any?> = _uM("select" to null, "search" to null)
        /**
         * The tabs default is a factory that returns a new empty array on each call, so component
         * instances never share one default array; active falls back to "messages" and showSearch
         * to false.
         */
        var props = _nP(_uM("tabs" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }
        ), "active" to _uM("type" to "String", "required" to false, "default" to "messages"), "showSearch" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists all three declared props.
         */
        var propsNeedCastKeys = _uA(
            "tabs",
            "active",
            "showSearch"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
