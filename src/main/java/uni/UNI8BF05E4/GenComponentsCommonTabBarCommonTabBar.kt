/*
 * Draws a bottom bar with uni-tab-bar and uni-tab-item, one item per entry in TAB_BAR_I18N_ITEMS.
 * Each item gets its path from MAIN_TAB_PATHS and its label from t(key). Setup builds a cached tab
 * list and a badge helper, then returns a render function. On each render that function marks the
 * item whose path equals activePath and asks badgeOf for that item's badge. The bottomInset prop
 * becomes the bar's bottom padding in pixels.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

/**
 * The tab shell's own bottom bar (custom tab bar mode): one item per main tab, in MAIN_TAB_PATHS
 * order. A tap goes through the enclosing uni-tab, which emits its change to the shell.
 */
open class GenComponentsCommonTabBarCommonTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * An item counts as active only when its path is exactly equal to this value. The default
     * comes from the props map below.
     */
    open var activePath: String by `$props`
    /**
     * This is rendered as paddingBottom in px, so 34 becomes "34px" and 12.5 becomes "12.5px". The
     * default is 0.
     */
    open var bottomInset: Number by `$props`
    companion object {
        /**
         * Setup runs once per instance and returns the render function. Tabs and badgeOf are
         * created here and reused by every later render.
         */
        var setup: (__props: GenComponentsCommonTabBarCommonTabBar) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must be called while a component instance is
            // current, or it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsCommonTabBarCommonTabBar
            val _cache = __ins.renderCache
            // Tab i pairs MAIN_TAB_PATHS[i] with the native tab bar's text key of the same index.
            val tabs = computed(fun(): UTSArray<CommonTabItem> {
                // The bar's order is the iteration order of TAB_BAR_I18N_ITEMS; each item's index
                // only chooses which path it gets.
                val list = UTSArray<CommonTabItem>()
                for (item in TAB_BAR_I18N_ITEMS) {
                    // Index is a Number and is converted to Int before it indexes MAIN_TAB_PATHS.
                    val path = MAIN_TAB_PATHS[item.index.toInt()]
                    // Path is used as the v-for key when rendering, so two items that resolve to
                    // the same path would share a key.
                    list.push(CommonTabItem(path = path, key = item.key))
                }
                return list
            })
            // The message tab shows the IM unread total, capped as "99+".
            fun badgeOf(item: CommonTabItem): String? {
                // Only the item whose path equals the IM tab's path can get a badge. Every other
                // item gets null, which means no badge text.
                if (item.path != MAIN_TAB_PATHS[IM_TAB_INDEX.toInt()]) {
                    return null
                }
                // The unread value is read on each render and truncated to an Int.
                val total = imUnreadTotal.value.toInt()
                // A total of zero or less shows no badge.
                if (total <= 0) {
                    return null
                }
                // For example, 42 gives "42", 99 gives "99", and 100 or more gives "99+".
                return if (total > 99) "99+" else total.toString()
            }
            return fun(): Any? {
                val _component_uni_tab_bar = resolveEasyComponent("uni-tab-bar", GenUniModulesUniTabBarComponentsUniTabBarUniTabBarClass)
                val _component_uni_tab_item = resolveEasyComponent("uni-tab-item", GenUniModulesUniTabBarComponentsUniTabItemUniTabItemClass)
                // The bar's inline style is rebuilt from bottomInset on each render, and style is
                // listed as its dynamic prop.
                return _cV(_component_uni_tab_bar, _uM("class" to "common-tab-bar", "style" to _nS(_uM("paddingBottom" to __props.bottomInset.toString(10) + "px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabs.value, fun(item, __key, __index, _cached): Any {
                            // Active state is worked out again for every item on every render,
                            // from the current activePath.
                            val active = item.path == __props.activePath
                            // Badge-text is listed as the item's dynamic prop, so a badge change
                            // updates it after the unread total changes.
                            return _cV(_component_uni_tab_item, _uM("key" to item.path, "badge-text" to badgeOf(item)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to _nC(_uA("common-tab-bar__text", _uM("common-tab-bar__text--active" to active)))), _tD(t(item.key)), 3)
                                )
                            }), "_" to 2), 1032, _uA("badge-text"))
                        }), 128)
                    )
                }), "_" to 1), 8, _uA("style"))
            }
        }
        /**
         * The normalized style map is built on first access and kept for all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a fresh map on each access; styles caches the one normalized result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("common-tab-bar__text" to _pS(_uM("fontSize" to 11, "lineHeight" to "16px", "color" to "#94929c")), "common-tab-bar__text--active" to _pS(_uM("color" to "#5147ff", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are optional: activePath is a String and bottomInset is a Number defaulting
         * to 0.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("activePath" to _uM("type" to "String", "required" to false, "default" to ""), "bottomInset" to _uM("type" to "Number", "required" to false, "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "activePath",
            "bottomInset"
        )
        /**
         * No components are registered locally; uni-tab-bar and uni-tab-item are resolved by name
         * inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
