/*
 * Renders a file-type icon as a square picture with a centred text label on top of it. The four
 * props feed computed values: the size is normalised to a number, the unit is limited to px or
 * rpx, and the label text, colour, picture source and a folder-or-unknown flag come from helper
 * functions that take the file name and url. The render function nests an image and a text inside
 * a view. The label's inline style, position and font size are all derived from the single
 * resolved size.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsFileTypeIconFileTypeIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var fileName: String by `$props`
    open var url: String by `$props`
    open var size: Any by `$props`
    open var unit: String by `$props`

    companion object {
        // Falls back to 96 for missing, NaN, empty or unparsable sizes.
        private fun resolveSize(value: Any?): Number {
            if (value == null) {
                return 96
            }
            // A number passes through unchanged unless it is NaN. Any other value is turned into
            // text and parsed.
            if (UTSAndroid.`typeof`(value) == "number") {
                val number = value as Number
                // NaN is the only value that is not equal to itself, so this self-comparison
                // detects it.
                if (!numberEquals(number, number)) {
                    return 96
                }
                return number
            }
            // A non-number such as the string "48" parses to 48, while an empty string falls back
            // to 96.
            val text = "" + value.toString_number_nullable(10)
            if (text.length == 0) {
                return 96
            }
            val __v_1 = parseFloat(text)
            if (!numberEquals(__v_1, __v_1)) {
                return 96
            }
            return __v_1
        }

        /**
         * Built once on first use. Only fti and fti__sheet get class rules, and the label is
         * styled entirely inline.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("fti" to _pS(_uM("position" to "relative")), "fti__sheet" to _pS(_uM("display" to "flex")))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * size declares no type, so any value is accepted, and resolveSize copes with whatever
         * arrives.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("fileName" to _uM("type" to "String", "required" to false, "default" to ""), "url" to _uM("type" to "String", "required" to false, "default" to ""), "size" to _uM("required" to false, "default" to 96), "unit" to _uM("type" to "String", "required" to false, "default" to "rpx")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "fileName",
            "url",
            "size",
            "unit"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenComponentsFileTypeIconFileTypeIcon) -> Any? = fun(__props: GenComponentsFileTypeIconFileTypeIcon): Any? {
            // The non-null assertion means this must run while the component's setup is active.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsFileTypeIconFileTypeIcon
            val _cache = __ins.renderCache
            val resolvedSize = computed<Number>(fun(): Number {
                return resolveSize(__props.size)
            }
            )
            val unitSuffix = computed<String>(fun(): String {
                // Any unit other than exactly "px", including typos, falls back to rpx.
                return if (__props.unit == "px") {
                    "px"
                } else {
                    "rpx"
                }
            }
            )
            val label = computed<String>(fun(): String {
                return fileTypeLabelOf(__props.fileName, __props.url)
            }
            )
            // This one flag picks both the picture source and the label's proportions.
            val isFolderOrUnknown = computed<Boolean>(fun(): Boolean {
                return isUnknownFileType(__props.fileName, __props.url)
            }
            )
            val sheetSrc = computed<String>(fun(): String {
                return fileSheetSrc(isFolderOrUnknown.value)
            }
            )
            // Width and height are always equal, e.g. size 96 with unit rpx gives "width: 96rpx;
            // height: 96rpx;".
            val rootStyle = computed<String>(fun(): String {
                val s = resolvedSize.value as Number
                return "width: " + s.toString(10) + unitSuffix.value + "; height: " + s.toString(10) + unitSuffix.value + ";"
            }
            )
            val labelStyle = computed<String>(fun(): String {
                val s = resolvedSize.value as Number
                // With size 96, a known type gets font round(20.16)=20 and offset round(52.8)=53,
                // placing a small label in the lower half. A folder or unknown type gets font 36
                // and offset 29, a larger label higher up.
                val labelFont = if (isFolderOrUnknown.value) {
                    Math.round((s * 0.38))
                } else {
                    Math.round((s * 0.21))
                }
                val labelOffset = if (isFolderOrUnknown.value) {
                    Math.round((s * 0.30))
                } else {
                    Math.round((s * 0.55))
                }
                val color = fileTypeColorOf(__props.fileName, __props.url)
                // The label is positioned absolutely across the full width, relative to the root
                // view, whose fti class makes it position: relative.
                return "position: absolute; left: 0; right: 0; top: " + labelOffset.toString(10) + unitSuffix.value + "; text-align: center; font-size: " + labelFont.toString(10) + unitSuffix.value + "; line-height: " + labelFont.toString(10) + unitSuffix.value + "; font-weight: 600; color: " + color + ";"
            }
            )
            return fun(): Any? {
                // The root and the image share rootStyle, so the picture exactly fills the square,
                // and aspectFit keeps its proportions inside it.
                return _cE("view", _uM("class" to "fti", "style" to _nS(rootStyle.value)), _uA(
                        _cE("image", _uM("class" to "fti__sheet", "style" to _nS(rootStyle.value), "src" to sheetSrc.value, "mode" to "aspectFit"), null, 12 /* STYLE, PROPS */, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "fti__label", "style" to _nS(labelStyle.value)), _tD(label.value), 5 /* TEXT, STYLE */)
                    ), 4 /* STYLE */)
            }
        }
        ;
    }
}
