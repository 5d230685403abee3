/*
 * Page that shows a file preview inside an offline H5 container. On load it reads cId and
 * fileProxyUrl from the page query and builds a file-preview-page path with both values
 * URL-encoded. It passes that path, with the "file-preview" key, to buildProjectOfflineH5Request
 * and stores the result in the request ref. The render function mounts the container only once
 * that ref is set.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenSubpackagesPagesOfflineH5PageOfflineH5Page : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesOfflineH5PageOfflineH5Page) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesOfflineH5PageOfflineH5Page
            val _cache = __ins.renderCache
            // Stays null until onLoad runs, which keeps the container from rendering without a
            // request.
            val request = ref<Any?>(null)
            // Builds the offline H5 request for the file preview page from the page query
            onLoad(fun(options) {
                val query = options as UTSJSONObject
                // A missing parameter becomes an empty string, so the path always carries both
                // keys, for example "?cId=&fileProxyUrl=..." when cId is absent.
                val cId = if (query.get("cId") != null) "" + query.get("cId").toString(10) else ""
                val fileProxyUrl = if (query.get("fileProxyUrl") != null) "" + query.get("fileProxyUrl").toString(10) else ""
                // Encoding keeps reserved characters inside the values from splitting the query: a
                // fileProxyUrl of "a?b=1&c=2" is sent as "a%3Fb%3D1%26c%3D2".
                request.value = buildProjectOfflineH5Request("/subpackages/pages/file-preview-page/file-preview-page?cId=" +
                    encodeURIComponent(cId) +
                    "&fileProxyUrl=" +
                    encodeURIComponent(fileProxyUrl), "file-preview")
            })
            return fun(): Any? {
                val _component_offline_h5_container = resolveEasyComponent("offline-h5-container", GenComponentsOfflineH5ContainerOfflineH5ContainerClass)
                return _cE("view", _uM("class" to "page"), _uA(
                    if (request.value != null) {
                        // Listing "request" as a dynamic prop lets later changes to the ref be
                        // patched into the existing container.
                        _cV(_component_offline_h5_container, _uM("key" to 0, "request" to request.value!!), null, 8, _uA("request"))
                    } else {
                        // Placeholder comment node that holds the v-if position while request is
                        // still null.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Grow 1 with a zero basis makes the page take the remaining space along its
                // parent's main axis.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
