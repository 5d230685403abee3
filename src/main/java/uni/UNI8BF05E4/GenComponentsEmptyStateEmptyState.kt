/*
 * Renders an empty-state placeholder: a centered column that holds an image above a line of text.
 * The setup function builds a computed display string from the text prop. When that prop is null
 * or empty, it falls back to the key "Mobile.Common.noData", and the result goes through
 * translateText. Setup then returns a render function that reads that computed value, and the
 * image's alt text comes from the local t helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsEmptyStateEmptyState : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    var text: String by `$props`
    companion object {
        var setup = fun(__props: GenComponentsEmptyStateEmptyState): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsEmptyStateEmptyState
            val _cache = __ins.renderCache
            val i18nParams = emptyI18nParams()
            // Wraps the package-level t so every lookup here passes this component's i18nParams
            // and an empty string as the third argument.
            val t = fun(path: String): String {
                return uni.UNI8BF05E4.t(path, i18nParams, "")
            }
            // Re-evaluates when text changes: text "" yields
            // translateText("Mobile.Common.noData"), while text "Hello" yields
            // translateText("Hello").
            val displayText = computed<String>(fun(): String {
                return translateText(if (__props.text != null && __props.text != "") {
                    __props.text
                } else {
                    "Mobile.Common.noData"
                }
                )
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "empty-state"), _uA(_cE("image", _uM("class" to "empty-image", "src" to unref(default__15), "mode" to "aspectFit", "alt" to t("Mobile.Common.noDataImageAlt")), null, 8, _uA("src", "alt")), _cE("text", _uM("class" to "empty-text"), _tD(displayText.value), 1)))
            }
        }
        /**
         * The lazy delegate evaluates styles0 only on first access, although its getter builds a
         * new map on each call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "160rpx", "paddingRight" to "40rpx", "paddingBottom" to "160rpx", "paddingLeft" to "40rpx")), "empty-image" to _uM(".empty-state " to _uM("width" to "172rpx", "height" to "172rpx")), "empty-text" to _uM(".empty-state " to _uM("fontSize" to "32rpx", "lineHeight" to "48rpx", "color" to "#000000", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * This default matches the fallback key in displayText, so an omitted prop and an empty
         * string render the same text.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to "Mobile.Common.noData")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "text"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
