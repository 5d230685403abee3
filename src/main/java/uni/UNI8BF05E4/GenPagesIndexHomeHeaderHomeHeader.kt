/*
 * Renders a home header with three parts: a welcome line shown only while logged in, an "input"
 * slot from the parent, and a grid of agent cards that emits "agent-click" with the tapped item.
 * `setup` builds reactive state, namely the agent list and the ids of icons that failed to load.
 * It also derives a computed welcome string from the `userInfo` prop, and returns a render
 * function that reads all of these on each render. A failed icon load records the agent id, so
 * later renders show the fallback image for that agent. A watch on `isLoggedIn` empties the agent
 * list whenever the prop is false.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.compareTo

/**
 * Component class whose `userInfo` and `isLoggedIn` properties read through to the component's
 * `$props`; all behaviour is set up in the companion `setup` function.
 */
open class GenPagesIndexHomeHeaderHomeHeader : VueComponent, HomeHeaderProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexHomeHeaderHomeHeader) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render closure can read props such as
            // `isLoggedIn` and the `$slots` map.
            val _ctx = __ins.proxy as GenPagesIndexHomeHeaderHomeHeader
            __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Looks up a translation key with empty parameters and an empty default string.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            val agents = ref<UTSArray<CategoryItemInfo>>(_uA<CategoryItemInfo>())
            val brokenIcons = ref<UTSArray<Number>>(_uA<Number>())
            // Serialises `user` to JSON and parses it back, so any object shape can be read as a
            // `UTSJSONObject`. A non-empty `nickName` wins; otherwise `userName` is returned
            // as-is, even when empty. Example: {nickName: "", userName: "ann"} gives "ann", and
            // null or an unparsable value gives "".
            fun displayName(user: Any?): String {
                if (user == null) return ""
                val json = JSON.stringify(user)
                if (json == null || json.length == 0) {
                    return ""
                }
                val info = JSON.parse(json) as UTSJSONObject?
                if (info == null) return ""
                val nick = info.get("nickName")
                // Both values are converted to text with radix 10, so a numeric nickname becomes
                // its decimal string before the length check.
                if (nick != null && ("" + toString_number_nullable(nick, 10)).length > 0) {
                    return "" + toString_number_nullable(nick, 10)
                }
                val name = info.get("userName")
                if (name != null) {
                    return "" + toString_number_nullable(name, 10)
                }
                return ""
            }
            // Recomputes whenever `userInfo` changes. An empty display name uses the generic
            // greeting; the name "Ann" gives prefix + " Ann，" + suffix, joined with a full-width
            // comma.
            val welcome = computed(fun(): String {
                val name = displayName(__props.userInfo)
                if (name.length == 0) {
                    return t("Mobile.Home.welcomeGeneric")
                }
                return t("Mobile.Home.welcomePrefix") + " " + name + "，" + t("Mobile.Home.welcomeSuffix")
            })
            // Falls back to the default icon when the icon is empty or has failed to load
            fun iconSrc(id: Number, source: String): String {
                // Checked on every render of every card; a scan of `brokenIcons` decides the
                // fallback before an empty source does.
                if (brokenIcons.value.includes(id) || source.length == 0) {
                    return default__7
                }
                return source
            }
            // Skips ids already recorded, so repeated error events for one icon add it only once;
            // the push to a reactive array triggers a re-render.
            fun markIconBroken(id: Number) {
                if (!brokenIcons.value.includes(id)) {
                    brokenIcons.value.push(id)
                }
            }
            fun onAgentClick(item: CategoryItemInfo) {
                emit("agent-click", item)
            }
            // Because `immediate` is set, this also runs at setup, so the list starts empty when
            // the header mounts logged out. A true value leaves the list untouched.
            watch(fun(): Boolean {
                return __props.isLoggedIn
            }, fun(value: Boolean){
                if (!value) {
                    agents.value = _uA()
                }
            }, WatchOptions(immediate = true))
            return fun(): Any? {
                return _cE("view", _uM("class" to "home-header", "id" to "home-header-root"), _uA(
                    if (isTrue(_ctx.isLoggedIn)) {
                        _cE("view", _uM("key" to 0, "class" to "welcome"), _uA(
                            _cE("text", _uM("class" to "welcome-text"), _tD(welcome.value), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    renderSlot(_ctx.`$slots`, "input"),
                    if (agents.value.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "agent-grid"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(agents.value, fun(item, __key, __index, _cached): Any {
                                // `targetId` is the node key and also the id stored in
                                // `brokenIcons`, so it must be unique per agent for diffing and
                                // fallback tracking to stay per-card.
                                return _cE("view", _uM("key" to item.targetId, "class" to "agent-card", "hover-class" to "agent-card-active", "onClick" to fun(){
                                    onAgentClick(item)
                                }), _uA(
                                    _cE("image", _uM("class" to "agent-icon", "src" to iconSrc(item.targetId, item.icon), "mode" to "aspectFit", "alt" to item.name, "onError" to fun(){
                                        markIconBroken(item.targetId)
                                    }), null, 40, _uA(
                                        "src",
                                        "alt",
                                        "onError"
                                    )),
                                    _cE("view", _uM("class" to "agent-info"), _uA(
                                        _cE("text", _uM("class" to "agent-name text-ellipsis"), _tD(item.name), 1)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "agent-click" and "input-click" as the events this component may emit.
         */
        var emits: Map<String, Any?> = _uM("agent-click" to null, "input-click" to null)
        /**
         * `isLoggedIn` is a required Boolean; `userInfo` has no declared type, which is why
         * `displayName` reads it through JSON.
         */
        var props = _nP(_uM("userInfo" to _uM("required" to false), "isLoggedIn" to _uM("type" to "Boolean", "required" to true)))
        /**
         * Lists `isLoggedIn` as the prop whose raw value needs casting to its declared Boolean
         * type.
         */
        var propsNeedCastKeys = _uA(
            "isLoggedIn"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Descendant rules are keyed by the ancestor selector chain, so `agent-name`
                // applies only inside `.agent-grid .agent-card .agent-info`.
                return _uM("home-header" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "welcome" to _pS(_uM("paddingTop" to "48rpx", "paddingRight" to "8rpx", "paddingBottom" to "24rpx", "paddingLeft" to "8rpx", "display" to "flex", "justifyContent" to "center")), "welcome-text" to _uM(".welcome " to _uM("textAlign" to "center", "fontSize" to "44rpx", "fontWeight" to 700, "color" to "#1a1a1a")), "search-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "marginBottom" to "24rpx", "boxShadow" to "0 2rpx 6rpx rgba(0, 0, 0, 0.04)")), "search-box-active" to _pS(_uM("backgroundColor" to "#f5f5f5")), "search-icon" to _uM(".search-box " to _uM("fontSize" to "32rpx", "marginRight" to "16rpx")), "search-placeholder" to _uM(".search-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#c0c0c0")), "mic-btn" to _uM(".search-box " to _uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#fafafa", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "mic-icon" to _uM(".search-box .mic-btn " to _uM("fontSize" to "24rpx")), "agent-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "width" to "100%", "marginTop" to "8rpx", "marginRight" to 0, "marginBottom" to "16rpx", "marginLeft" to 0)), "agent-card" to _uM(".agent-grid " to _uM("width" to "48%", "height" to "64rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "marginBottom" to "12rpx", "boxSizing" to "border-box", "backgroundColor" to "#f7f7f9", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "agent-card-active" to _uM(".agent-grid " to _uM("backgroundColor" to "#eeeef2")), "agent-icon" to _uM(".agent-grid .agent-card " to _uM("width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "12rpx", "backgroundColor" to "#ebedf2")), "agent-info" to _uM(".agent-grid .agent-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden")), "agent-name" to _uM(".agent-grid .agent-card .agent-info " to _uM("maxWidth" to "200rpx", "fontSize" to "26rpx", "fontWeight" to 700, "color" to "#5f636d")));
            }
    }
    /**
     * Untyped user object, read only through `displayName`.
     */
    override var userInfo: Any? by `$props`
    /**
     * Drives both the welcome block and the watch that clears the agent list.
     */
    override var isLoggedIn: Boolean by `$props`
}
