/*
 * Hosts the message tab as a page. Its setup makes one main-tab entry for the
 * "/pages/message/message" route and hands every lifecycle hook (load, show, hide, ready, back
 * press, resize) to that entry. It then returns a render function. That function shows the message
 * content component only when the custom tab bar is turned off.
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

open class GenPagesMessageMessage : Page {
    constructor(ins: ComponentInternalInstance, renderer: String?): super(ins, renderer)
    companion object {
        // Runs once per page instance. The hooks below must be registered here, while the instance
        // is current, because they attach to whatever getCurrentInstance returns.
        var setup: (GenPagesMessageMessage) -> Any? = fun(__props: GenPagesMessageMessage): Any? {
            // The `!!` throws if setup is ever invoked outside a component's setup phase.
            val __ins = getCurrentInstance()!!
            val proxy = __ins.proxy as GenPagesMessageMessage
            __ins.renderCache
            // All six hook closures capture this single entry, so any state it keeps lasts across
            // repeated show/hide cycles of the same page.
            val entry = useMainTabEntry("/pages/message/message")
            onLoad(fun(options: OnLoadOptions){
                return entry.load(options)
            }
            )
            onShow(fun(){
                return entry.show()
            }
            )
            onHide(fun(){
                return entry.hide()
            }
            )
            onReady(fun(){
                return entry.ready()
            }
            )
            // The entry's Boolean is passed straight through; in uni-app, true cancels the default
            // back navigation.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                return entry.back(options)
            }
            )
            onResize(fun(options: OnResizeOptions){
                return entry.resize(options)
            }
            )
            // The returned closure is the render function and is re-run on reactive changes, such
            // as CUSTOM_TAB_BAR_ENABLED flipping.
            return fun(): Any? {
                return _cE("view", _uM("class" to "main-tab-entry"), _uA(
                    if (isTrue(!unref(CUSTOM_TAB_BAR_ENABLED))) {
                        _cV(unref(GenPagesMessageMessageContentClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        
        // The lazy delegate means styles0 is normalized only once, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMessageMessage.styles0
            ))
        }
        // Builds a new map on every read; flex 1 1 0% with full height makes the root view fill
        // the page.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("main-tab-entry" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
