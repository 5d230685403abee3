/*
 * Builds a page that hands its whole lifecycle to a shared main-tab entry object and renders one
 * full-size view. During setup it gets that object from useMainTabEntry for the route
 * "/pages/app-dev/app-dev". It then registers load, show, hide, ready, back-press and resize hooks
 * that forward to that object, and returns a render function. The view holds the page content
 * component only while CUSTOM_TAB_BAR_ENABLED is false.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAppDevAppDev : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access. styles0 is a getter that makes a new map on every read, so
         * the lazy wrapper limits that to a single build.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexGrow 1 with flexBasis 0% lets the root view take all free space along its
                // parent's main axis, and height 100% makes it as tall as its parent.
                return _uM("main-tab-entry" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")))
            }
        
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesAppDevAppDev): Any? {
            // The non-null assertion throws if no component instance is current, and that happens
            // before any hook is registered.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAppDevAppDev
            val _cache = __ins.renderCache
            // The route string should match this page's own path. The returned object is the only
            // target of every hook registered below.
            val entry = useMainTabEntry("/pages/app-dev/app-dev")
            onLoad(fun(options: OnLoadOptions) {
                entry.load(options)
            }
            )
            onShow(fun() {
                entry.show()
            }
            )
            onHide(fun() {
                entry.hide()
            }
            )
            onReady(fun() {
                entry.ready()
            }
            )
            // The Boolean from entry.back goes straight back to the framework, which in uni-app
            // treats true as a request to stop the default back navigation.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                return entry.back(options)
            }
            )
            onResize(fun(options: OnResizeOptions) {
                entry.resize(options)
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "main-tab-entry"), _uA(
                    if (isTrue(!(unref(CUSTOM_TAB_BAR_ENABLED)))) {
                        // Key 0 marks this branch. When the flag is true, the else branch supplies
                        // the child instead, so the content component is not rendered.
                        _cV(unref(GenPagesAppDevAppDevContentClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        
    }
}
