/*
 * Renders the Mine tab page as a thin shell with no state of its own. Every page lifecycle hook it
 * registers forwards straight to the object that useMainTabEntry returns for the /pages/mine/mine
 * route. The render function wraps everything in a main-tab-entry view and mounts
 * GenPagesMineMineContentClass only when CUSTOM_TAB_BAR_ENABLED is false; otherwise it leaves a
 * v-if placeholder in its place.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMineMine : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineMine) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMine
            val _cache = __ins.renderCache
            // There is one entry object per page instance. The load, show, hide, ready, back and
            // resize hooks below all call into this same instance, so whatever it tracks across
            // hooks lives here rather than in the page.
            val mainTabEntry = useMainTabEntry("/pages/mine/mine")
            onLoad(fun(query: OnLoadOptions) {
                mainTabEntry.load(query)
            }
            )
            onShow(fun() {
                mainTabEntry.show()
            }
            )
            onHide(fun() {
                mainTabEntry.hide()
            }
            )
            onReady(fun() {
                mainTabEntry.ready()
            }
            )
            // The Boolean from back is returned to the framework unchanged; in uni-app a true
            // result from onBackPress stops the default back navigation.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                return mainTabEntry.back(options)
            }
            )
            onResize(fun(size: OnResizeOptions) {
                mainTabEntry.resize(size)
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "main-tab-entry"), _uA(
                    if (isTrue(!unref(CUSTOM_TAB_BAR_ENABLED))) {
                        _cV(unref(GenPagesMineMineContentClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flex 1 1 0% with 100% height lets the wrapper fill the space the page makes
                // available.
                return _uM("main-tab-entry" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
