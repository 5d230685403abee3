/*
 * A list-row card that shows an icon, a name, a compact view count and an optional description,
 * and emits "click" when tapped. Setup builds a count formatter and a computed text over the
 * viewCount prop. It then returns a render function that reads props through the component proxy
 * on every render. Styles are fixed per-class maps that are normalized lazily, and the props table
 * makes icon, name and description required strings while viewCount defaults to 0.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsAppListCardAppListCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * These properties read from the shared props store and are not held on the instance.
     */
    open var icon: String by `$props`
    open var name: String by `$props`
    open var description: String by `$props`
    open var viewCount: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsAppListCardAppListCard) -> Any? = fun(__props: GenComponentsAppListCardAppListCard): Any? {
            // This only works while setup runs; the !! throws if there is no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAppListCardAppListCard
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Examples: 999 gives "999"; 1234 gives value 1.234, rounded floor(12.34+0.5)=12,
            // whole 1, decimal 2, so "1.2k"; 1000 gives rounded 10 and decimal 0, so "1k".
            fun gen_formatCompactCount_fn(count: Number): String {
                var n = count
                // NaN or negative counts are shown as 0
                if (!numberEquals(n, n) || n < 0) {
                    n = 0
                }
                if (n < 1000) {
                    // Floor drops fractions below a thousand, so 12.7 shows as "12".
                    return "" + Math.floor(n).toString(10)
                }
                var value = n / 1000
                val unit: String
                // From one million on, or once rounding in thousands would reach 1000k, the value is
                // rescaled so 2500000 reads "2.5m" instead of "2500k".
                if (n >= 1000000 || Math.floor(value * 10 + 0.5) >= 10000) {
                    value = n / 1000000
                    unit = "m"
                } else {
                    unit = "k"
                }
                // round to one decimal place
                val rounded = Math.floor(value * 10 + 0.5)
                // rounded holds tenths, so 25 splits into whole 2 and decimal 5, and decimal is
                // always a single digit 0 to 9.
                val whole = Math.floor(rounded / 10)
                val decimal = rounded - whole * 10
                if (numberEquals(decimal, 0)) {
                    return whole.toString(10) + unit
                }
                return whole.toString(10) + "." + decimal.toString(10) + unit
            }
            val formatCompactCount = ::gen_formatCompactCount_fn
            // The text is cached and recomputed only when viewCount changes, not on every render.
            val viewCountText = computed(fun(): String {
                return formatCompactCount(__props.viewCount)
            }
            )
            return fun(): Any? {
                val _component_agent_icon = resolveEasyComponent("agent-icon", GenComponentsAgentIconAgentIconClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The click handler sends no payload. The list after the children marks onClick as
                // a dynamic prop.
                return _cE("view", _uM("class" to "app-card", "onClick" to fun() {
                    emit("click")
                }
                ), _uA(
                    _cV(_component_agent_icon, _uM("icon" to _ctx.icon, "size" to 92, "iconRadius" to 28, "marginRight" to 28, "alt" to _ctx.name), null, 8, _uA(
                        "icon",
                        "alt"
                    )),
                    _cE("view", _uM("class" to "app-card__body"), _uA(
                        _cE("view", _uM("class" to "app-card__head"), _uA(
                            _cE("text", _uM("class" to "app-card__name"), _tD(_ctx.name), 1),
                            _cE("view", _uM("class" to "app-card__views"), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-eye-open", "size" to 28, "color" to "#b0b0b8")),
                                _cE("text", _uM("class" to "app-card__count"), _tD(viewCountText.value), 1)
                            ))
                        )),
                        if (_ctx.description.length > 0) {
                            // Key 0 tells this branch apart from the placeholder below.
                            _cE("text", _uM("key" to 0, "class" to "app-card__desc"), _tD(_ctx.description), 1)
                        } else {
                            // An empty description renders a comment placeholder, so the element
                            // is dropped and not shown blank.
                            _cC("v-if", true)
                        }
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            }
        }
        /**
         * The class maps are normalized on first access and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read; the lazy styles above read it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Name and description are cut to one line with an ellipsis. minWidth 0 on the
                // flex children lets them shrink instead of pushing the view count off the row.
                return _uM("app-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "136rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "boxSizing" to "border-box", "backgroundColor" to "#ffffff")), "app-card__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignSelf" to "stretch", "minWidth" to 0, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f7", "boxSizing" to "border-box")), "app-card__head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "app-card__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginRight" to "16rpx", "fontSize" to "34rpx", "fontWeight" to 400, "lineHeight" to "41rpx", "color" to "#141416", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "app-card__views" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0)), "app-card__count" to _pS(_uM("marginLeft" to "6rpx", "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#b0b0b8")), "app-card__desc" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "28rpx", "lineHeight" to "35rpx", "color" to "#8f959e", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * A missing viewCount becomes 0, which the formatter prints as "0".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("icon" to _uM("type" to "String", "required" to true), "name" to _uM("type" to "String", "required" to true), "description" to _uM("type" to "String", "required" to true), "viewCount" to _uM("type" to "Number", "required" to false, "default" to 0)))
        /**
         * viewCount is listed here so incoming values are converted to Number before the
         * formatter's comparisons.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "viewCount"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
