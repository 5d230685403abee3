/*
 * A tab item that registers itself with an enclosing tab list through injected functions once
 * mounted, keeps the index it is given, and on click asks the list to switch to that index. Its
 * render function wraps the default slot in a flexible column container and may overlay a badge
 * chosen from badgeText. The badgeText and badgeClass properties read and write the component's
 * props map, and the render function reads both through the props object. The companion holds
 * setup, styles and prop declarations.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

open class GenUniModulesUniTabBarComponentsUniTabItemUniTabItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    private val badgeTextDelegate = this.`$props`
    open var badgeText: String?
        get() = badgeTextDelegate["badgeText"] as String?
        set(value) {
            badgeTextDelegate["badgeText"] = value
        }
    private val badgeClassDelegate = this.`$props`
    /**
     * Typed Any? so that whatever class value the parent passes can be merged with the fixed badge
     * classes by _nC.
     */
    open var badgeClass: Any?
        get() = badgeClassDelegate["badgeClass"]
        set(value) {
            badgeClassDelegate["badgeClass"] = value
        }
    companion object {
        var setup: (GenUniModulesUniTabBarComponentsUniTabItemUniTabItem) -> Any? = fun(__props_a: GenUniModulesUniTabBarComponentsUniTabItemUniTabItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniTabBarComponentsUniTabItemUniTabItem
            __ins.renderCache
            // The fallback register function returns 0, and the fallback change function below
            // does nothing.
            val uniTabListRegisterItem = inject("uniTabListRegisterItem", fun(): Number { return 0 })
            val uniTabListChangeTab = inject("uniTabListChangeTab", { i: Number ->  })
            // -1 means not yet registered. It stays so until onMounted runs, so a click before
            // then changes nothing.
            val index = ref<Number>(-1)
            onMounted(fun() {
                index.value = uniTabListRegisterItem()
            }
            )
            // Only registered items (index >= 0) switch the tab
            fun gen_handleClick_fn() {
                if (index.value >= 0) {
                    uniTabListChangeTab(index.value)
                }
            }
            val handleClick = ::gen_handleClick_fn
            return fun(): Any? {
                // The stop modifier keeps the click from also reaching click handlers on ancestor
                // views.
                return _cE("view", _uM("class" to "uni-tab-list-item-root", "onClick" to withModifiers(handleClick, _uA(
                    "stop"
                ))), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (isTrue(__props_a.badgeText != null && __props_a.badgeText != "0" && __props_a.badgeText != "")) {
                        _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                            "uni-tab-list-item-badge-position uni-tab-list-item-badge-text",
                            __props_a.badgeClass
                        ))), _tD(__props_a.badgeText), 3)
                    } else {
                        if (isTrue(__props_a.badgeText != null && __props_a.badgeText != "0")) {
                            _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                "uni-tab-list-item-badge-position uni-tab-list-item-badge-dot",
                                __props_a.badgeClass
                            ))), null, 2)
                        } else {
                            // When no badge shows, a comment node takes the badge's place among
                            // the children.
                            _cC("v-if", true)
                        }
                    }
                ))
            }
        }
        /**
         * Built lazily, so styles0 is normalized once and reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any?>>>>(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The root grows and shrinks from a 0% basis, so sibling items share the width
                // equally. Badges sit 7 from the top and start at the horizontal centre, and the
                // transform then shifts them right by a quarter of their width. The text pill and
                // the dot get fully rounded corners from radii equal to half their height.
                return _uM("uni-tab-list-item-root" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "position" to "relative", "overflow" to "visible")), "uni-tab-list-item-badge-position" to _pS(_uM("position" to "absolute", "top" to 7, "left" to "50%", "transform" to "translate(25%, -50%)")), "uni-tab-list-item-badge-text" to _pS(_uM("backgroundColor" to "rgb(225,80,80)", "minWidth" to 14, "height" to 14, "lineHeight" to "14px", "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "fontSize" to 10, "color" to "#FFFFFF", "textAlign" to "center", "whiteSpace" to "nowrap")), "uni-tab-list-item-badge-dot" to _pS(_uM("backgroundColor" to "rgb(225,80,80)", "width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 7)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * badgeText is an optional string with no default. badgeClass defaults to an empty string,
         * is marked as an external class and skips the type check.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("badgeText" to _uM("type" to "String", "required" to false), "badgeClass" to _uM("required" to false, "default" to "", "externalClasses" to true, "skipCheck" to true)))
        /**
         * badgeClass is the only prop listed here, matching its untyped property above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "badgeClass"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
