/*
 * Draws one glyph of an icon font as a text element. setup builds two computed values from the
 * props: the character from the hex code, and a style map from size and color. It returns a render
 * function that reads both, so a prop change redraws the glyph. The class rule sets the font
 * family and centres the text.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseInt

/**
 * One glyph of the icon font, given by its hex code point ("e60c"); size is in px.
 */
open class GenUniModulesUniAiXComponentsUniAiIconUniAiIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var code: String by `$props`
    open var size: String by `$props`
    open var color: String by `$props`
    companion object {
        /**
         * setup runs once per instance. The function it returns is the render function, and each
         * computed value is cached until a prop it reads changes.
         */
        var setup: (__props: GenUniModulesUniAiXComponentsUniAiIconUniAiIcon) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiIconUniAiIcon
            val _cache = __ins.renderCache
            // An unreadable code renders nothing rather than a wrong glyph.
            val glyph = computed(fun(): String {
                // Read as base 16, "e60c" gives 58892 (0xE60C); the default empty code is NaN and
                // stops here.
                val point = parseInt(__props.code, 16)
                if (isNaN(point)) {
                    return ""
                }
                return UTSString.fromCharCode(point)
            })
            val iconStyle = computed(fun(): Map<String, Any?> {
                // size must be a bare number: the default "16" becomes "16px".
                return _uM("fontSize" to __props.size + "px", "color" to __props.color)
            })
            return fun(): Any? {
                return _cE("text", _uM("class" to "uni-ai-icon", "style" to _nS(iconStyle.value)), _tD(glyph.value), 5)
            }
        }
        /**
         * Normalized once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-ai-icon" to _pS(_uM("fontFamily" to "uni-ai-icon", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are optional strings; the defaults give an empty glyph at 16px in
         * #333333.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("code" to _uM("type" to "String", "required" to false, "default" to ""), "size" to _uM("type" to "String", "required" to false, "default" to "16"), "color" to _uM("type" to "String", "required" to false, "default" to "#333333")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "code",
            "size",
            "color"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
