/*
 * Defines a page that renders one published-agent-list component and asks it to reload each time
 * the page is shown. Setup creates a template ref that the renderer fills through ref_key. The
 * onShow hook reads that ref to call refreshData on the mounted child. The companion holds the
 * page's registration maps, all empty apart from the render setup. The returned render function is
 * called on each render, while the ref and hooks are created only once.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAgentListAgentList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        // Runs once per page instance. It builds the translator and the ref, registers the show
        // hook, then returns the render function.
        var setup: (__props: GenPagesAgentListAgentList) -> Any? = fun(__props: GenPagesAgentListAgentList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAgentListAgentList
            val _cache = __ins.renderCache
            // Shorthand for t with no interpolation parameters and an empty third argument, used
            // for the nav title.
            val _ts: (String) -> String = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Starts as null and is set by the renderer once the child mounts.
            val publishedAgentListRef = ref<Any?>(null)
            // Calls a method on the referenced component if it is mounted
            fun gen_callRefMethod_fn(target: Any?, method: String) {
                // Returning early lets onShow fire before the child mounts without the cast below
                // failing on null.
                if (target == null) {
                    return
                }
                (target as VueComponent).`$callMethod`(method)
            }
            val callRefMethod = ::gen_callRefMethod_fn
            // hideLoading runs first, so an open loading indicator is dismissed before the child's
            // refresh starts.
            onShow(fun(){
                hideLoading(null)
                callRefMethod(publishedAgentListRef.value, "refreshData")
            }
            )
            return fun(): Any? {
                // Patch flag 8 (PROPS) with "title" listed means only title is re-diffed on
                // updates; targetType stays the constant "ChatBot".
                return _cV(resolveEasyComponent("published-agent-list", GenComponentsPublishedAgentListPublishedAgentListClass), _uM("ref_key" to "publishedAgentListRef", "ref" to publishedAgentListRef, "targetType" to ("ChatBot"), "title" to _ts.invoke("Mobile.Nav.agent"), "showBack" to true), null, 8 /* PROPS */, _uA(
                    "title"
                ))
            }
        }
        ;
    }
}
