/*
 * Renders a pull-to-refresh vertical list of agent records passed in by the parent, drawing each
 * record as either a compact app card or a fuller agent component depending on the appCard prop.
 * Setup builds small closures that read fields out of each loosely typed record with fallbacks,
 * then returns a render function that rereads the props on every render. The component never
 * changes its data: pull-to-refresh, reaching the bottom, tapping a row and collecting only emit
 * events. The parent must then update agents, loading, refreshing and hasMore. Below the rows, at
 * most three status rows (empty, loading, no more) appear, each driven by those props.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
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

/**
 * Each prop is a delegated property backed by the runtime's props map, so reads always reflect the
 * latest values passed by the parent.
 */
open class GenComponentsPublishedAgentListPublishedCategoryPane : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var agents: UTSArray<UTSJSONObject> by `$props`
    open var loading: Boolean by `$props`
    open var refreshing: Boolean by `$props`
    open var hasMore: Boolean by `$props`
    /**
     * Treated as a numeric switch: only the value 1 lets an agent's paymentRequired flag reach the
     * agent component.
     */
    open var enableSubscription: Number by `$props`
    /**
     * Forwarded only to the agent component; the app card branch ignores it.
     */
    open var iconRadius: Number by `$props`
    /**
     * When true, every row uses the app card and the statistics other than userCount are not
     * shown.
     */
    open var appCard: Boolean by `$props`
    companion object {
        /**
         * Built once, on first access, from the styles0 getter, so styles0's fresh maps are
         * normalized a single time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Payloads: refresh and loadmore carry nothing, while agentClick and collect carry the
         * row's agent object.
         */
        var emits: Map<String, Any?> = _uM("refresh" to null, "loadmore" to null, "agentClick" to null, "collect" to null)
        /**
         * agents is required yet also has an empty-array default; the other props fall back to the
         * values listed here when omitted.
         */
        var props = _nP(_uM("agents" to _uM("type" to "Array", "required" to true, "default" to UTSArray<UTSJSONObject>()), "loading" to _uM("type" to "Boolean", "required" to false, "default" to false), "refreshing" to _uM("type" to "Boolean", "required" to false, "default" to false), "hasMore" to _uM(
            "type" to "Boolean",
            "required" to false,
            "default" to true
        ), "enableSubscription" to _uM("type" to "Number", "required" to false, "default" to 0), "iconRadius" to _uM("type" to "Number", "required" to false, "default" to 28), "appCard" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists all seven props, so each incoming value is cast to its declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "agents",
            "loading",
            "refreshing",
            "hasMore",
            "enableSubscription",
            "iconRadius",
            "appCard"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER")
        var setup = fun(__props: GenComponentsPublishedAgentListPublishedCategoryPane): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy
            // Rebinds __props to the live proxy, shadowing the parameter, so the render closure
            // reads current prop values.
            val __props = __ctx as GenComponentsPublishedAgentListPublishedCategoryPane
            __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Looks up a translation key with no interpolation parameters and an empty fallback
            // string.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // The prefix keeps the two sources apart, so an id of 5 gives "id:5" while a targetId
            // of 5 gives "target:5". The id field is checked first; a record with neither field
            // gets the empty string.
            val getRowKey = fun(agent: UTSJSONObject): String {
                val id = agent["id"]
                if (id != null) {
                    return "id:" + id.toString_number_nullable(10)
                }
                agent["targetId"]?.let { targetId ->
                    return "target:" + targetId.toString_number_nullable(10)
                }
                return ""
            }
            // Returns null only when the field is absent; a present value that is not a
            // UTSJSONObject makes the cast throw.
            val getNestedObj = fun(agent: UTSJSONObject, nested: String): UTSJSONObject? {
                val nestedRaw = agent[nested] ?: return null
                return nestedRaw as UTSJSONObject
            }
            // Falls back to 0 when the statistics object or the key is missing, e.g. statistics
            // {userCount: 12} gives 0 for convCount; a present non-numeric value makes the cast
            // throw.
            val getStatNumber = fun(agent: UTSJSONObject, key: String): Number {
                val statistics = getNestedObj(agent, "statistics") ?: return 0
                val value = statistics[key]
                if (value != null) {
                    return value as Number
                }
                return 0
            }
            // Concatenating with "" always yields a String, and numbers are formatted in base 10,
            // so a name stored as 42 becomes "42"; a missing key gives "".
            val getText = fun(agent: UTSJSONObject, key: String): String {
                val value = agent[key]
                if (value != null) {
                    return "" + value.toString_number_nullable(10)
                }
                return ""
            }
            val getIcon = fun(agent: UTSJSONObject): String {
                return getText(agent, "icon")
            }
            val getName = fun(agent: UTSJSONObject): String {
                return getText(agent, "name")
            }
            val getDescription = fun(agent: UTSJSONObject): String {
                return getText(agent, "description")
            }
            // These three wrappers feed the counts shown on each row, each defaulting to 0 through
            // getStatNumber.
            val getStatUserCount = fun(agent: UTSJSONObject): Number {
                return getStatNumber(agent, "userCount")
            }
            val getStatConvCount = fun(agent: UTSJSONObject): Number {
                return getStatNumber(agent, "convCount")
            }
            val getStatCollectCount = fun(agent: UTSJSONObject): Number {
                return getStatNumber(agent, "collectCount")
            }
            // Runs on each re-render; child components are resolved by tag name, with the
            // generated classes as fallbacks.
            return fun(): Any? {
                val AppListCard = resolveEasyComponent("app-list-card", GenComponentsAppListCardAppListCardClass)
                val AgentComponent = resolveEasyComponent("agent-component", GenComponentsAgentComponentAgentComponentClass)
                // refresher-triggered mirrors the refreshing prop, so the spinner stays visible
                // until the parent sets refreshing back to false.
                return _cE("list-view", _uM("class" to "category-list", "direction" to "vertical", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-triggered" to __props.refreshing, "onRefresherrefresh" to fun(){
                    emit("refresh")
                }
                , "onScrolltolower" to fun(){
                    // Fires whenever the list reaches its end, with no check of hasMore or loading
                    // here; the parent decides whether to fetch.
                    emit("loadmore")
                }
                ), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(__props.agents, fun(agent, index, key, cached): Any {
                        // Row identity comes from getRowKey, so keyed diffing can keep rows in
                        // place when the parent inserts or reorders agents.
                        return _cE("list-item", _uM("key" to getRowKey(agent), "hover-class" to "none"), _uA(
                            if (__props.appCard) {
                                // The card's viewCount is the userCount statistic; conversation
                                // and collect counts are not passed.
                                _cV(AppListCard, _uM("key" to 0, "icon" to getIcon(agent), "name" to getName(agent), "description" to getDescription(agent), "viewCount" to getStatUserCount(agent), "onClick" to fun(){
                                    emit("agentClick", agent)
                                }
                                ), null, 8, _uA(
                                    "icon",
                                    "name",
                                    "description",
                                    "viewCount",
                                    "onClick"
                                ))
                            } else {
                                // paymentRequired is true only when the record's flag is exactly
                                // true and enableSubscription equals 1; a flag of true with
                                // enableSubscription 0 yields false. The icon size is fixed at 92
                                // while the radius comes from the prop.
                                _cV(AgentComponent, _uM("key" to 1, "icon" to getIcon(agent), "name" to getName(agent), "description" to getDescription(agent), "userCount" to getStatUserCount(agent), "convCount" to getStatConvCount(agent), "collectCount" to getStatCollectCount(agent), "collect" to agent["collect"], "paymentRequired" to (agent["paymentRequired"] == true && numberEquals(__props.enableSubscription, 1)), "subscribed" to agent["subscribed"], "iconSize" to 92, "iconRadius" to __props.iconRadius, "onClick" to fun(){
                                    emit("agentClick", agent)
                                }
                                , "onCollect" to fun(){
                                    // The collect handler only emits the agent; the collect and
                                    // subscribed values are passed through unchanged from the
                                    // record.
                                    emit("collect", agent)
                                }
                                ), null, 8, _uA(
                                    "icon",
                                    "name",
                                    "description",
                                    "userCount",
                                    "convCount",
                                    "collectCount",
                                    "collect",
                                    "paymentRequired",
                                    "subscribed",
                                    "iconRadius",
                                    "onClick",
                                    "onCollect"
                                ))
                            }
                        ), 0, null, 0, false, false)
                    }), 128),
                    if (isTrue(numberEquals(__props.agents.length, 0) && !__props.loading && !__props.refreshing)) {
                        _cE("list-item", _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "empty-state"), _uA(
                                _cE("image", _uM("src" to unref(noDataImage), "class" to "empty-image", "alt" to t("Mobile.Common.noDataImageAlt")), null, 8, _uA(
                                    "src",
                                    "alt"
                                )),
                                _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Common.noData")), 1)
                            ))
                        ))
                    } else {
                        // The comment placeholder keeps the list's child slots in fixed positions
                        // whichever branch is taken.
                        _cC("v-if", true)
                    },
                    if (isTrue(numberEquals(__props.agents.length, 0) && __props.loading)) {
                        _cE("list-item", _uM("key" to 1), _uA(
                            _cE("view", _uM("class" to "loading-state"), _uA(
                                _cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(!__props.loading && !__props.hasMore && __props.agents.length > 6)) {
                        _cE("list-item", _uM("key" to 2), _uA(
                            _cE("view", _uM("class" to "no-more-state"), _uA(
                                _cE("text", _uM("class" to "no-more-text"), _tD(t("Mobile.Common.noMoreData")), 1)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 40, _uA(
                    "refresher-triggered",
                    "onRefresherrefresh",
                    "onScrolltolower"
                ))
            }
        }
        ;
        /**
         * A getter that builds new maps on each access; the lazy styles property reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // empty-state and loading-state share the same centered column layout, so the two
                // status rows occupy the same space.
                return _uM("category-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "minHeight" to 0, "overflow" to "hidden")), "empty-state" to _pS(_uM("minHeight" to "800rpx", "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "boxSizing" to "border-box")), "loading-state" to _pS(_uM("minHeight" to "800rpx", "width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0, "boxSizing" to "border-box")), "empty-image" to _pS(_uM("width" to "172rpx", "height" to "172rpx")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "32rpx")), "loading-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "display" to "flex", "alignItems" to "center")), "no-more-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "no-more-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")))
            }
    }
}
