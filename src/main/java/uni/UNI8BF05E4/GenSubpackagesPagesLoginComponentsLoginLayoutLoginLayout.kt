/*
 * Builds the shared page shell for the login screens: a safety zone, a language switcher, a header
 * with logo and title, a default slot for the form, and a footer line. The component reads its
 * four optional props through the `$props` delegate. `setup` wraps them in computed values and
 * returns a render function that reads those values, so the header updates when the parent changes
 * a prop. The companion also holds the component options: a style table that is built once on
 * first use, the prop declarations and the list of props that need casting.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Component instance class; each prop is a property that implements `LoginLayoutProps` and stores
 * its value in the runtime's `$props` map, not in a field.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout : VueComponent, LoginLayoutProps {
    /**
     * The framework creates the instance and passes in its internal instance. Nothing else is set
     * up here, because all per-instance logic runs in `setup`.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Reads the current value the parent passed, or null when the parent passed none; the same
     * holds for the three props below.
     */
    override var title: String? by `$props`
    override var logo: String? by `$props`
    override var showNavBar: Boolean? by `$props`
    override var showBack: Boolean? by `$props`
    companion object {
        /**
         * Runs once per component instance. It must run while that instance is current, because it
         * asks the runtime for it. What it returns is the render function, not a virtual node.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
        var setup: (props: GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout) -> Any? = fun(props: GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout): Any? {
            // The `!!` throws if `setup` is invoked when no component instance is current.
            val __ins = getCurrentInstance()!!
            // The proxy is this same component class. It is kept only so the render function can
            // reach `$slots`.
            val ctx = __ins.proxy as GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout
            val renderCache = __ins.renderCache
            val t = useI18n().t
            // Looks up a key with no interpolation parameters and an empty default, then casts the
            // result to String; the header uses it only for the logo's alt text.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "") as String
            }
            // Turns a missing title into an empty string so the title view never gets null text,
            // e.g. title = null gives "", and title = "Sign in" gives "Sign in".
            val titleValue = computed(fun(): String {
                if (props.title != null) {
                    return props.title!!
                }
                return ""
            }
            )
            // Falls back to the bundled logo when no logo is given
            val logoSrc = computed(fun(): String {
                // Both null and an empty string fall back: logo = "" gives "/static/logo.png",
                // while logo = "/img/a.png" is used as given.
                if (props.logo != null && props.logo!!.length > 0) {
                    return props.logo!!
                }
                return "/static/logo.png"
            }
            )
            // A Boolean? prop counts only when it is exactly true, so null (not passed) and false
            // both give false.
            val hasNavBar = computed(fun(): Boolean {
                return props.showNavBar == true
            }
            )
            // Same rule as above: only an explicit true gives true.
            val showBack = computed(fun(): Boolean {
                return props.showBack == true
            }
            )
            // Called on every render. It reads `logoSrc.value` and `titleValue.value` here rather
            // than in `setup`, so the computed values are tracked and a prop change triggers a
            // re-render.
            return fun(): Any? {
                // Looks up the component registered as "safety-zone", with the generated class
                // supplied as the fallback.
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                // Child order sets the visual stacking: safety zone first, then the language
                // switcher and the header, then the slotted form, then the footer outside the
                // content area.
                return _cE("view", _uM("class" to "container page-container"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "content-weixin"), _uA(
                        _cV(unref(GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcherClass)),
                        _cE("view", _uM("class" to "header-content"), _uA(
                            _cE("image", _uM("class" to "icon", "src" to logoSrc.value, "mode" to "aspectFill", "alt" to translate("Mobile.Common.appLogoAlt")), null, 8, _uA(
                                "src",
                                "alt"
                            )),
                            _cE("view", _uM("class" to "title"), _tD(titleValue.value), 1)
                        )),
                        _cE("view", _uM("class" to "form-content", "style" to _nS(_uM("background-color" to "transparent", "width" to "100%"))), _uA(
                            _cE("view", _uM("class" to "form-content-body", "style" to _nS(_uM("background-color" to "transparent", "width" to "100%"))), _uA(
                                renderSlot(ctx.`$slots`, "default")
                            ), 4)
                        ), 4)
                    )),
                    _cE("view", _uM("class" to "powered-footer"), _uA(
                        _cE("text", _uM("class" to "powered-footer-text"), "Powered by Examplesoft")
                    ))
                ))
            }
        }
        /**
         * Merged on first access and cached afterwards. Each instance shares this one map, while
         * `styles0` builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Nested rules are keyed by class and then by ancestor selector, so "icon" styles apply
         * only inside `.container .content-weixin .header-content`. The header is positioned
         * absolutely at the top of the content area, and the form box uses auto top and bottom
         * margins to centre itself vertically.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM(
                        "width" to "100%",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "height" to "100%",
                        "backgroundColor" to "#ffffff"
                    )),
                    "content-weixin" to _uM(
                        ".container " to _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "minHeight" to 0,
                            "display" to "flex",
                            "flexDirection" to "column",
                            "position" to "relative",
                            "overflow" to "hidden",
                            "paddingTop" to 0,
                            "paddingRight" to "48rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "48rpx"
                        )
                    ),
                    "header-content" to _uM(
                        ".container .content-weixin " to _uM(
                            "position" to "absolute",
                            "left" to "52rpx",
                            "top" to 0,
                            "right" to "32rpx",
                            "display" to "flex",
                            "flexDirection" to "row",
                            "justifyContent" to "flex-start",
                            "alignItems" to "center",
                            "height" to "152rpx"
                        )
                    ),
                    "icon" to _uM(
                        ".container .content-weixin .header-content " to _uM(
                            "width" to "64rpx",
                            "height" to "64rpx",
                            "borderTopLeftRadius" to "16rpx",
                            "borderTopRightRadius" to "16rpx",
                            "borderBottomRightRadius" to "16rpx",
                            "borderBottomLeftRadius" to "16rpx"
                        )
                    ),
                    "title" to _uM(
                        ".container .content-weixin .header-content " to _uM(
                            "marginLeft" to "20rpx",
                            "fontWeight" to 600,
                            "fontSize" to "30rpx",
                            "lineHeight" to "48rpx",
                            "letterSpacing" to "0rpx",
                            "color" to "#111111"
                        )
                    ),
                    "form-content" to _uM(
                        ".container .content-weixin " to _uM(
                            "position" to "relative",
                            "flexShrink" to 0,
                            "marginTop" to "auto",
                            "marginBottom" to "auto",
                            "width" to "100%",
                            "paddingTop" to "40rpx",
                            "paddingRight" to 0,
                            "paddingBottom" to "28rpx",
                            "paddingLeft" to 0,
                            "borderTopLeftRadius" to 0,
                            "borderTopRightRadius" to 0,
                            "borderBottomRightRadius" to 0,
                            "borderBottomLeftRadius" to 0,
                            "overflow" to "hidden"
                        )
                    ),
                    "form-content-body" to _uM(
                        ".container .content-weixin " to _uM(
                            "position" to "relative",
                            "width" to "100%"
                        )
                    ),
                    "powered-footer" to _uM(
                        ".container " to _uM(
                            "display" to "flex",
                            "flexDirection" to "row",
                            "justifyContent" to "center",
                            "alignItems" to "center"
                        )
                    ),
                    "powered-footer-text" to _uM(
                        ".container .powered-footer " to _uM(
                            "color" to "#888888",
                            "fontSize" to "22rpx",
                            "letterSpacing" to "2rpx",
                            "marginBottom" to "env(safe-area-inset-bottom)"
                        )
                    )
                ) as Map<String, Map<String, Map<String, Any>>>
            }
        /**
         * Attributes the parent passes that are not declared props are applied to this component's
         * root view.
         */
        var inheritAttrs = true
        /**
         * The component injects nothing and declares no events.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All four props are optional. Title and logo take strings, and showNavBar and showBack
         * take booleans.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false), "logo" to _uM("type" to "String", "required" to false), "showNavBar" to _uM("type" to "Boolean", "required" to false), "showBack" to _uM("type" to "Boolean", "required" to false)))
        /**
         * Only the two Boolean props are listed, so the runtime casts their incoming values to
         * booleans; the String props are left as they come.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showNavBar",
            "showBack"
        )
        /**
         * No local component registrations. The safety zone is resolved by name in the render
         * function, and the language switcher class is used directly.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
