/*
 * Renders a square app icon whose size and corner radius come from props, with its image taken
 * from the "icon" field of the info prop and DEFAULT_ICON as the fallback. Setup reads the raw
 * icon string, passes it to resolveDisplayImageUrl, and writes the result to src only if no newer
 * request has started since. A watcher reruns this whenever the icon field changes. The render
 * function shows an image only while src is non-empty, and a load error retries once with the raw
 * string before falling back to the default.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenComponentsPublishedAppSquareRecentAppIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var info: UTSJSONObject by `$props`
    open var size: Number by `$props`
    open var iconRadius: Number by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenComponentsPublishedAppSquareRecentAppIcon) -> Any = fun(icon: GenComponentsPublishedAppSquareRecentAppIcon): Any {
            val __temp = getCurrentInstance()!!
            val __ins = __temp
            val _ctx = __temp.proxy as GenComponentsPublishedAppSquareRecentAppIcon
            val _cache = __ins.renderCache
            val rawIcon = ref("")
            val src = ref("")
            // Request counter: each applyIcon call increments it, and its callbacks keep their own
            // copy. If the icon changes from A to B quickly, A holds 1 and B holds 2, so A's late
            // result sees 1 != 2 and is dropped.
            var resolveSeq: Number = 0
            val iconSize = computed<String>(fun(): String {
                // With size 112 and iconRadius 28 this yields
                // "width:112rpx;height:112rpx;border-radius:28rpx;".
                return "width:" + icon.size.toString(10) + "rpx;height:" + icon.size.toString(10) + "rpx;border-radius:" + icon.iconRadius.toString(10) + "rpx;"
            }
            )
            val readIcon = fun(): String {
                // A missing "icon" key yields an empty string, which applyIcon treats as having no
                // icon.
                return "" + (icon.info["icon"]?.toString(10) ?: "")
            }
            val title = computed<String>(fun(): String {
                return "" + (icon.info["name"]?.toString(10) ?: "")
            }
            )
            val showDefaultIcon = fun(){
                src.value = DEFAULT_ICON
            }
            fun applyIcon() {
                val s = readIcon()
                rawIcon.value = s
                // Clearing src removes the previous image from the render while the new one
                // resolves.
                src.value = ""
                if (s.length == 0) {
                    // Incrementing here too makes any pending resolution stale, so it cannot
                    // overwrite the default icon.
                    resolveSeq = resolveSeq.inc()
                    showDefaultIcon()
                    return
                }
                resolveSeq = resolveSeq.inc()
                val element = resolveSeq
                resolveDisplayImageUrl(s, icon.size, icon.size).then(fun(given: String){
                    if (element.numberEquals(resolveSeq)) {
                        // An empty resolved result counts as a failure and shows the default.
                        src.value = if (given.length <= 0) {
                            DEFAULT_ICON
                        } else {
                            given
                        }
                    }
                }
                , fun(_err: Any?){
                    if (element.numberEquals(resolveSeq)) {
                        showDefaultIcon()
                    }
                }
                )
            }
            // Runs once during setup so the first render already has a source, without waiting for
            // the watcher.
            applyIcon()
            watch(fun(): String {
                return readIcon()
            }
            , fun(){
                applyIcon()
            }
            )
            fun handleImageError() {
                val value = src.value
                // Nothing is shown, or the default itself failed, so stop here rather than keep
                // switching sources.
                if (value.length == 0 || value == DEFAULT_ICON) {
                    return
                }
                val value1 = rawIcon.value
                // A failed data: URL is swapped once for the raw string. If that also fails, src
                // then equals rawIcon, this check fails, and the default is used.
                if (value1.length > 0 && value != value1 && value.indexOf("data:").numberEquals(0)) {
                    src.value = value1
                    return
                }
                showDefaultIcon()
            }
            ;
            return fun(): Any? {
                // The image is created only while src is non-empty; otherwise a v-if comment node
                // stands in its place.
                return _cE("view", _uM("class" to "recent-app-icon", "style" to _nS(iconSize.value)), _uA<VNode>(if (src.value.length > 0) {
                    _cE("image", _uM("key" to 0, "class" to "recent-app-icon__img", "src" to src.value, "mode" to "aspectFill", "fade-show" to false, "alt" to title.value, "onError" to ::handleImageError), null, 40, _uA(
                        "src",
                        "alt"
                    ))
                } else {
                    _cC("v-if", true)
                }
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("recent-app-icon" to _pS(_uM("flexShrink" to 0, "overflow" to "hidden", "backgroundColor" to "#f5f5f7")), "recent-app-icon__img" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * info is required, while size defaults to 112 and iconRadius to 28, both in rpx as
         * iconSize uses them.
         */
        var props = _nP(_uM("info" to _uM("type" to "UTSJSONObject", "required" to true), "size" to _uM("type" to "Number", "required" to false, "default" to 112), "iconRadius" to _uM("type" to "Number", "required" to false, "default" to 28)))
        var propsNeedCastKeys = _uA(
            "size",
            "iconRadius"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
