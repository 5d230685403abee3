/*
 * Tab bar root component that keeps a selected index in sync with its activeIndex prop and shares
 * it, plus the full-height flag, with descendants through provide. setup turns the props into
 * refs, and watchers copy later prop changes into those refs. changeTab updates the index and
 * emits "change" only on a real switch, while registerContent hands out sequential indices to
 * content items. Rendering only wraps the default slot in a flex-column view.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

/**
 * Tab栏组件
 * 
 * 向子组件提供当前索引、切换方法、内容注册方法（自动分配索引）
 * 以及 tabContentHeightFull 设置
 */
open class GenUniModulesUniTabBarComponentsUniTabUniTab : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    var activeIndex: Number by `$props`
    var tabContentHeightFull: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance, wires the refs, watchers and provided values, then returns the
         * render function.
         */
        var setup = fun(__props: GenUniModulesUniTabBarComponentsUniTabUniTab): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenUniModulesUniTabBarComponentsUniTabUniTab
            val _cache = _instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                _instance.emit(event, *args)
            }
            
            // 当前索引
            val currentIndex = ref<Number>(__props.activeIndex)
            
            // tabContentHeightFull：是否让内容高度撑满剩余空间
            val tabContentHeightFull = ref<Boolean>(__props.tabContentHeightFull)
            
            // 内容计数器（用于自动分配索引）
            val contentCount = ref<Number>(0)
            
            // 监听 activeIndex 变化
            watch({__props.activeIndex}, fun(newVal: Number) {
                // A new activeIndex from the parent overwrites any index chosen locally through
                // changeTab, and no change event is emitted for it.
                currentIndex.value = newVal
            })
            // 监听 tabContentHeightFull 变化
            watch({__props.tabContentHeightFull}, fun() {
                // Reads the prop itself instead of a callback argument; the provided ref object
                // stays the same, so children that injected it see the new value.
                tabContentHeightFull.value = __props.tabContentHeightFull
            })
            
            // 切换Tab
            val changeTab = fun(index: Number) {
                // Re-selecting the active tab does nothing: with currentIndex 1, changeTab(1) is
                // ignored, while changeTab(2) sets 2 and emits change with 2.
                if (!numberEquals(currentIndex.value, index)) {
                    currentIndex.value = index
                    emit("change", index)
                }
            }
            
            // 注册内容项（自动分配索引）
            // 返回当前的 contentCount 值作为该内容项的索引，然后递增计数器
            // 这样可以保证每个内容项都有唯一的索引
            val registerContent = fun(): Number {
                // Returns the value before incrementing, so the first caller gets 0 and the second
                // gets 1; nothing decrements the counter, so indices follow registration order.
                val index = contentCount.value
                contentCount.value++
                return index
            }
            
            // 提供给子组件
            provide("uniTabBarCurrentIndex", currentIndex)
            // Children look these up by string key; the refs themselves are provided, so later
            // writes reach injectors reactively.
            provide("uniTabBarChangeTab", changeTab)
            provide("uniTabBarRegisterContent", registerContent)
            provide("uniTabContentHeightFull", tabContentHeightFull)
            
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-tab-bar-root"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * activeIndex must be supplied, and tabContentHeightFull falls back to false when omitted.
         */
        var props = _nP(_uM("activeIndex" to _uM("type" to "Number", "required" to true), "tabContentHeightFull" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "tabContentHeightFull"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The root fills and grows inside its parent; minHeight 0 lets it shrink below its
                // content in a flex layout.
                return _uM("uni-tab-bar-root" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "position" to "relative", "overflow" to "visible")))
            }
    }
}
