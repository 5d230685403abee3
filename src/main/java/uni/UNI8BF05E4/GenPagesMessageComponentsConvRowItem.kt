/*
 * Each render rebuilds one conversation row from the conv prop. Setup creates the gradient list
 * and two helpers once, and the render function reads __props.conv again on every pass. Three row
 * fields decide which avatar layers exist: avatarLoaded, avatarFailed and avatarDisplay. While the
 * image loads, the lettered circle lies beneath it, and it is dropped once the image is marked
 * loaded. This component reads those flags but never writes them. Its load and error events carry
 * nothing, so any change in the flags has to come from whoever owns the conv object.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.toString

/**
 * One conversation row of the messages list: avatar (image over a lettered fallback), name, time,
 * last message and unread badge. The row's taps belong to the list; only the avatar's image load
 * result is emitted ("avatar-loaded" / "avatar-error").
 */
open class GenPagesMessageComponentsConvRowItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * This is the conversation the row shows, read through $props. The props map below marks it as
     * a required Object, and the render function reads it again on each pass instead of caching
     * it.
     */
    open var conv: ImConvRow by `$props`
    companion object {
        /**
         * setup returns the render function. The gradient list, emit, avatarGradient and
         * unreadText are created once per row instance and are captured by that closure.
         */
        var setup: (__props: GenPagesMessageComponentsConvRowItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMessageComponentsConvRowItem
            val _cache = __ins.renderCache
            // Forwards to the internal instance's emit with whatever arguments it is given. The
            // row only ever emits with none.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The row picks from these five gradients by index in avatarGradient. Changing the
            // length of this list changes which gradient every existing name gets.
            val AVATAR_GRADIENTS = _uA<String>("linear-gradient(to bottom right, #8f9bf0, #5a67d9)", "linear-gradient(to bottom right, #7fe0c8, #3fae94)", "linear-gradient(to bottom right, #f0c06a, #e0942e)", "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)", "linear-gradient(to bottom right, #f0b06a, #e08a2e)")
            // The same name always gets the same gradient: the sum of its char codes picks one.
            fun avatarGradient(name: String): String {
                // The code is the sum of the name's UTF-16 code units. For "Ab" that is 65 + 98 =
                // 163, and 163 % 5 = 3 picks the fourth gradient. An empty name sums to 0 and gets
                // the first.
                var code: Number = 0
                var i: Number = 0
                while (i < name.length) {
                    val c = name.charCodeAt(i)
                    // The check only matters if charCodeAt yields no code, because the loop bound
                    // keeps i inside the string.
                    if (c != null) {
                        code = code + c
                    }
                    i++
                }
                // With five gradients the remainder is 0 to 4, so the index is always in range.
                // toInt is needed because the sum is a Number.
                return AVATAR_GRADIENTS[(code % AVATAR_GRADIENTS.length).toInt()]
            }
            // Muted conversations show a dot instead of the count.
            fun unreadText(conv: ImConvRow): String {
                // Counts above 99 are capped: 150 gives "99+", while 99 gives "99" and 7 gives
                // "7". The render only asks for the text when the count is above 0 and the row is
                // not muted.
                if (conv.unreadCount > 99) {
                    return "99+"
                }
                return conv.unreadCount.toString(10)
            }
            return fun(): Any? {
                val conv = __props.conv
                // The text avatar prefers fallbackLine1. When that line is empty it uses the first
                // character of displayName, and an empty displayName gives an empty text.
                val fallbackName = if (conv.fallbackLine1.length > 0) conv.fallbackLine1 else conv.displayName.substring(0, minOf(1, conv.displayName.length))
                return _cE("view", _uM("class" to "conv-row"), _uA(
                    _cE("view", _uM("class" to "conv-row__avatar-wrap"), _uA(
                        if (isTrue(!conv.avatarLoaded || conv.avatarFailed)) {
                            // Key 0 keeps this branch apart from the image clip (key 1) in the
                            // same child list. Its gradient is chosen from displayName, not from
                            // the fallback text, so two rows with the same name always get the
                            // same colour.
                            _cE("view", _uM("key" to 0, "class" to "conv-row__avatar", "style" to _nS(_uM("backgroundImage" to avatarGradient(conv.displayName)))), _uA(
                                _cE("text", _uM("class" to _nC(_uA("conv-row__avatar-text", _uM("conv-row__avatar-text--sm" to (conv.fallbackLine2.length > 0))))), _tD(fallbackName), 3),
                                if (conv.fallbackLine2.length > 0) {
                                    _cE("text", _uM("key" to 0, "class" to "conv-row__avatar-text conv-row__avatar-text--sm"), _tD(conv.fallbackLine2), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(conv.avatarDisplay.length > 0 && !conv.avatarFailed)) {
                            _cE("view", _uM("key" to 1, "class" to "conv-row__avatar-clip"), _uA(
                                _cE("image", _uM("class" to "conv-row__avatar conv-row__avatar--img", "src" to conv.avatarDisplay, "mode" to "aspectFill", "fade-show" to false, "onLoad" to fun() {
                                    emit("avatar-loaded")
                                }, "onError" to fun() {
                                    emit("avatar-error")
                                }), null, 40, _uA("src", "onLoad", "onError"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (conv.unreadCount > 0) {
                            if (conv.dnd) {
                                _cE("view", _uM("key" to 2, "class" to "conv-row__dot"))
                            } else {
                                _cE("view", _uM("key" to 3, "class" to "conv-row__badge"), _uA(
                                    _cE("text", _uM("class" to "conv-row__badge-text"), _tD(unreadText(conv)), 1)
                                ))
                            }
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "conv-row__body"), _uA(
                        _cE("view", _uM("class" to "conv-row__title-row"), _uA(
                            _cE("text", _uM("class" to "conv-row__title text-ellipsis"), _tD(conv.displayName), 1),
                            _cE("text", _uM("class" to "conv-row__time"), _tD(if (conv.lastMsgAt > 0) formatConvTime(conv.lastMsgAt) else ""), 1)
                        )),
                        _cE("view", _uM("class" to "conv-row__sub-row"), _uA(
                            _cE("text", _uM("class" to "conv-row__digest text-ellipsis"), _tD(conv.lastMsgDigest), 1)
                        ))
                    ))
                ))
            }
        }
        /**
         * The style map is built once from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The badge and the dot are absolutely positioned inside the avatar wrap, which is
                // position relative, so they sit at the avatar's top right. Their zIndex 2 keeps
                // them above the image clip at zIndex 1.
                return _uM("conv-row" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "conv-row__avatar-wrap" to _pS(_uM("position" to "relative", "width" to 46, "height" to 46, "marginRight" to 14, "flexShrink" to 0)), "conv-row__avatar" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "conv-row__avatar--img" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "conv-row__avatar-clip" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "overflow" to "hidden", "zIndex" to 1)), "conv-row__avatar-text" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "fontWeight" to 600, "color" to "#ffffff")), "conv-row__avatar-text--sm" to _pS(_uM("fontSize" to 13, "lineHeight" to "17px")), "conv-row__badge" to _pS(_uM("position" to "absolute", "top" to -4, "right" to -6, "zIndex" to 2, "minWidth" to 18, "height" to 18, "paddingLeft" to 5, "paddingRight" to 5, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "#f54a45", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "conv-row__badge-text" to _pS(_uM("fontSize" to 11, "lineHeight" to "18px", "color" to "#ffffff")), "conv-row__dot" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "zIndex" to 2, "width" to 10, "height" to 10, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#f54a45")), "conv-row__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "conv-row__title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "conv-row__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 17, "lineHeight" to "20.5px", "color" to "#141416")), "conv-row__time" to _pS(_uM("marginLeft" to 8, "flexShrink" to 0, "fontSize" to 13.5, "lineHeight" to "18px", "color" to "#8f959e")), "conv-row__sub-row" to _pS(_uM("marginTop" to 4, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "conv-row__digest" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "lineHeight" to "19px", "color" to "#8f959e")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These two names are the only events the row declares, each without a validator.
         */
        var emits: Map<String, Any?> = _uM("avatar-loaded" to null, "avatar-error" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("conv" to _uM("type" to "Object", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
