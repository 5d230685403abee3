/*
 * Renders an icon either as a text glyph or as an image, choosing by whether getIconUnicode
 * returns a non-empty string for the name prop. Setup derives computed values from the props: a
 * numeric size in rpx, style strings, the image path and the class list. It returns a render
 * function that draws the matching element. Both elements emit "click" with the event argument.
 * The companion also holds the component options: prop definitions with defaults, declared events
 * and the scoped style for the image class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsSvgIconSvgIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var name: String by `$props`
    open var size: Any by `$props`
    open var color: String by `$props`
    open var customClass: String by `$props`
    companion object {
        var setup: (icon: GenComponentsSvgIconSvgIcon) -> Any? = fun(icon: GenComponentsSvgIconSvgIcon): Any? {
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenComponentsSvgIconSvgIcon
            val renderCache = instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Falls back to 32 for null, NaN or empty values
            fun gen_resolveSize_fn(value: Any?): Number {
                if (value == null) return 32
                if (UTSAndroid.`typeof`(value) == "number") {
                    val n = value as Number
                    // NaN is the only number not equal to itself, so this self-comparison catches
                    // NaN.
                    if (!numberEquals(n, n)) return 32
                    return n
                }
                val s = "" + value.toString(10)
                if (s.length == 0) return 32
                val n = parseFloat(s)
                if (!numberEquals(n, n)) return 32
                return n
            }
            // Holds the glyph text rather than a boolean, and an empty string selects the image
            // branch.
            val isFontIcon = computed<String>(fun(): String {
                return getIconUnicode(icon.name)
            }
            )
            // For example, name "home" gives "/static/images/home.png".
            val iconSrc = computed<String>(fun(): String {
                return "/static/images/" + icon.name + ".png"
            }
            )
            val resolveSize = ::gen_resolveSize_fn
            val sizeNum = computed<Number>(fun(): Number {
                return resolveSize(icon.size)
            }
            )
            // Size 40 gives "width: 40rpx; height: 40rpx;". A tint-color is appended only when
            // color is non-empty, so the empty default leaves the image untinted.
            val imgStyle = computed<String>(fun(): String {
                val value = sizeNum.value
                val s = "width: " + value.toString(10) + "rpx; height: " + value.toString(10) + "rpx;"
                return if (icon.color != null && icon.color.length > 0) s + " tint-color: " + icon.color + ";" else s
            }
            )
            val combinedClass = computed<String>(fun(): String {
                val base = icon.name
                if (icon.customClass.length > 0) {
                    return base + " " + icon.customClass
                }
                return base
            }
            )
            val fontClass = computed<String>(fun(): String {
                return icon.customClass
            }
            )
            // Uses the same sizeNum as the image style, so a size of "20" yields "font-size:
            // 20rpx;" for the glyph and 20rpx sides for the image.
            val fontStyle = computed<String>(fun(): String {
                val s = "font-size: " + sizeNum.value.toString(10) + "rpx;"
                return if (icon.color != null && icon.color.length > 0) s + " color: " + icon.color + ";" else s
            }
            )
            val handleClick = fun(arg: Any?) {
                emit("click", arg)
            }
            // The keys 0 and 1 let the renderer tell the text and image elements apart when the
            // name switches between font and image icons.
            return fun(): Any? {
                return if (isFontIcon.value.length > 0) {
                    _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                        "iconfont",
                        fontClass.value
                    )), "style" to _nS(fontStyle.value), "onClick" to handleClick
                    ), _tD(isFontIcon.value), 7)
                } else {
                    _cE("image", _uM("key" to 1, "src" to iconSrc.value, "mode" to "aspectFit", "style" to _nS(imgStyle.value), "class" to _nC(_uA(
                        "svg-icon",
                        icon.customClass
                    )), "onClick" to handleClick
                    ), null, 14, _uA(
                        "src"
                    ))
                }
            }
        }
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Applies to the image element, which always carries the svg-icon class.
                return _uM("svg-icon" to _pS(_uM("display" to "flex")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only click is declared, and both render branches send it through handleClick.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Name is required. Size has no type, so it accepts a number or a string, and it defaults
         * to 32, matching resolveSize's fallback. Color and customClass default to empty strings.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "required" to true), "size" to _uM("required" to false, "default" to 32), "color" to _uM("type" to "String", "required" to false, "default" to ""), "customClass" to _uM("type" to "String", "required" to false, "default" to "")))
        /**
         * Lists the optional props, each of which has a default in the definitions above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "size",
            "color",
            "customClass"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
