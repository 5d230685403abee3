/*
 * Renders a list of agent items plus one of three status blocks (no data, loading, no more data),
 * chosen from the props that the parent supplies. Setup builds a render function that reads the
 * props through the bound proxy on every render. Each item's click and collect events are
 * re-emitted upward with the agent object attached. Styles are built once, lazily, from a static
 * class map.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable

open class GenComponentsPublishedAppSquarePublishedAppCategoryPane : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each of these properties is delegated to the component's props, so reads always reflect the
     * latest value passed by the parent.
     */
    open var agents: UTSArray<UTSJSONObject> by `$props`
    open var loading: Boolean by `$props`
    open var refreshing: Boolean by `$props`
    open var hasMore: Boolean by `$props`
    /**
     * Passed through unchanged to every item as its enable-subscription prop; it defaults to 0
     * when the parent omits it.
     */
    open var enableSubscription: Number by `$props`
    companion object {
        var setup: (__props: GenComponentsPublishedAppSquarePublishedAppCategoryPane) -> Any? = fun(__props: GenComponentsPublishedAppSquarePublishedAppCategoryPane): Any? {
            // The non-null assertion throws if setup runs outside an active component instance, so
            // this must stay the first step.
            val __ins = getCurrentInstance()!!
            // The render closure reads the props through this proxy rather than through the
            // parameter, so each re-render sees current values.
            val __bind = __ins.proxy as GenComponentsPublishedAppSquarePublishedAppCategoryPane
            val _cache = __ins.renderCache
            // Forwards to the instance's emit, so the event names must match those declared in
            // emits below.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Builds the list key from the agent's id, falling back to its target id
            fun gen_getRowKey_fn(agent: UTSJSONObject): String {
                val id = agent.get("id")
                if (id != null) {
                    // Example: an agent with id 12 gets key "id:12". When both fields exist, id
                    // always wins and targetId is ignored.
                    return "id:" + id.toString_number_nullable(10)
                }
                val targetId = agent.get("targetId")
                if (targetId != null) {
                    // Example: an agent with no id but targetId 5 gets key "target:5". The
                    // prefixes keep an id and a targetId with the same value from producing the
                    // same key.
                    return "target:" + targetId.toString_number_nullable(10)
                }
                return ""
            }
            val getRowKey = ::gen_getRowKey_fn
            return fun(): Any? {
                return _cE("view", _uM("class" to "app-category-pane"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(__bind.agents, fun(agent, _, __index, _cached): Any {
                        // Patch flag 8 with the following name list tells the renderer that only
                        // these props are dynamic and must be compared on update.
                        return _cV(unref(GenComponentsPublishedAppSquarePublishedAppAgentItemClass), _uM("key" to getRowKey(agent), "info" to agent, "enable-subscription" to __bind.enableSubscription, "onClick" to fun(){
                            emit("agentClick", agent)
                        }
                        , "onCollect" to fun(){
                            emit("collect", agent)
                        }
                        ), null, 8, _uA(
                            "info",
                            "enable-subscription",
                            "onClick",
                            "onCollect"
                        ))
                    }
                    ), 128),
                    if (isTrue(numberEquals(__bind.agents.length, 0) && !__bind.loading && !__bind.refreshing)) {
                        // The distinct keys 0, 1 and 2 let the renderer tell the three conditional
                        // blocks apart when one replaces another.
                        _cE("view", _uM("key" to 0, "class" to "empty-state"), _uA(
                            _cE("image", _uM("src" to unref(default__15), "class" to "empty-image", "fade-show" to false, "alt" to translate("Mobile.Common.noDataImageAlt")), null, 8, _uA(
                                "src", 
                                "alt"
                            )),
                            _cE("text", _uM("class" to "empty-text"), _tD(translate("Mobile.Common.noData")), 1)
                        ))
                    } else {
                        // The placeholder node keeps this child's position in the array filled
                        // when the block is hidden.
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(numberEquals(__bind.agents.length, 0) && __bind.loading)) {
                        _cE("view", _uM("key" to 1, "class" to "loading-state"), _uA(
                            _cE("text", _uM("class" to "loading-text"), _tD(translate("Mobile.Page.loadingMore")), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(!__bind.loading && !__bind.hasMore && __bind.agents.length > 6)) {
                        _cE("view", _uM("key" to 2, "class" to "no-more-state"), _uA(
                            _cE("text", _uM("class" to "no-more-text"), _tD(translate("Mobile.Common.noMoreData")), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    
                ))
            }
        }
        
        /**
         * Built on first access and reused afterwards, while the styles0 getter creates a new map
         * on each call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "app-category-pane" to _pS(_uM("width" to "100%")),
                    "empty-state" to _pS(_uM("minHeight" to "480rpx", "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "boxSizing" to "border-box")),
                    "loading-state" to _pS(_uM("minHeight" to "480rpx", "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "boxSizing" to "border-box")),
                    "empty-image" to _pS(_uM("width" to "172rpx", "height" to "172rpx")),
                    "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "32rpx")),
                    "loading-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")),
                    "no-more-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "no-more-text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "32rpx", "color" to "#999999"))
                )
            }
        
        open var inheritAttrs = true
        
        open var inject: Map<String, Map<String, Any?>> = _uM()
        
        /**
         * Both events carry the clicked agent object as their only argument.
         */
        open var emits: Map<String, Any?> = _uM("agentClick" to null, "collect" to null)
        
        /**
         * Only agents is required. Because hasMore defaults to true, the no-more footer stays off
         * unless the parent explicitly passes false.
         */
        open var props = _nP(_uM("agents" to _uM("type" to "Array", "required" to true, "default" to UTSArray<UTSJSONObject>()), "loading" to _uM("type" to "Boolean", "required" to false, "default" to false), "refreshing" to _uM("type" to "Boolean", "required" to false, "default" to false), "hasMore" to _uM("type" to "Boolean", "required" to false, "default" to true), "enableSubscription" to _uM("type" to "Number", "required" to false, "default" to 0)))
        
        open var propsNeedCastKeys: UTSArray<String> = _uA(
            "agents",
            "loading",
            "refreshing",
            "hasMore",
            "enableSubscription"
        )
        
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
