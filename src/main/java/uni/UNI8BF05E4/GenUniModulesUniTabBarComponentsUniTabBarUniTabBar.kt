/*
 * Defines a tab bar container that counts its child tab items, tracks whether a mid button is
 * present, and renders those children in a styled row. Setup injects a full-height flag and a
 * tab-change callback from an ancestor, then provides registration functions and that callback to
 * descendants. Each child item calls the item registration function to get its index. A mid button
 * calls its own registration function, which sets a shared flag. Watchers and the mount hook
 * re-check that a mid button has a positive, even number of regular items beside it and log a
 * warning if not.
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
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem

open class GenUniModulesUniTabBarComponentsUniTabBarUniTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenUniModulesUniTabBarComponentsUniTabBarUniTabBar) -> Any? = fun(__props: GenUniModulesUniTabBarComponentsUniTabBarUniTabBar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniTabBarComponentsUniTabBarUniTabBar
            val _cache = __ins.renderCache
            // If no ancestor provides the flag, the default ref(false) keeps the bar on the
            // normal, relatively positioned class.
            val tabListHeightFull = inject("uniTabContentHeightFull", ref(false))
            // The default is a no-op, so tab changes requested outside a provider do nothing.
            val uniTabBarChangeTab = inject("uniTabBarChangeTab", { _: Number ->
            })
            // Counts the regular items registered so far, and also serves as the next index to
            // hand out.
            val itemCount = ref<Number>(0)
            val hasMidButtonItem = ref(false)
            val rootClass = computed(fun(): String {
                return if (tabListHeightFull.value) "uni-tab-list-root-full" else "uni-tab-list-root-normal"
            }
            )
            // Without a mid button any count is fine; with one, the regular items must be a positive even number
            val validMidButtonLayout = computed(fun(): Boolean {
                return if (!hasMidButtonItem.value) {
                    true
                } else {
                    itemCount.value > 0 && numberEquals(itemCount.value % 2, 0)
                }
            }
            )
            // Reads before incrementing, so indices follow registration order: the first item gets
            // 0, the second 1, and the count becomes 2.
            fun registerItem(): Number {
                val ret = itemCount.value
                itemCount.value++
                return ret
            }
            // The flag is set even when the size is invalid; a non-positive width or height only
            // logs a warning.
            fun registerMidButton(width: Number, height: Number) {
                hasMidButtonItem.value = true
                if (width <= 0) {
                    console.warn("uni-tab-midbutton: width 必须大于 0")
                }
                if (height <= 0) {
                    console.warn("uni-tab-midbutton: height 必须大于 0")
                }
            }
            // Only logs; nothing is re-laid out. With a mid button and 3 items, 3 % 2 is 1 and it
            // warns; with 0 items it also warns.
            fun syncOccupiedHeight() {
                if (hasMidButtonItem.value && validMidButtonLayout.value == false) {
                    console.warn("uni-tab-bar: mid-button 需要偶数个普通 uni-tab-item，才能保持居中均分布局")
                }
            }
            // Runs the check once after mount, when children registered during rendering have been
            // counted.
            onMounted(fun() {
                syncOccupiedHeight()
            }
            )
            // Re-checks whenever items register later, for example when they render conditionally.
            watch(fun(): Number {
                return itemCount.value
            }
            , fun() {
                syncOccupiedHeight()
            }
            )
            watch(fun(): Boolean {
                return hasMidButtonItem.value
            }
            , fun() {
                syncOccupiedHeight()
            }
            )
            provide("uniTabListRegisterItem", ::registerItem)
            provide("uniTabListRegisterMidButton", ::registerMidButton)
            // Passes the injected callback on under another key, so items reach the ancestor
            // through this bar.
            provide("uniTabListChangeTab", uniTabBarChangeTab)
            return fun(): Any? {
                // Merges the fixed base class with the computed variant; flag 2 marks only the
                // class as dynamic.
                return _cE("view", _uM("class" to _nC(_uA(
                    "uni-tab-list-root",
                    unref(rootClass)
                ))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 2 /* CLASS */)
            }
        }
        ;
        
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The full variant pins the bar absolutely to the bottom, over the content, while
                // the normal one stays in flow. With content-box sizing, the safe-area padding
                // adds to the height instead of shrinking it.
                return _uM("uni-tab-list-root" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "var(--uni-tab-bar-height, 50px)", "flexShrink" to 0, "boxSizing" to "content-box", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "justifyContent" to "flex-start", "alignItems" to "flex-end", "overflow" to "visible", "borderTopWidth" to 0.5, "borderTopColor" to "rgba(0,0,0,0.33)", "borderTopStyle" to "solid")), "uni-tab-list-root-normal" to _pS(_uM("position" to "relative", "zIndex" to 10, "backgroundColor" to "#ffffff")), "uni-tab-list-root-full" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 10, "backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The component declares no props, so all of its configuration arrives through inject.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
