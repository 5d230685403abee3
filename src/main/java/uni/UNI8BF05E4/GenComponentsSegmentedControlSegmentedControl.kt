/*
 * Renders a row of tappable segments, one per entry in options, and keeps a selected index in step
 * with a two-way modelValue. Setup seeds the index from defaultIndex, then an immediate watch on
 * modelValue moves it to the option whose value matches. Tapping a segment updates the index and
 * emits update:modelValue and change. On mount with no bound modelValue, the defaultIndex option
 * is emitted the same way so the parent gets a starting value, and the variant prop switches
 * between a rounded-background look and underline styles from the static style table.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

@Suppress("invisible_member", "cannot_weaken_access_privilege", "canNotOverrideInvisibleMember", "unused")
open class GenComponentsSegmentedControlSegmentedControl : VueComponent, SegmentedControlProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open override var options:UTSArray<UTSJSONObject> by `$props`
    open override var modelValue:Any? by `$props`
    open override var defaultIndex:Number by `$props`
    open override var variant:String? by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function, so the refs and closures created
         * here live as long as the component.
         */
        var setup: (__props: GenComponentsSegmentedControlSegmentedControl) -> Any? = fun(__props): Any? {
            // Must run during setup, since the current instance is needed for emitting and for the
            // proxy, and the non-null assertion throws otherwise.
            val __ins = getCurrentInstance()!!
            // The render function reads options through this proxy, while the logic in setup reads
            // them through __props.
            val __expose = __ins.`proxy` as GenComponentsSegmentedControlSegmentedControl
            val __ctx = __ins.renderCache
            fun emit(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Holds the variant string itself, falling back to "default" when none is given; only
            // "line" and "login-line" change the classes at render time.
            val isLineVariant = computed<String>(fun(): String {
                if (__props.variant != null) {
                    return __props.variant!!
                }
                return "default"
            }
            )
            // Starts at defaultIndex, but the immediate watch below runs before the first render
            // and can replace it.
            val selectedIndex = ref(__props.defaultIndex)
            val labelOf = fun(item: UTSJSONObject): String {
                // The cast throws if an option has no string label, so every option needs one.
                return item["label"] as String
            }
            val valueOf = fun(item: UTSJSONObject): Any {
                // The non-null assertion throws on an option without a value.
                return item["value"]!!
            }
            // A null modelValue, or one that matches no option, leaves the index untouched. For
            // example, with options valued 1 and 2 and modelValue 2, the loop stops at index 1.
            watch(fun(): Any? {
                    return __props.modelValue
                }
            , fun(value: Any?){
                if (value != null) {
                    val options = __props.options
                    var index: Number = 0
                    while(index < options.length) {
                        // Compares with numberEquals, and the first match wins when values repeat.
                        if (numberEquals(valueOf(options[index]), value)) {
                            selectedIndex.value = index
                            break
                        }
                        index++
                    }
                }
            }
            , WatchOptions(immediate = true))
            // The index is set before the lookup, so a tap marks the segment active even when no
            // item is found, but events go out only for a found item.
            val select = fun(index: Number){
                selectedIndex.value = index
                val item = __props.options[index]
                if (item != null) {
                    val value = valueOf(item)
                    // This event comes first, so the bound value is already updated when change
                    // listeners run with the value and index.
                    emit(__ins, "update:modelValue", value)
                    emit(__ins, "change", value, index)
                }
            }
            val translate = fun(text: String): String {
                return translateText(text)
            }
            // Only fills in a missing modelValue; the displayed index already equals defaultIndex,
            // and the parent's echo of the value runs through the watch back to the same option.
            onMounted(fun(){
                if (__props.modelValue == null && __props.options.length > 0) {
                    // Assumes defaultIndex is within options; the null check skips emitting when
                    // no item is there.
                    val item = __props.options[__props.defaultIndex]
                    if (item != null) {
                        val value = valueOf(item)
                        emit(__ins, "update:modelValue", value)
                        emit(__ins, "change", value, __props.defaultIndex)
                    }
                }
            }
            )
            return fun(): Any? {
                // "line" adds only line-variant, while "login-line" adds both line-variant and
                // monochrome, which darkens the underline and active text.
                return _cE("view", _uM("class" to _nC(_uA(
                        "segmented-control",
                        _uM("line-variant" to (isLineVariant.value == "line" || isLineVariant.value == "login-line"), "monochrome" to (isLineVariant.value == "login-line"))
                    ))), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__expose.options, fun(item, index, indexKey, key): Any {
                                // Keys by position, so reordering options reuses views by index,
                                // not by value.
                                return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                        "segment-item",
                                        _uM("active" to numberEquals(selectedIndex.value, index))
                                    )), "onClick" to fun(){
                                    select(index)
                                }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                                "segment-text",
                                                _uM("active-text" to numberEquals(selectedIndex.value, index))
                                            ))), _tD(translate(labelOf(item))), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                            }
                        ), 128)
                    ), 2)
            }
        }
        /**
         * Normalized once on first access from styles0. Each outer key is a class, and each inner
         * key is "" for the bare class or a qualifier such as .active or a line-variant ancestor
         * selector.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                    styles0
                ))
        }
        @Suppress("UNCHECKED_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("segmented-control" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to "6rpx", "paddingRight" to "6rpx", "paddingBottom" to "6rpx", "paddingLeft" to "6rpx", "position" to "relative", "zIndex" to 1), ".line-variant" to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "segment-item" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "rgba(0,0,0,0)", "position" to "relative", "zIndex" to 2, "marginRight" to "8rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginRight:last-child" to 0, "backgroundColor:hover" to "rgba(255,255,255,0.5)"), ".active" to _uM("backgroundColor" to "#ffffff", "zIndex" to 3), ".segmented-control.line-variant " to _uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "18rpx", "paddingLeft" to 0, "marginRight" to "52rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "alignItems" to "flex-start"), ".segmented-control.line-variant .active" to _uM("backgroundColor" to "rgba(0,0,0,0)", "borderBottomColor" to "#5147ff"), ".segmented-control.line-variant.monochrome .active" to _uM("borderBottomColor" to "#111111")), "segment-text" to _uM("" to _uM("textAlign" to "center", "fontSize" to "28rpx", "color" to "#666666", "position" to "relative", "lineHeight" to "44rpx", "zIndex" to 4), ".active-text" to _uM("color" to "#5147FF"), ".segmented-control.line-variant " to _uM("fontSize" to "32rpx", "color" to "#777980"), ".segmented-control.line-variant .active-text" to _uM("color" to "#5147ff", "fontWeight" to 600), ".segmented-control.line-variant.monochrome .active-text" to _uM("color" to "#111111")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events that select and the mount hook emit.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * modelValue takes a string or a number and defaults to null, which is what triggers the
         * mount-time emit. defaultIndex defaults to 0.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("options" to _uM("type" to "Array", "required" to true), "modelValue" to _uM("type" to _uA(
                "String",
                "Number"
            ), "required" to false, "default" to null), "defaultIndex" to _uM("type" to "Number", "required" to true, "default" to 0), "variant" to _uM("type" to "String", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "defaultIndex"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
