/*
 * Renders a tappable card for one agent, showing its icon, name, a one-line description, user,
 * conversation and collect counts, and, for paid agents, a subscription tag. It reports taps on
 * the card as a "click" event and taps on the star counter as a "collect" event. setup translates
 * its labels once and keeps a press flag and the touch start point in closures. It returns a
 * render function that reads the props and the flag again on every render. The touch handlers set
 * the flag when a touch starts and clear it on drift, touch end, cancel or click, and the flag
 * adds a darker press background to the card. Styles, props and emits are declared statically on
 * the companion object.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniPointerEvent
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

/**
 * Each prop property delegates to the instance's `$props` map, so reads and writes go through that
 * map rather than through backing fields.
 */
open class GenComponentsAgentComponentAgentComponent : VueComponent, AgentComponentProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    override var icon: String by `$props`;
    override var name: String by `$props`;
    override var description: String by `$props`;
    /**
     * These counts are nullable in Kotlin even though the prop table marks them required, and the
     * render function shows 0 for null.
     */
    override var userCount: Number? by `$props`;
    override var convCount: Number? by `$props`;
    override var collectCount: Number? by `$props`;
    override var collect: Boolean by `$props`;
    override var paymentRequired: Boolean by `$props`;
    override var subscribed: Boolean by `$props`;
    /**
     * Passed straight to the agent-icon child as size and iconRadius; when the parent omits them,
     * the defaults of 92 and -1 from the props table apply.
     */
    override var iconSize: Number? by `$props`;
    override var iconRadius: Number? by `$props`;
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (comp: GenComponentsAgentComponentAgentComponent) -> Any? = fun(comp: GenComponentsAgentComponentAgentComponent): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsAgentComponentAgentComponent
            @Suppress("UNUSED_VARIABLE")
            val renderCache = __ins.renderCache
            fun emit(name: String, vararg args: Any?) {
                __ins.emit(name, *args);
            }
            // Translated once when setup runs; the render function reuses these values rather than
            // calling t again, with an empty string as the fallback text.
            val i18nParams = emptyI18nParams();
            val iconAlt = t("Mobile.Common.agentIconAlt", i18nParams, "");
            val subscribedTag = t("Mobile.AgentList.subscribedTag", i18nParams, "");
            val paymentRequiredTag = t("Mobile.AgentList.paymentRequiredTag", i18nParams, "");
            // Drift limit in clientX/clientY units, checked on each axis separately; for example,
            // a start at (100, 200) and a move to (105, 212) gives moveY 12, which ends the press.
            val PRESS_DISTANCE = 10;
            // The press flag is a ref because the render function reads it to add the press class;
            // startX and startY are plain locals because nothing renders them.
            val isCardPress = ref<Boolean>(false);
            var startX: Number = 0;
            var startY: Number = 0;
            // Ignores a null event or an empty touch list, so no press starts; otherwise it
            // records only the first touch point as the origin for onTouchMove.
            val onTouchStart = fun(e: UniTouchEvent?) {
                if (e == null) {
                    return;
                }
                if (e.touches == null) {
                    return;
                }
                if (numberEquals(e.touches!!.length, 0)) {
                    return;
                }
                startX = e.touches!![0]!!.clientX;
                startY = e.touches!![0]!!.clientY;
                isCardPress.value = true;
            }
            ;
            // Acts only while a press is active. Distance is measured from the start point, not
            // from the previous move, so drift adds up over the gesture. Once the flag is cleared,
            // moving back near the start does not restore it until the next touchstart.
            val onTouchMove = fun(e: UniTouchEvent?) {
                if (!isCardPress.value) {
                    return;
                }
                if (e == null) {
                    return;
                }
                if (e.touches == null) {
                    return;
                }
                if (numberEquals(e.touches!!.length, 0)) {
                    return;
                }
                // 计算移动距离
                val moveX = io.dcloud.uts.Math.abs((e.touches!![0]!!.clientX - startX));
                val moveY = io.dcloud.uts.Math.abs((e.touches!![0]!!.clientY - startY));
                // 判断是否超过按压距离
                if (moveX > PRESS_DISTANCE || moveY > PRESS_DISTANCE) {
                    isCardPress.value = false;
                }
            }
            ;
            // Bound to both touchend and touchcancel, so an interrupted gesture also removes the
            // press background.
            val onTouchEnd = fun() {
                isCardPress.value = false;
            }
            ;
            // Clears the flag in case no touch event ended the press, then emits "click" with no
            // payload; what the click does is up to the parent.
            val onClick = fun() {
                isCardPress.value = false;
                emit("click");
            }
            ;
            // stopPropagation keeps this tap from reaching the card's onClick, so a star tap emits
            // only "collect" and never "click"; the template also wraps this handler with stop and
            // prevent modifiers.
            val onCollectClick = fun(e: UniPointerEvent) {
                e.stopPropagation();
                emit("collect");
            }
            ;
            // Render function of the card
            return fun(): Any? {
                // Child components are looked up by tag name on each render instead of through the
                // empty components map below.
                val agentIcon = resolveEasyComponent("agent-icon", GenComponentsAgentIconAgentIconClass)
                val svgIcon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The root view always has card-container and gains card-container-press while the
                // flag is true; its touchcancel reuses onTouchEnd. The agent-icon gets a fixed
                // marginRight of 28 along with the icon props.
                return _cE("view", _uM("class" to _nC(_uA(
                    "card-container",
                    if (isCardPress.value) "card-container-press" else ""
                )), "onClick" to withModifiers(onClick, _uA(
                    "prevent"
                )), "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchEnd), _uA(
                    _cV(agentIcon, _uM("icon" to __ctx.icon, "size" to comp.iconSize, "iconRadius" to comp.iconRadius, "marginRight" to 28, "alt" to (__ctx.name ?: unref(iconAlt) as String)), null, 8, _uA(
                        "icon",
                        "size",
                        "iconRadius",
                        "alt"
                    )),
                    _cE("view", _uM("class" to "info-box"), _uA(
                        _cE("view", _uM("class" to "agent-info"), _uA(
                            _cE("text", _uM("class" to "agent-name"), _tD(__ctx.name), 1)
                        )),
                        _cE("text", _uM("class" to "agent-description text-ellipsis"), _tD(__ctx.description), 1),
                        _cE("view", _uM("class" to "agent-stats"), _uA(
                            _cE("view", _uM("class" to "stat-item"), _uA(
                                _cE("image", _uM("src" to unref(DEFAULT_AVATER_URL), "class" to "stat-icon", "fade-show" to false, "alt" to ""), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "stat-value"), _tD(__ctx.userCount ?: 0), 1)
                            )),
                            _cE("view", _uM("class" to "stat-item"), _uA(
                                _cE("image", _uM("src" to unref(DEFAULT_STAR_FALSE_URL), "class" to "stat-icon", "fade-show" to false, "alt" to ""), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "stat-value"), _tD(__ctx.convCount ?: 0), 1)
                            )),
                            _cE("view", _uM("class" to "stat-item", "hover-class" to "stat-item-active", "onClick" to withModifiers(onCollectClick, _uA(
                                "stop",
                                "prevent"
                            ))), _uA(
                                if (isTrue(!__ctx.collect)) {
                                    // The collect flag picks the outline star; the two branches
                                    // carry different keys (0 and 1), so switching them replaces
                                    // the svg-icon instead of patching it in place.
                                    _cV(svgIcon, _uM("key" to 0, "name" to "icon-Star", "customClass" to "stat-icon"))
                                } else {
                                    // Filled star when collected; its colour comes from the
                                    // icon-Star-fill style rule.
                                    _cV(svgIcon, _uM("key" to 1, "name" to "icon-Star-fill", "customClass" to "stat-icon"))
                                },
                                _cE("text", _uM("class" to "stat-value"), _tD(__ctx.collectCount ?: 0), 1)
                            )),
                            _cE("view", _uM("class" to "flex-1")),
                            if (isTrue(__ctx.paymentRequired)) {
                                // The tag group appears only for paid agents; subscribed then
                                // picks the green "active" tag over the blue "warning" tag, each
                                // with its own key.
                                _cE("view", _uM("key" to 0, "class" to "status-tags"), _uA(
                                    if (isTrue(__ctx.subscribed)) {
                                        _cE("text", _uM("key" to 0, "class" to "status-tag status-active"), _tD(unref(subscribedTag)), 1)
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "status-tag status-warning"), _tD(unref(paymentRequiredTag)), 1)
                                    }
                                ))
                            } else {
                                // A comment placeholder for the false branch keeps the children
                                // after it in the same positions whether or not the tag renders.
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ), 34);
            }
        }
        ;
        /**
         * Attributes the parent passes that are not declared props fall through to the root view.
         */
        var inheritAttrs = true;
        /**
         * Built from styles0 on first access and then cached, so the getter below runs only once
         * for this property.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        ;
        /**
         * Rules are keyed by class, then by ancestor selector, which scopes most of them under
         * .card-container. Only card-container and card-container-press are top-level rules built
         * with _pS. The getter builds a new map each time it is read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("card-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "backgroundColor" to "#ffffff", "transform" to "translateZ(0)")), "info-box" to _uM(".card-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "paddingBottom" to "24rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f7")), "agent-info" to _uM(".card-container .info-box " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to "8rpx")), "agent-name" to _uM(".card-container .info-box .agent-info " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "34rpx", "lineHeight" to "41rpx", "fontWeight" to 400, "color" to "#141416", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "agent-description" to _uM(".card-container " to _uM("fontSize" to "28rpx", "lineHeight" to "35rpx", "color" to "#8f959e", "marginBottom" to "8rpx")), "agent-stats" to _uM(".card-container " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "stat-item" to _uM(".card-container .agent-stats " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row", "height" to "40rpx", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to "0rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "40rpx", "marginRight:last-child" to 0)), "stat-item-active" to _uM(".card-container .agent-stats " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "stat-icon" to _uM(".card-container .agent-stats .stat-item " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")), "iconfont" to _uM(".card-container .agent-stats .stat-item " to _uM("marginRight" to "8rpx", "fontSize" to "28rpx", "color" to "#7c7b84")), "icon-Star-fill" to _uM(".card-container .agent-stats .stat-item " to _uM("color" to "#faad14")), "stat-value" to _uM(".card-container .agent-stats .stat-item " to _uM("fontSize" to "24rpx", "color" to "rgba(21,23,31,0.45)", "fontWeight" to 400)), "flex-1" to _uM(".card-container .agent-stats " to _uM("marginRight" to "20rpx")), "status-tags" to _uM(".card-container .agent-stats " to _uM("display" to "flex", "alignItems" to "center", "flexShrink" to 0)), "status-tag" to _uM(".card-container .agent-stats .status-tags " to _uM("paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "fontSize" to "20rpx", "fontWeight" to 500, "lineHeight" to 1.5)), "status-active" to _uM(".card-container .agent-stats .status-tags " to _uM("backgroundColor" to "rgba(82,196,26,0.1)", "color" to "#52c41a")), "status-warning" to _uM(".card-container .agent-stats .status-tags " to _uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,122,255,0.4)", "borderRightColor" to "rgba(0,122,255,0.4)", "borderBottomColor" to "rgba(0,122,255,0.4)", "borderLeftColor" to "rgba(0,122,255,0.4)", "color" to "#007aff", "backgroundColor" to "rgba(0,122,255,0.08)")), "card-container-press" to _pS(_uM("backgroundColor" to "rgba(12,20,102,0.04)")))
            }
        /**
         * The component injects nothing from its ancestors.
         */
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares both events with null validators, so their arguments are not checked.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "collect" to null);
        /**
         * Every prop is marked required, yet paymentRequired and subscribed default to false,
         * iconSize to 92 and iconRadius to -1. userCount, convCount and collectCount have no
         * default, which matches their nullable Kotlin types.
         */
        var props = _nP(_uM("icon" to _uM("type" to "String", "required" to true), "name" to _uM("type" to "String", "required" to true), "description" to _uM("type" to "String", "required" to true), "userCount" to _uM("type" to "Number", "required" to true), "convCount" to _uM("type" to "Number", "required" to true), "collectCount" to _uM("type" to "Number", "required" to true), "collect" to _uM("type" to "Boolean", "required" to true), "paymentRequired" to _uM("type" to "Boolean", "required" to true, "default" to false), "subscribed" to _uM("type" to "Boolean", "required" to true, "default" to false), "iconSize" to _uM("type" to "Number", "required" to true, "default" to 92), "iconRadius" to _uM("type" to "Number", "required" to true, "default" to -1)));
        /**
         * Lists the three Boolean props and the two Number props that have defaults; the counts
         * and the String props are not listed.
         */
        var propsNeedCastKeys = _uA(
            "collect",
            "paymentRequired",
            "subscribed",
            "iconSize",
            "iconRadius"
        );
        /**
         * Empty because agent-icon and svg-icon are found through resolveEasyComponent in the
         * render function.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
