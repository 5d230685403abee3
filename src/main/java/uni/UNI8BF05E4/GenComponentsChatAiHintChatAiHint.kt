/*
 * Defines a component that renders a centred hint text while a shared visibility ref is truthy,
 * and an empty comment placeholder otherwise. The companion's setup returns the render closure.
 * Styles are normalized lazily from styles0. The other companion fields declare no props, emits,
 * injections or child components.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenComponentsChatAiHintChatAiHint : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Builds the render function: shows the AI content hint only while the shared flag is set
        open var setup: (props: GenComponentsChatAiHintChatAiHint) -> Any? = { component: GenComponentsChatAiHintChatAiHint ->
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenComponentsChatAiHintChatAiHint
            val cache = instance.renderCache
            val visibleRef = aiContentHintVisible
            val translate = fun(key: String): String {
                // Calls t with the key, empty parameters and an empty string as the third
                // argument.
                return t(key, emptyI18nParams(), "")
            }
            fun(): Any? {
                // unref unwraps the ref each time the closure renders, so the output follows later
                // changes to the flag.
                return if (isTrue(unref(visibleRef))) {
                    // Key 0 tells this branch apart from the placeholder node.
                    _cE("view", _uM("key" to 0, "class" to "chat-ai-hint"), _uA(
                        _cE("text", _uM("class" to "chat-ai-hint__text"), _tD(translate("Mobile.Message.aiContentHint")), 1)
                    ))
                } else {
                    // A v-if comment node holds the position while the hint is hidden.
                    _cC("v-if", true)
                }
            }
        }
        // Computed only once, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A 22-high box centres its content on both axes, and the text uses an 11 font
                // size on a 16px line.
                return _uM("chat-ai-hint" to _pS(_uM("height" to 22, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "chat-ai-hint__text" to _pS(_uM("textAlign" to "center", "fontSize" to 11, "lineHeight" to "16px", "color" to "#b0aebc")))
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = _uA()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
