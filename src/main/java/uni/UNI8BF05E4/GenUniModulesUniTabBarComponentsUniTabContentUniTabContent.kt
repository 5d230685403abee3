/*
 * Implements a tab panel that gets the active index, a registration function and a full-height
 * flag from an enclosing tab bar through inject, with local defaults when nothing is provided. On
 * mount the panel registers to learn its own index, and isActive compares that index with the
 * shared current index. hasRendered becomes true on first activation and never resets. Until then
 * the slot is not built, and afterwards inactive panels stay mounted but hidden.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

open class GenUniModulesUniTabBarComponentsUniTabContentUniTabContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenUniModulesUniTabBarComponentsUniTabContentUniTabContent) -> Any? = fun(__props: GenUniModulesUniTabBarComponentsUniTabContentUniTabContent): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniTabBarComponentsUniTabContentUniTabContent
            val _cache = __ins.renderCache
            // With no provider this defaults to 0, so the panel at index 0 counts as active.
            val currentIndex: Ref<Number> = inject("uniTabBarCurrentIndex", ref<Number>(0))
            // Registers this content with the tab bar and returns its index
            val registerContent: () -> Number = inject("uniTabBarRegisterContent", fun(): Number {
                // Fallback gives every panel index 0 when no tab bar provides a registration
                // function.
                return 0
            })
            val heightFull: Ref<Boolean> = inject("uniTabContentHeightFull", ref(false))
            // Stays -1 until onMounted stores the registered index, so isActive is false before
            // mounting unless currentIndex is also -1.
            val myIndex = ref<Number>(-1)
            val hasRendered = ref(false)
            onMounted(fun() {
                myIndex.value = registerContent()
                // Marks a panel rendered at once when it is already the current tab at mount time.
                if (numberEquals(myIndex.value, currentIndex.value)) {
                    hasRendered.value = true
                }
            })
            val isActive = computed(fun(): Boolean {
                return numberEquals(currentIndex.value, myIndex.value)
            })
            // Render lazily: once a tab has been active, keep its content
            watch(fun(): Boolean {
                return isActive.value
            }, fun(active: Boolean) {
                if (active && !hasRendered.value) {
                    hasRendered.value = true
                }
            })
            val contentStyle = computed(fun(): UTSJSONObject {
                val active = isActive.value
                // An inactive panel with heightFull true is absolutely pinned at 0px on all four
                // sides and hidden. With heightFull false, bottom stays auto so its height follows
                // its content. An active panel flows normally with auto offsets.
                return _uO("visibility" to if (active) "visible" else "hidden", "position" to if (active) "relative" else "absolute", "left" to if (active) "auto" else "0px", "top" to if (active) "auto" else "0px", "right" to if (active) "auto" else "0px", "bottom" to if (active || !heightFull.value) "auto" else "0px")
            })
            return fun(): Any? {
                // Before the first activation only a v-if placeholder is emitted, not the view or
                // the slot.
                return if (isTrue(unref(hasRendered))) {
                    _cE("view", _uM("key" to 0, "class" to "uni-tab-content-root", "style" to _nS(unref(contentStyle))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily once from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // flexGrow 1 with flexBasis 0% lets the panel fill the remaining space of a column
                // parent, minHeight 0 lets it shrink below its content, and overflow hidden clips
                // the content.
                return _uM("uni-tab-content-root" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "width" to "100%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "zIndex" to 0)))
            }
    }
}
