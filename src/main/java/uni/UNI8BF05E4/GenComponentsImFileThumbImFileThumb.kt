/*
 * Renders a 36 by 36 file thumbnail for the required url prop. On mount it picks an image source
 * once: an empty url keeps the icon, a url that isAuthProtectedFileUrl rejects is shown as is, and
 * any other url comes from getCachedThumbSrc or else from resolveDisplayImageUrl after a slot from
 * acquireThumbSlot is granted. The refs resolvedSrc, failed and loading are shared between the
 * mount logic and the render function, which shows the image first, animated dots while loading,
 * and the svg icon otherwise. Every path that is granted a slot calls releaseThumbSlot.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

open class GenComponentsImFileThumbImFileThumb : VueComponent {
    /**
     * This is the component's props map; url reads and writes the "url" entry through it and casts
     * it to String.
     */
    private val urlDelegate: Map<String, Any?>
    open var url: String
        get() {
            return urlDelegate["url"] as String
        }
        set(value) {
            urlDelegate["url"] = value
        }
    @Suppress("UNCHECKED_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        urlDelegate = `$props` as Map<String, Any?>
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenComponentsImFileThumbImFileThumb): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsImFileThumbImFileThumb
            val _cache = __ins.renderCache
            val resolvedSrc = ref("")
            val failed = ref(false)
            val loading = ref(false)
            val loadingPhase = ref<Number>(0)
            // A value of -1 means no dot interval is running; stopDots checks this before calling
            // clearInterval.
            var loadingTimerId: Number = -1
            // Set once the component is unmounted so a late slot grant is released right away.
            var unmounted = false
            // Builds one style per dot, with only the current phase fully opaque; for example,
            // phase 1 gives "opacity: 0.25;", "opacity: 1;", "opacity: 0.25;".
            val stepOpacities = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val styles = UTSArray<String>()
                var i: Number = 0
                while(i < 3){
                    styles.push("opacity: " + (if (numberEquals(i, loadingPhase.value)) {
                        1
                    } else {
                        0.25
                    }).toString(10) + ";")
                    i++
                }
                return styles
            })
            // Safe to call repeatedly: it clears the interval only when one is stored, and it
            // always resets loading.
            fun stopDots() {
                if (!numberEquals(loadingTimerId, -1)) {
                    clearInterval(loadingTimerId)
                    loadingTimerId = -1
                }
                loading.value = false
            }
            var onError = fun() {
                failed.value = true
            }
            // Calls stopDots first so that a second start cannot leave an earlier interval
            // running.
            fun startDots() {
                stopDots()
                loadingPhase.value = 0
                loading.value = true
                loadingTimerId = setInterval(fun(){
                    // Moves the highlight 0 → 1 → 2 → 0 every 400 ms.
                    loadingPhase.value = ((loadingPhase.value + 1) % 3)
                }, 400)
            }
            onMounted(fun(){
                val src = __props.url
                // With an empty url nothing is resolved, so the icon branch renders.
                if (src.length == 0) {
                    return
                }
                if (!isAuthProtectedFileUrl(src)) {
                    resolvedSrc.value = src
                    return
                }
                val cached = getCachedThumbSrc(src)
                // A cache hit emits "resolved" with the original url and the cached source, as a
                // fresh resolve does.
                if (cached != null && cached.length > 0) {
                    resolvedSrc.value = cached
                    __ins.emit("resolved", src, cached)
                    return
                }
                // Set before waiting for a slot, so the static dots (phase 0) show during the
                // wait; the animation starts only after the grant.
                loading.value = true
                acquireThumbSlot().then(fun(_slotGranted: Boolean){
                    // If the component unmounted while waiting, the granted slot is handed back at
                    // once and no resolve is started.
                    if (unmounted) {
                        releaseThumbSlot()
                        return
                    }
                    startDots()
                    // Asks for 72 by 72, twice the 36 by 36 box.
                    resolveDisplayImageUrl(src, 72, 72).then(fun(display: String){
                        releaseThumbSlot()
                        stopDots()
                        // An empty result is treated as a failure, which shows the icon.
                        if (display.length > 0) {
                            cacheThumbSrc(src, display)
                            resolvedSrc.value = display
                            __ins.emit("resolved", src, display)
                        } else {
                            failed.value = true
                        }
                    }).`catch`(fun(_: Any?){
                        releaseThumbSlot()
                        stopDots()
                        failed.value = true
                    })
                })
            })
            // Clears the dot interval. A resolve already in flight still releases its slot when it
            // settles.
            onUnmounted(fun(){
                unmounted = true
                stopDots()
            })
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "ift-box"), _uA(
                    if (isTrue(resolvedSrc.value.length > 0 && !failed.value)) {
                        _cE("image", _uM("key" to 0, "class" to "ift-thumb", "src" to resolvedSrc.value, "mode" to "aspectFill", "onError" to onError), null, 40, _uA(
                            "src"
                        ))
                    } else if (isTrue(loading.value)) {
                        _cE("view", _uM("key" to 1, "class" to "ift-dots"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(stepOpacities.value, fun(sty, i, _, _): Any {
                                return _cE("view", _uM("key" to i, "class" to "ift-dot", "style" to _nS(sty)), null, 4)
                            }), 128)
                        ))
                    } else {
                        _cV(_component_svg_icon, _uM("key" to 2, "name" to "icon-a-Filetext", "size" to "20", "unit" to "px", "color" to "#5147ff"))
                    }
                ))
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("ift-box" to _pS(_uM("width" to 36, "height" to 36, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ift-thumb" to _pS(_uM("width" to 36, "height" to 36)), "ift-dots" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ift-dot" to _pS(_uM("width" to 4, "height" to 4, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "backgroundColor" to "#5147ff", "marginLeft" to 3, "marginRight" to 3)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "resolved" is emitted as (original url, display url).
         */
        var emits: Map<String, Any?> = _uM("resolved" to null)
        /**
         * url is declared both required and defaulting to an empty string, which the mount logic
         * treats as "show icon".
         */
        var props = _nP(_uM("url" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "url"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
