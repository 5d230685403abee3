/*
 * Renders one row of a recently used agent list, with the agent icon, its name, an optional
 * modified time, an optional description and a payment or subscription tag, and sends "click" and
 * "longpress" events to the parent. Props are read through the instance proxy. Setup builds the
 * translated labels as computed values, keeps the touch position in refs and returns a render
 * function that rebuilds the tree from the props. Touch start saves the first touch point and
 * clears the moved flag, and touch move sets that flag. Long press reads the flag, so it depends
 * on the order start, then move, then long press.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

/**
 * Each prop is a delegate over `$props`, so reads and writes go to the framework's prop storage
 * and not to fields of this class.
 */
open class GenComponentsRecentUsedAgentItemRecentUsedAgentItem : VueComponent, RecentUsedAgentItemProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override var icon: String by `$props`
    override var name: String by `$props`
    override var showModifiedTime: Boolean by `$props`
    override var modifiedTime: String by `$props`
    override var description: String by `$props`
    override var paymentRequired: Boolean by `$props`
    override var subscribed: Boolean by `$props`
    companion object {
        /**
         * Setup runs once per component instance. The refs and local functions it creates are
         * captured by the returned render function, so each row keeps its own touch state.
         */
        var setup = { __props: GenComponentsRecentUsedAgentItemRecentUsedAgentItem ->
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsRecentUsedAgentItemRecentUsedAgentItem
            val _cache = __instance.renderCache
            
            fun t(key: String): String {
                // Passes the key twice, once for the lookup and again as the last argument, with
                // no interpolation parameters.
                return t(key, emptyI18nParams(), key)
            }
            val startX = ref<Number>(0)
            val startY = ref<Number>(0)
            val moved = ref(false)
            val hoverClass = computed(fun(): String {
                return "container-active"
            }
            )
            val iconAlt = computed(fun(): String {
                return t("Mobile.Common.agentIconAlt")
            }
            )
            val subscribedTag = computed(fun(): String {
                return t("Mobile.AgentList.subscribedTag")
            }
            )
            val paymentRequiredTag = computed(fun(): String {
                return t("Mobile.AgentList.paymentRequiredTag")
            }
            )
            fun onTouchStart(event: UniTouchEvent?) {
                // A null event, null touches or an empty touch list skips the update, which leaves
                // the previous start point and moved flag as they were. The non-zero length check
                // is what makes the later get(0) calls safe to force-unwrap.
                if (event != null && event.touches != null && !numberEquals(event.touches.length, 0)) {
                    startX.value = (event.touches.get(0))!!.clientX
                    startY.value = (event.touches.get(0))!!.clientY
                    moved.value = false
                }
            }
            fun onTouchMove(event: UniTouchEvent?) {
                if (event != null && event.touches != null && !numberEquals(event.touches.length, 0)) {
                    // Only the first touch point is compared with the start point. For example, a
                    // start at (100, 200) and a move to (108, 215) gives dx 8 and dy 15.
                    val dx = Math.abs((event.touches.get(0))!!.clientX - startX.value)
                    val dy = Math.abs((event.touches.get(0))!!.clientY - startY.value)
                    // In the example above, dy 15 exceeds the limit and sets moved. An offset of
                    // exactly 10 on both axes does not. Nothing here clears the flag again, so
                    // once set it holds until the next touch start.
                    if (dx > 10 || dy > 10) {
                        moved.value = true
                    }
                }
            }
            fun onTouchEnd() {}
            fun onClick() {
                // The click is emitted whatever the moved flag says, so only the long press is
                // filtered by movement.
                __instance.emit("click")
            }
            // A long press is ignored once the finger has moved more than 10 px
            fun onLongPress() {
                if (moved.value) {
                    return
                }
                __instance.emit("longpress")
            }
            fun render(): Any {
                // Looks up the child icon component under its tag name so it can be created as a
                // vnode below.
                val _component_agent_icon = resolveEasyComponent("agent-icon", GenComponentsAgentIconAgentIconClass)
                // The click handler uses "prevent", and the long press handler also uses "stop",
                // so a long press on the row does not bubble to enclosing elements.
                return _cE("view", _uM("class" to "container", "hover-class" to hoverClass.value, "onClick" to withModifiers(::onClick, _uA(
                    "prevent"
                )), "onLongpress" to withModifiers(::onLongPress, _uA(
                    "stop",
                    "prevent"
                )), "onTouchstart" to ::onTouchStart, "onTouchmove" to ::onTouchMove, "onTouchend" to ::onTouchEnd, "onTouchcancel" to ::onTouchEnd), _uA(
                    _cV(_component_agent_icon, _uM("icon" to _ctx.icon, "alt" to if (isTrue(_ctx.name != null && _ctx.name != "")) {
                        _ctx.name
                    } else {
                        iconAlt.value
                    }), null, 8, _uA(
                        "icon",
                        "alt"
                    )),
                    _cE("view", _uM("class" to "info-box"), _uA(
                        _cE("view", _uM("class" to "agent-name-row"), _uA(
                            _cE("text", _uM("class" to "agent-name text-ellipsis"), _tD(_ctx.name), 1),
                            if (isTrue(_ctx.showModifiedTime) && isTrue(_ctx.modifiedTime)) {
                                _cE("text", _uM("key" to 0, "class" to "agent-time text-ellipsis"), _tD(_ctx.modifiedTime), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        if (isTrue((if (isTrue(_ctx.description != "")) {
                            _ctx.description
                        } else {
                            _ctx.paymentRequired
                        }))) {
                            _cE("view", _uM("key" to 0, "class" to "agent-description-row"), _uA(
                                _cE("text", _uM("class" to "agent-description text-ellipsis"), _tD(_ctx.description), 1),
                                if (isTrue(_ctx.paymentRequired)) {
                                    _cE("view", _uM("key" to 0, "class" to "status-tags"), _uA(
                                        if (isTrue(_ctx.subscribed)) {
                                            _cE("text", _uM("key" to 0, "class" to "status-tag status-active"), _tD(subscribedTag.value), 1)
                                        } else {
                                            _cE("text", _uM("key" to 1, "class" to "status-tag status-warning"), _tD(paymentRequiredTag.value), 1)
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 40, _uA(
                    "hover-class"
                ))
            }
            ::render
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * These are the only two events the setup code emits.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "longpress" to null)
        /**
         * Every prop is marked required. The five props that have defaults are exactly the keys
         * listed in propsNeedCastKeys, while icon and name have no default.
         */
        var props = _nP(_uM("icon" to _uM("type" to "String", "required" to true), "name" to _uM("type" to "String", "required" to true), "showModifiedTime" to _uM("type" to "Boolean", "required" to true, "default" to true), "modifiedTime" to _uM("type" to "String", "required" to true, "default" to ""), "description" to _uM("type" to "String", "required" to true, "default" to ""), "paymentRequired" to _uM("type" to "Boolean", "required" to true, "default" to false), "subscribed" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys = _uA(
            "showModifiedTime",
            "modifiedTime",
            "description",
            "paymentRequired",
            "subscribed"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily on first access and then reused. It normalizes the single style table from
         * styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each call builds a new map. Most classes are keyed by their ancestor selector
                // chain, so for example the agent-name rules apply only inside .container
                // .info-box .agent-name-row. The container-active class is the one applied through
                // hover-class while the row is pressed.
                return _uM("container" to _pS(_uM("width" to "100%", "height" to "150rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "overflow" to "hidden")), "container-active" to _pS(_uM("backgroundColor" to "rgba(12,20,102,0.04)")), "info-box" to _uM(".container " to _uM("height" to "150rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "agent-name-row" to _uM(".container .info-box " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "8rpx")), "agent-name" to _uM(".container .info-box .agent-name-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#15171f", "marginRight" to "8rpx")), "agent-time" to _uM(".container .info-box .agent-name-row " to _uM("flexShrink" to 0, "width" to "180rpx", "fontSize" to "24rpx", "fontWeight" to 400, "color" to "rgba(21,23,31,0.5)", "textAlign" to "right")), "agent-description-row" to _uM(".container .info-box " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 0)), "agent-description" to _uM(".container .info-box .agent-description-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "28rpx", "color" to "rgba(21,23,31,0.7)", "lineHeight" to "44rpx", "fontWeight" to 400)), "status-tags" to _uM(".container .info-box .agent-description-row " to _uM("display" to "flex", "alignItems" to "center", "flexShrink" to 0, "marginLeft" to "12rpx")), "status-tag" to _uM(".container .info-box .agent-description-row .status-tags " to _uM("paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "fontSize" to "20rpx", "fontWeight" to 500, "lineHeight" to 1.5)), "status-active" to _uM(".container .info-box .agent-description-row .status-tags " to _uM("backgroundColor" to "rgba(82,196,26,0.1)", "color" to "#52c41a")), "status-warning" to _uM(".container .info-box .agent-description-row .status-tags " to _uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,122,255,0.4)", "borderRightColor" to "rgba(0,122,255,0.4)", "borderBottomColor" to "rgba(0,122,255,0.4)", "borderLeftColor" to "rgba(0,122,255,0.4)", "color" to "#007aff", "backgroundColor" to "rgba(0,122,255,0.08)")))
            }
    }
}
