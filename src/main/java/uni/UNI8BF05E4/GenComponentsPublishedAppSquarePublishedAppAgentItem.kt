/*
 * Renders one published agent entry as an app-list-card, taking its icon, name, description and
 * view count from the info prop. Setup builds computed values that read the JSON object through
 * the companion helpers, then returns a render function that passes them to the card and re-emits
 * the card's click with the whole info object. Missing text keys become an empty string and a
 * missing count becomes 0.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString_number_nullable

open class GenComponentsPublishedAppSquarePublishedAppAgentItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var info: UTSJSONObject by `$props`
    open var enableSubscription: Number by `$props`

    companion object {
        var setup = fun(__props: GenComponentsPublishedAppSquarePublishedAppAgentItem): Any {
            // The non-null assertion requires setup to run while a component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPublishedAppSquarePublishedAppAgentItem
            __ins.renderCache
            val icon = computed<String>(fun(): String {
                return this.readText(__props.info, "icon")
            }
            )
            val name = computed<String>(fun(): String {
                return this.readText(__props.info, "name")
            }
            )
            val description = computed<String>(fun(): String {
                return this.readText(__props.info, "description")
            }
            )
            // The view count is the convCount entry inside the nested statistics object, not a
            // top-level key of info.
            val viewCount = computed<Number>(fun(): Number {
                return this.getStatNumber(__props.info, "convCount")
            }
            )
            return fun(): Any? {
                // Patch flag 8 with the listed keys marks these card props as the dynamic ones to
                // compare on re-render.
                return _cV(resolveEasyComponent("app-list-card", GenComponentsAppListCardAppListCardClass), _uM("icon" to icon.value, "name" to name.value, "description" to description.value, "viewCount" to viewCount.value, "onClick" to fun() {
                    // Emits the raw info object from the proxy rather than the derived fields, so
                    // listeners receive every key.
                    __ins.emit("click", _ctx.info)
                }
                ), null, 8, _uA(
                    "icon",
                    "name",
                    "description",
                    "viewCount",
                    "onClick"
                ))
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { ->
            _nCS(_uA())
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null, "collect" to null)
        /**
         * info is mandatory, while enableSubscription falls back to 0 when the parent omits it.
         */
        var props = _nP(_uM("info" to _uM("type" to "UTSJSONObject", "required" to true), "enableSubscription" to _uM("type" to "Number", "required" to false, "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "enableSubscription"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        private fun readText(obj: UTSJSONObject, key: String): String {
            val value = obj.get(key)
            if (value != null) {
                // Converts any present value to text, so a numeric name such as 42 shows as "42";
                // concatenating with "" keeps the result a String.
                return "" + value.toString_number_nullable(10)
            }
            return ""
        }
        private fun getNestedObj(obj: UTSJSONObject, key: String): UTSJSONObject? {
            val nested = obj.get(key)
            if (nested == null) {
                return null
            }
            // A statistics value that is not an object makes this cast throw instead of returning
            // null.
            return nested as UTSJSONObject
        }
        private fun getStatNumber(obj: UTSJSONObject, key: String): Number {
            val stats = this.getNestedObj(obj, "statistics")
            if (stats == null) {
                return 0
            }
            val num = stats.get(key)
            if (num != null) {
                // A present but non-numeric stat makes this cast throw; only null or an absent key
                // falls back to 0.
                return (num as Number)
            }
            return 0
        }
    }
}
