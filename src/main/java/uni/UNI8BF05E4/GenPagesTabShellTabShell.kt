/*
 * Renders the app's main tab screen: a uni-tab container with five content panes and a common tab
 * bar, padded by the device's left and right safe-area insets. The current tab lives in the shared
 * reactive mainTabActivePath, which also drives the tab bar; its position in MAIN_TAB_PATHS picks
 * the visible pane. Lifecycle hooks keep it in step: onLoad applies a "tab" query parameter,
 * onShow marks the page visible and syncs the native tab bar and location, and onHide and
 * onUnmounted clear visibility. Back presses and resizes are handed on to the active tab.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.toString

/**
 * Page whose render function and lifecycle hooks are all built by the companion's setup.
 */
open class GenPagesTabShellTabShell : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Runs once per page instance and returns the render function; computed values and hooks
         * registered here stay bound to this instance.
         */
        var setup: (__props: GenPagesTabShellTabShell) -> Any? = setup@{ __props ->
            val __ins =
                getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabShellTabShell
            val _cache = __ins.renderCache
            // With UTSArray's indexOf, a path missing from MAIN_TAB_PATHS gives -1. Index i shows
            // the i-th uni-tab-content child in render order.
            val activeTabIndex = computed<Number>(fun(): Number {
                return MAIN_TAB_PATHS.indexOf(mainTabActivePath.value)
            })
            // Reread on show, ready and resize, so the padding and the tab bar's bottom inset
            // follow rotation and window changes.
            val safeArea = ref(readMainTabSafeArea())
            val tabShellStyle = computed<String>(fun(): String {
                // For insets left 0 and right 12, this yields "padding-left: 0px; padding-right:
                // 12px;".
                return "padding-left: " + safeArea.value.left.toString(10) + "px; padding-right: " + safeArea.value.right.toString(10) + "px;"
            })
            fun gen_handleTabChange_fn(index: Number) {
                selectMainTab(index)
            }
            val handleTabChange = ::gen_handleTabChange_fn
            // Location is synced only while the page is visible; a change made while hidden is
            // synced by onShow instead.
            watch(fun(): String {
                return mainTabActivePath.value
            }, fun(){
                if (mainTabPageVisible.value) {
                    syncMainTabLocation()
                }
            })
            onLoad(fun(options: OnLoadOptions){
                val requestedTab = options["tab"]
                if (requestedTab != null) {
                    // Fall back to the raw value when it cannot be decoded
                    val decodedTabPath = decodeURIComponent("" + requestedTab) ?: ("" + requestedTab)
                    // An unknown path is ignored, leaving the current tab unchanged.
                    if (isMainTabPath(decodedTabPath)) {
                        mainTabActivePath.value = decodedTabPath
                    }
                }
            })
            onShow(fun(){
                safeArea.value = readMainTabSafeArea()
                syncNativeTabBarState()
                // The page is marked visible before the sync, so later watch-triggered changes
                // also sync.
                mainTabPageVisible.value = true
                syncMainTabLocation()
            })
            onReady(fun(){
                safeArea.value = readMainTabSafeArea()
            })
            onHide(fun(){
                mainTabPageVisible.value = false
            })
            onUnmounted(fun(){
                mainTabPageVisible.value = false
            })
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                // The Boolean goes back to the framework, where true stops the default back
                // navigation.
                return dispatchMainTabBack(mainTabActivePath.value, options)
            })
            onResize(fun(options: OnResizeOptions){
                safeArea.value = readMainTabSafeArea()
                // The safe area is refreshed first, so the active tab handles the resize against
                // current insets.
                dispatchMainTabResize(mainTabActivePath.value, options)
            })
            return@setup fun(): Any? {
                val _component_uni_tab_content = resolveEasyComponent("uni-tab-content", GenUniModulesUniTabBarComponentsUniTabContentUniTabContentClass)
                val _component_common_tab_bar = resolveEasyComponent("common-tab-bar", GenComponentsCommonTabBarCommonTabBarClass)
                val _component_uni_tab = resolveEasyComponent("uni-tab", GenUniModulesUniTabBarComponentsUniTabUniTabClass)
                // Uni-tab reports a tab change through onChange with the new index. Patch flag 8
                // marks "style" and "active-index" as the only dynamic props to diff.
                return _cV(_component_uni_tab, _uM("class" to "tab-shell", "style" to _nS(tabShellStyle.value), "active-index" to activeTabIndex.value, "onChange" to handleTabChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(unref(GenPagesMessageMessageContentClass)))
                    }), "_" to 1)), _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(unref(GenPagesIndexIndexContentClass)))
                    }), "_" to 1)), _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(unref(GenPagesExpertListExpertListContentClass)))
                    }), "_" to 1)), _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(unref(GenPagesAppDevAppDevContentClass)))
                    }), "_" to 1)), _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(unref(GenPagesMineMineContentClass)))
                    }), "_" to 1)), _cV(_component_common_tab_bar, _uM("active-path" to unref(mainTabActivePath), "bottom-inset" to safeArea.value.bottom), null, 8, _uA("active-path", "bottom-inset")))
                }), "_" to 1), 8, _uA("style", "active-index"))
            }
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Lets the shell fill the remaining flex space and full height; border-box keeps
                // the safe-area padding inside that size.
                return _uM("tab-shell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "boxSizing" to "border-box", "backgroundColor" to "#ffffff")))
            }
    }
}
