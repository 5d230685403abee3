/*
 * A collapsible row that shows a translated heading and a one-line preview of the text prop, with
 * the full text shown only when the row is expanded. The setup function runs once per instance and
 * creates the expanded flag and two computed values. It then returns a render closure that reads
 * these on every render. Clicking the header flips the flag, which rotates the caret through an
 * extra class and inserts or removes the body view. Styles come from one static map that is
 * normalized lazily.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.replace

open class GenSubpackagesComponentsWorkTraceThoughtTraceRow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Both props read through `$props`, and the props map below marks them as required, so setup
     * and render read them without null checks.
     */
    open var text: String by `$props`
    open var running: Boolean by `$props`
    companion object {
        var setup: (__props: GenSubpackagesComponentsWorkTraceThoughtTraceRow) -> Any? = fun(__props: GenSubpackagesComponentsWorkTraceThoughtTraceRow): Any? {

            val __ins = getCurrentInstance()!!
            // The render closure reads the full text through this proxy, while the computed values
            // read the same props through __props.
            val _ctx = __ins.proxy as GenSubpackagesComponentsWorkTraceThoughtTraceRow
            val _cache = __ins.renderCache
            val t = useI18n().t
            val expanded = ref(false)
            // This recomputes when running changes, so the heading switches between the thinking
            // key and the thought title key while the row is being produced.
            val title = computed<String>(fun(): String {
                return t(if (__props.running) {
                    "Mobile.Chat.thinking"
                } else {
                    "Mobile.Chat.WorkTrace.thoughtTitle"
                }, emptyI18nParams(), "")
            }
            )
            val preview = computed<String>(fun(): String {
                // The global flag replaces every whitespace run, not just the first, and trim then
                // drops the edge spaces; for example "a\n\n  b " becomes "a b " and then "a b".
                return __props.text.replace(UTSRegExp("\\s+", "g"), " ").trim()
            }
            )
            fun gen_toggleExpanded_fn() {
                expanded.value = !expanded.value
            }
            // The header receives this function reference as its onClick handler, so each tap
            // toggles the expanded flag.
            val toggleExpanded = ::gen_toggleExpanded_fn
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The caret always has its base classes, and thought-caret-open is added only
                // while expanded, rotating it 90 degrees.
                return _cE("view", _uM("class" to "thought-row"), _uA(
                    _cE("view", _uM("class" to "thought-header", "onClick" to toggleExpanded), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-BulbOutlined", "customClass" to "thought-icon")),
                        _cE("text", _uM("class" to "thought-title"), _tD(title.value), 1),
                        _cE("text", _uM("class" to "thought-summary"), _tD(preview.value), 1),
                        _cE("text", _uM("class" to _nC(_uA(
                            "iconfont thought-caret",
                            _uM("thought-caret-open" to expanded.value)
                        ))), "\ue647", 2)
                    )),
                    if (isTrue(expanded.value)) {
                        // The body is built only when expanded is true, so the full selectable
                        // text is absent while the row is collapsed.
                        _cE("view", _uM("key" to 0, "class" to "thought-body"), _uA(
                            _cE("text", _uM("class" to "thought-content", "selectable" to true), _tD(_ctx.text), 1)
                        ))
                    } else {
                        // When collapsed, a v-if comment node fills the slot, so the root's second
                        // child keeps its position across toggles.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
        /**
         * The style map is normalized on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The summary uses a zero basis, zero minimum width, nowrap and an ellipsis, so a
                // long preview shrinks and truncates on one line instead of pushing the caret out
                // of the header.
                return _uM("thought-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "gap" to "12rpx")), "thought-icon" to _pS(_uM("width" to "28rpx", "height" to "28rpx", "color" to "#999999", "flexShrink" to 0)), "thought-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "flexShrink" to 0)), "thought-summary" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "28rpx", "color" to "#666666", "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")), "thought-caret" to _pS(_uM("fontSize" to "22rpx", "color" to "#999999", "flexShrink" to 0)), "thought-caret-open" to _pS(_uM("transform" to "rotate(90deg)")), "thought-body" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "20rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx", "marginTop" to "6rpx", "marginRight" to 0, "marginBottom" to "12rpx", "marginLeft" to "40rpx", "backgroundColor" to "#f7f7f8", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "thought-content" to _pS(_uM("fontSize" to "26rpx", "color" to "#777777", "lineHeight" to "40rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("text" to _uM("type" to "String", "required" to true), "running" to _uM("type" to "Boolean", "required" to true)))
        /**
         * The running prop is listed here as a key that the runtime casts as a Boolean.
         */
        var propsNeedCastKeys = _uA(
            "running"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
