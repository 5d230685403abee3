/*
 * Draws a static placeholder for a chat screen: a top bar with two circles and a title block, four
 * message rows that alternate left and right, and an input bar at the bottom. The whole layout is
 * pushed down by the value from getStatusBarHeight, followed by "px". The setup function returns a
 * render function that builds this fixed tree on every render. The class styles come from styles0
 * and are turned into the styles map once, on first use. The component declares no props, events,
 * injections or child components.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenComponentsChatSkeletonChatSkeleton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsChatSkeletonChatSkeleton) -> Any = fun(__props: GenComponentsChatSkeletonChatSkeleton): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsChatSkeletonChatSkeleton
            val _cache = __ins.renderCache
            // The status bar height is read again on each render, so the top padding follows that
            // value and is not fixed when setup runs.
            return fun(): Any {
                // Placeholder layout: nav bar, a few message rows and the input bar, offset below the status bar
                return _cE("view", _uM("class" to "chat-skeleton", "style" to _nS(_uM("paddingTop" to (unref(getStatusBarHeight)().toString(10) + "px")))), _uA(
                    _cE("view", _uM("class" to "chat-skeleton__nav"), _uA(
                        _cE("view", _uM("class" to "chat-skeleton__dot")),
                        _cE("view", _uM("class" to "chat-skeleton__nav-title")),
                        _cE("view", _uM("class" to "chat-skeleton__dot"))
                    )),
                    _cE("view", _uM("class" to "chat-skeleton__body"), _uA(
                        _cE("view", _uM("class" to "chat-skeleton__row"), _uA(
                            _cE("view", _uM("class" to "chat-skeleton__avatar")),
                            _cE("view", _uM("class" to "chat-skeleton__bubble chat-skeleton__bubble--l1"))
                        )),
                        _cE("view", _uM("class" to "chat-skeleton__row chat-skeleton__row--right"), _uA(
                            _cE("view", _uM("class" to "chat-skeleton__bubble chat-skeleton__bubble--r1")),
                            _cE("view", _uM("class" to "chat-skeleton__avatar"))
                        )),
                        _cE("view", _uM("class" to "chat-skeleton__row"), _uA(
                            _cE("view", _uM("class" to "chat-skeleton__avatar")),
                            _cE("view", _uM("class" to "chat-skeleton__bubble chat-skeleton__bubble--l2"))
                        )),
                        _cE("view", _uM("class" to "chat-skeleton__row chat-skeleton__row--right"), _uA(
                            _cE("view", _uM("class" to "chat-skeleton__bubble chat-skeleton__bubble--r2")),
                            _cE("view", _uM("class" to "chat-skeleton__avatar"))
                        ))
                    )),
                    _cE("view", _uM("class" to "chat-skeleton__input"), _uA(
                        _cE("view", _uM("class" to "chat-skeleton__input-bar")),
                        _cE("view", _uM("class" to "chat-skeleton__dot"))
                    ))
                ), 4)
            }
        }
        ;
        /**
         * Built lazily because styles0 is a getter that creates a new map each time it is read.
         * Caching the result means the class table is processed only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Attributes passed by a parent that are not declared as props fall through to the root
         * chat-skeleton view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The prop table is empty, so the component renders the same tree whatever a parent passes
         * in, apart from attributes that fall through.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * No child components are registered, so the tree uses only view elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each corner radius is half of its size, so the shapes come out round: avatar 34
                // with radius 17 and dot 28 with radius 14 are circles, and the input bar, height
                // 36 with radius 18, is a pill. The body grows from a 0% base and fills the height
                // left between the 44-high nav and the 62-high input bar. Modifier classes
                // override the base bubble height of 40: l1 stays at 40, r1 is 36, l2 is 32 and r2
                // is 28. Widths are shares of the row (58%, 46%, 38%, 28%). Right rows use
                // flex-end, so the bubble and then the avatar sit at the right edge. Right bubbles
                // use the darker #d9dde2 instead of #e3e6ea.
                return _uM("chat-skeleton" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f6f7")), "chat-skeleton__nav" to _pS(_uM("height" to 44, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomColor" to "#eef0f3")), "chat-skeleton__nav-title" to _pS(_uM("width" to 96, "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#e3e6ea")), "chat-skeleton__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "chat-skeleton__row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "marginBottom" to 16)), "chat-skeleton__row--right" to _pS(_uM("justifyContent" to "flex-end")), "chat-skeleton__avatar" to _pS(_uM("width" to 34, "height" to 34, "borderTopLeftRadius" to 17, "borderTopRightRadius" to 17, "borderBottomRightRadius" to 17, "borderBottomLeftRadius" to 17, "backgroundColor" to "#e3e6ea")), "chat-skeleton__dot" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#e3e6ea")), "chat-skeleton__bubble" to _pS(_uM("height" to 40, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#e3e6ea", "marginLeft" to 8, "marginRight" to 8)), "chat-skeleton__bubble--l1" to _pS(_uM("width" to "58%")), "chat-skeleton__bubble--l2" to _pS(_uM("width" to "38%", "height" to 32)), "chat-skeleton__bubble--r1" to _pS(_uM("width" to "46%", "height" to 36, "backgroundColor" to "#d9dde2")), "chat-skeleton__bubble--r2" to _pS(_uM("width" to "28%", "height" to 28, "backgroundColor" to "#d9dde2")), "chat-skeleton__input" to _pS(_uM("height" to 62, "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16)), "chat-skeleton__input-bar" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "#e3e6ea", "marginRight" to 10)))
            }
    }
}
