/*
 * Renders a page navigation bar as a uni-app Vue component: an optional safety zone, a left area
 * with a back button and a "left" slot, a centre with an optional round icon and a translated
 * title, and a "right" slot. The static setup function runs once per instance. It builds computed
 * values and a watched icon state, then returns the render function, which reads props through the
 * proxy on every render. The icon URL is resolved asynchronously, and a shared sequence counter,
 * bumped by both the watcher and the image error handler, lets only the latest request write its
 * result. A back press either emits "back" to the parent or aborts the chat service and leaves the
 * page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.includes
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toLowerCase

/**
 * The framework creates instances from the internal instance. Props are read through the delegated
 * fields below, and all behaviour lives in the companion's setup.
 */
open class GenComponentsCustomNavBarCustomNavBar : VueComponent {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)

    /**
     * Every prop is nullable because none declares a default. Boolean props are tested with ==
     * true or isTrue, so an absent value behaves as false.
     */
    open var title: String? by `$props`
    open var icon: String? by `$props`
    open var showBack: Boolean? by `$props`
    open var className: String? by `$props`
    open var hasSafetyZone: Boolean? by `$props`
    open var transparentBackground: Boolean? by `$props`
    open var backgroundColor: String? by `$props`
    open var interceptBack: Boolean? by `$props`
    open var leftWide: Boolean? by `$props`
    /**
     * Only the value "left" is checked. Any other value, including null, keeps the centred title
     * box and the 180rpx minimum width on the left box.
     */
    open var titleAlign: String? by `$props`
    /**
     * When true, this adds the "layout-fixed" class to the outer layout element.
     */
    open var fixed: Boolean? by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsCustomNavBarCustomNavBar) -> Any? = fun(__props: GenComponentsCustomNavBarCustomNavBar): Any? {
            // getCurrentInstance is only non-null while setup is running, so the !! throws if this
            // function is called at any other time.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsCustomNavBarCustomNavBar
            val `$cache` = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The local t helper only fixes the parameter set and the third argument; the lookup
            // itself is done by the shared t function.
            val i18nParams = emptyI18nParams()
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, i18nParams, "")
            }
            // 标题经 translateText 国际化
            val translatedTitle = computed(fun(): String {
                // A null title is passed as an empty string, so translatedTitle is never null and
                // the title text node always renders, possibly empty.
                return translateText(
                    if (props.title != null) {
                        props.title as String
                    } else {
                        ""
                    }
                )
            }
            )
            // transparentBackground set to true wins over backgroundColor. Otherwise
            // backgroundColor is passed through as is and may be null.
            val menuPillStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to (if (props.transparentBackground == true) {
                    "transparent"
                } else {
                    props.backgroundColor
                }
                ))
            }
            )
            // The same value is passed as both the width and the height to resolveDisplayImageUrl
            // for the icon.
            val safetyZoneHeight: Number = 68
            // Holds the URL the image element shows. An empty string means nothing is rendered
            // inside the logo circle.
            val resolvedIcon = ref("")
            // 递增序号，用于丢弃过期的异步图标解析结果
            var resolveSeq: Number = 0
            fun gen_needsIconResolve_fn(raw: String): Boolean {
                if (isAuthProtectedFileUrl(raw)) {
                    return true
                }
                val lower = raw.toLowerCase()
                if (lower.startsWith("data:image/svg")) {
                    return false
                }
                return lower.endsWith(".svg") || lower.includes(".svg?")
            }
            val needsIconResolve = ::gen_needsIconResolve_fn
            // With interceptBack true, it only emits "back" and leaves navigation and the chat
            // service to the parent.
            val handleBack = fun() {
                if (props.interceptBack == true) {
                    emit("back")
                    return
                }
                // abort is called before navigating, on both the navigate-back and the relaunch
                // paths.
                getChatService().abort()
                val pages = getCurrentPages()
                // The page stack includes the current page, so a length above one means there is a
                // previous page to return to.
                if (pages.length > 1) {
                    navigateBack(NavigateBackOptions(delta = 1))
                } else {
                    // 没有上一页时回到消息页
                    reLaunch(ReLaunchOptions(url = "/pages/message/message"))
                }
            }
            // Handles an image load failure. When nothing is shown it does nothing. Otherwise it
            // bumps resolveSeq so a pending resolution cannot replace the fallback, then shows
            // default__7.
            val onErr = fun() {
                if (resolvedIcon.value.length == 0) {
                    return
                }
                resolveSeq++
                resolvedIcon.value = default__7
            }
            // With immediate set, the callback runs once during setup with the initial icon, and
            // again each time the icon prop changes.
            watch(fun(): String? {
                return props.icon
            }, fun(src: String?) {
                // A null or empty icon falls back to default__7, so raw is never empty.
                val raw = if (src == null || src == "") default__7 else src
                // Icons that need no resolution, such as a plain PNG URL, are shown right away.
                // SVG or auth-protected URLs clear the previous image until their resolution
                // finishes.
                resolvedIcon.value = if (!needsIconResolve(raw)) raw else ""
                // Incrementing before capturing gives this request its own number. onErr and later
                // watcher runs invalidate it by incrementing again.
                resolveSeq++
                val seq = resolveSeq
                // Resolution runs for every icon, including ones already shown, and its result
                // replaces the raw value. For example, if the icon changes to A then B, they get
                // seq 1 and 2. If A resolves last, 1 no longer equals resolveSeq 2 and its URL is
                // dropped. A rejected promise has no handler here, so resolvedIcon keeps its
                // current value.
                resolveDisplayImageUrl(raw, safetyZoneHeight, safetyZoneHeight).then(fun(u: String) {
                    if (numberEquals(seq, resolveSeq)) {
                        resolvedIcon.value = u
                    }
                }
                )
            }
            , WatchOptions(immediate = true))
            // Runs on each reactive change. It re-resolves the two child components and rebuilds
            // the whole tree from props, resolvedIcon, translatedTitle and menuPillStyle.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The outer layout combines the "layout" class with className and the optional
                // fixed class, and takes its background from menuPillStyle.
                return _cE("view", _uM("class" to "nav-root"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "layout",
                        _uA(
                            _ctx.className ?: "",
                            if (_ctx.fixed == true) {
                                "layout-fixed"
                            } else {
                                ""
                            }
                        )
                    )), "style" to _nS(menuPillStyle.value)), _uA(
                        if (isTrue(_ctx.hasSafetyZone)) {
                            // The keyed node, together with the "v-if" comment placeholder in the
                            // else branch, keeps sibling positions stable when the condition
                            // flips.
                            _cV(_component_safety_zone, _uM("key" to 0))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to _nC(_uA(
                            "nav-bar",
                            if (_ctx.leftWide == true) {
                                "nav-bar-left-wide"
                            } else {
                                ""
                            }
                        ))), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "left-box",
                                if (_ctx.titleAlign == "left") {
                                    "left-box-compact"
                                } else {
                                    ""
                                }
                            ))), _uA(
                                _cE("view", _uM("class" to "menu-btn"), _uA(
                                    // 左侧：返回按钮与 left 插槽
                                    if (isTrue(_ctx.showBack)) {
                                        // Tapping the back button calls handleBack. The "left"
                                        // slot renders after it whether or not the button is
                                        // shown.
                                        _cE("view", _uM("key" to 0, "class" to "back-btn", "onClick" to handleBack), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "44"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    renderSlot(_ctx.`$slots`, "left")
                                ))
                            ), 2),
                            // 中间：Logo + 标题
                            _cE("view", _uM("class" to "logo-wrap"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "title-box",
                                    if (_ctx.titleAlign == "left") {
                                        "title-box-left"
                                    } else {
                                        ""
                                    }
                                ))), _uA(
                                    if (isTrue(_ctx.icon != null && _ctx.icon != "")) {
                                        _cE("view", _uM("key" to 0, "class" to "logo"), _uA(
                                            if (resolvedIcon.value.length > 0) {
                                                // Keying the image by its URL creates a new element
                                                // whenever the URL changes. The alt text prefers the
                                                // translated title and falls back to a translated
                                                // generic label. The listed "src" and "alt" are the
                                                // props patched as dynamic.
                                                _cE("image", _uM("key" to resolvedIcon.value, "class" to "image", "src" to resolvedIcon.value, "mode" to "aspectFill", "alt" to (if (translatedTitle.value != null && translatedTitle.value != "") {
                                                    translatedTitle.value
                                                } else {
                                                    t("Mobile.Common.agentIconAlt")
                                                }), "onError" to onErr), null, 40, _uA(
                                                    "src",
                                                    "alt"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "title text-ellipsis",
                                        if (_ctx.icon != null && _ctx.icon != "") {
                                            "title-exist-icon"
                                        } else {
                                            "title-no-icon"
                                        }
                                    ))), _tD(translatedTitle.value), 3)
                                ), 2)
                            )),
                            // 右侧：right 插槽
                            _cE("view", _uM("class" to "right-box"), _uA(
                                renderSlot(_ctx.`$slots`, "right")
                            ))
                        ), 2)
                    ), 6)
                ))
            }
        }
        /**
         * Built once, on first access, by normalising styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. Keys are class names mapped to the ancestor
         * selector they apply under. With nav-bar-left-wide, the centre logo-wrap gets display
         * none and the left box grows to fill the bar.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("nav-root" to _pS(_uM("flexShrink" to 0)), "nav-bar" to _uM(".layout " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "104rpx", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "boxSizing" to "border-box")), "left-box" to _uM(".layout .nav-bar " to _uM("minWidth" to "180rpx", "alignItems" to "flex-start"), ".layout .nav-bar .left-box-compact" to _uM("minWidth" to 0), ".layout .nav-bar.nav-bar-left-wide " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "menu-btn" to _uM(".layout .nav-bar .left-box " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "minWidth" to 0)), "back-btn" to _uM(".layout .nav-bar .left-box .menu-btn " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "minWidth" to "96rpx", "height" to "96rpx", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx", "marginLeft" to "-16rpx")), "iconfont" to _uM(".layout .nav-bar .left-box .menu-btn .icon-a-Chevronleft" to _uM("marginRight" to "20rpx")), "logo-wrap" to _uM(".layout .nav-bar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "overflow" to "hidden"), ".layout .nav-bar.nav-bar-left-wide " to _uM("display" to "none")), "title-box" to _uM(".layout .nav-bar .logo-wrap " to _uM("width" to "100%", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "minWidth" to 0, "overflow" to "hidden"), ".layout .nav-bar .logo-wrap .title-box-left" to _uM("justifyContent" to "flex-start")), "title" to _uM(".layout .nav-bar .logo-wrap .title-box.title-box-left " to _uM("textAlign" to "left"), ".layout .nav-bar .logo-wrap .title-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "32rpx", "fontWeight" to 600, "lineHeight" to "48rpx", "color" to "#15171f", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "logo" to _uM(".layout .nav-bar .logo-wrap .title-box " to _uM("marginRight" to "12rpx", "width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "overflow" to "hidden", "position" to "relative", "flexShrink" to 0)), "image" to _uM(".layout .nav-bar .logo-wrap .title-box .logo " to _uM("position" to "absolute", "left" to "-3%", "top" to "-3%", "width" to "106%", "height" to "106%")), "title-exist-icon" to _uM(".layout .nav-bar .logo-wrap .title-box " to _uM("textAlign" to "left")), "title-no-icon" to _uM(".layout .nav-bar .logo-wrap .title-box " to _uM("textAlign" to "center")), "right-box" to _uM(".layout .nav-bar " to _uM("minWidth" to "180rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "alignContent" to "flex-end")))
            }
        /**
         * Attributes not declared as props fall through to the root "nav-root" element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Runtime prop declarations matching the delegated fields. None gives a default or marks a
         * prop as required.
         */
        var props = _nP(_uM("title" to _uM("type" to "String"), "icon" to _uM("type" to "String"), "showBack" to _uM("type" to "Boolean"), "className" to _uM("type" to "String"), "hasSafetyZone" to _uM("type" to "Boolean"), "transparentBackground" to _uM("type" to "Boolean"), "backgroundColor" to _uM("type" to "String"), "interceptBack" to _uM("type" to "Boolean"), "leftWide" to _uM("type" to "Boolean"), "titleAlign" to _uM("type" to "String"), "fixed" to _uM("type" to "Boolean")))
        /**
         * Lists exactly the six Boolean props, the ones whose raw values are cast to Boolean.
         */
        var propsNeedCastKeys = _uA(
            "showBack",
            "hasSafetyZone",
            "transparentBackground",
            "interceptBack",
            "leftWide",
            "fixed"
        )
        /**
         * Declares the single "back" event, which handleBack emits when interceptBack is true.
         */
        var emits: Map<String, Any?> = _uM("back" to null)
        /**
         * Empty because the child components are resolved inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
