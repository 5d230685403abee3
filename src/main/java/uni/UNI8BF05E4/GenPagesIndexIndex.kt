/*
 * Defines the index page as a thin shell around a main-tab entry object obtained from
 * useMainTabEntry for /pages/index/index. Every page lifecycle hook registered here forwards its
 * options to that object and does nothing else. The render function shows the index content
 * component only when the custom tab bar is disabled. Otherwise it emits a placeholder comment
 * node, leaving the page view empty.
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

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenPagesIndexIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val _cache = __ins.renderCache
            // A single entry object receives all six hooks below, so load, show, hide, ready, back
            // and resize reach it in the order the framework fires them.
            val lookup = useMainTabEntry("/pages/index/index")
            onLoad(fun(options: OnLoadOptions){
			lookup.load(options);
		})
            onShow(fun(){
			lookup.show();
		})
            onHide(fun(){
			lookup.hide();
		})
            onReady(fun(){
			lookup.ready();
		})
            // The result of back is cast to Boolean and returned to the framework; in uni-app a
            // true result stops the default back navigation.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
			return lookup.back(options) as Boolean
		})
            onResize(fun(options: OnResizeOptions){
			lookup.resize(options);
		})
            // Render function: a single view whose only child depends on CUSTOM_TAB_BAR_ENABLED.
            return fun(): Any? {
                return _cE("view", _uM("class" to "main-tab-entry"), _uA(
                    if (isTrue(!unref(CUSTOM_TAB_BAR_ENABLED))) {
                        _cV(unref(GenPagesIndexIndexContentClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalized once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexGrow 1 with flexBasis 0% makes the entry take the free space of its flex
                // parent rather than sizing to its content.
                return _uM("main-tab-entry" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")))
            }
    }
}
