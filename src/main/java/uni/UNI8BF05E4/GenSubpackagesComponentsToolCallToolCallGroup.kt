/*
 * Renders a collapsible card whose header shows a title, a count of the non-"Event" entries in
 * items and a chevron, and whose body shows the default slot only while expanded. The setup
 * function keeps one local expanded flag: an immediate watch copies autoExpanded into it, and
 * header clicks flip it. The computed count re-runs when items changes, and the returned render
 * function reads both the count and the flag. The class names in the render output match the keys
 * of the static style map.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString_number_nullable

open class GenSubpackagesComponentsToolCallToolCallGroup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Props are read through the delegated props map, so these reflect whatever the parent passes,
     * or the defaults declared in props below.
     */
    open var items: UTSArray<Any?> by `$props`
    open var title: String by `$props`
    open var autoExpanded: Boolean by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The items default is a factory, so each instance gets its own empty array rather than
         * sharing one; title falls back to a fixed label and autoExpanded to false.
         */
        var props = _nP(_uM("items" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any?> {
            return _uA()
        }
        ), "title" to _uM("type" to "String", "required" to false, "default" to "工具调用"), "autoExpanded" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "items",
            "title",
            "autoExpanded"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access; styles0 builds a new map on every read, so this lazy value
         * is what avoids rebuilding it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The arrow--expanded rule rotates the chevron 180 degrees, and the @TRANSITION
                // entry repeats the arrow's 0.2s ease on transform so the flip animates.
                return _uM("tool-call-group" to _pS(_uM("width" to "100%", "marginTop" to "16rpx", "marginRight" to 0, "marginBottom" to "16rpx", "marginLeft" to 0, "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(28,31,40,0.1)", "borderRightColor" to "rgba(28,31,40,0.1)", "borderBottomColor" to "rgba(28,31,40,0.1)", "borderLeftColor" to "rgba(28,31,40,0.1)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff", "overflow" to "hidden")), "tool-call-group__header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "minHeight" to "72rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "boxSizing" to "border-box", "backgroundColor" to "rgba(18,23,43,0.018)")), "tool-call-group__title" to _pS(_uM("color" to "#33363d", "fontSize" to "28rpx", "lineHeight" to "40rpx")), "tool-call-group__summary" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "tool-call-group__count" to _pS(_uM("marginRight" to "10rpx", "color" to "#8b8e96", "fontSize" to "24rpx", "lineHeight" to "34rpx")), "tool-call-group__arrow" to _pS(_uM("color" to "#8b8e96", "fontSize" to "24rpx", "transitionProperty" to "transform", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "tool-call-group__arrow--expanded" to _pS(_uM("transform" to "rotate(180deg)")), "tool-call-group__content" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "14rpx", "paddingLeft" to "20rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "rgba(28,31,40,0.07)", "boxSizing" to "border-box")), "@TRANSITION" to _uM("tool-call-group__arrow" to _uM<String, Any>("property" to "transform", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        /**
         * Runs once per instance and returns the render function; the refs created here live as
         * long as the instance.
         */
        var setup: (GenSubpackagesComponentsToolCallToolCallGroup) -> Any? = fun(props: GenSubpackagesComponentsToolCallToolCallGroup): Any? {
            var instance = getCurrentInstance()!!
            // The proxy is used for title and slots inside the render function, while props is
            // used in the watch and computed.
            var ctx = instance.proxy as GenSubpackagesComponentsToolCallToolCallGroup
            var renderCache = instance.renderCache
            // Starts false, but the immediate watch below sets it to autoExpanded before the first
            // render.
            var expanded = ref(false)
            watch({
                return@watch props.autoExpanded
            }, fun(next: Boolean) {
                // Any later change of autoExpanded overwrites a state the user chose by clicking;
                // between changes the user's toggle wins.
                expanded.value = next
            }, WatchOptions(immediate = true))
            // Counts the items that are not of type "Event"
            var countRef = computed(fun(): Number {
                var count: Number = 0
                var items = props.items
                var i: Number = 0
                while (i < items.length) {
                    // Null entries are skipped and not counted; every other entry must be a
                    // UTSJSONObject, or the cast throws.
                    var item = items[i]
                    if (item == null) {
                        i++
                        continue
                    }
                    var type = (item as UTSJSONObject)["type"]
                    // An entry with no type counts too. For items [{type:"Event"},
                    // {type:"search"}, null, {}] the result is 2.
                    if (type == null || "" + type.toString_number_nullable(10) != "Event") {
                        count++
                    }
                    i++
                }
                return count
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "tool-call-group"), _uA(
                    _cE("view", _uM("class" to "tool-call-group__header", "onClick" to fun(){
                        // Flipping the ref re-runs the render function, which adds or removes the
                        // content view and the arrow's expanded class.
                        expanded.value = !expanded.value
                    }
                    ), _uA(
                        _cE("text", _uM("class" to "tool-call-group__title"), _tD(ctx.title), 1),
                        _cE("view", _uM("class" to "tool-call-group__summary"), _uA(
                            _cE("text", _uM("class" to "tool-call-group__count"), _tD(unref(countRef)) + " 项", 1),
                            _cE("text", _uM("class" to _nC(_uA("iconfont icon-a-Chevrondown tool-call-group__arrow", _uM("tool-call-group__arrow--expanded" to unref(expanded))))), null, 2)
                        ))
                    )),
                    if (isTrue(unref(expanded))) {
                        // The slot is rendered only in this branch, so slot content is not created
                        // while the group is collapsed.
                        _cE("view", _uM("key" to 0, "class" to "tool-call-group__content"), _uA(
                            renderSlot(ctx.`$slots`, "default")
                        ))
                    } else {
                        // When collapsed, a comment node stands in for the content view, so the
                        // child list keeps the same shape between the two states.
                        _cC("v-if", true)
                    }
                ))
            }
        }
    }
}
