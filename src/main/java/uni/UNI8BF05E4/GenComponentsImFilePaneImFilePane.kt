/*
 * Renders a vertically scrolling list of file rows, with a placeholder when the list is empty and
 * a status footer under the rows when it is not. All data comes from the parent through five
 * required props: files, loading, error, hasMore and autoStopped. The component never fetches or
 * changes that data. Every user action becomes an emitted event: reaching the bottom or tapping a
 * retry element emits "loadolder"; row, preview and download taps emit with the tapped GfFile;
 * image thumbnails pass their resolution back through "resolved". The parent must update the props
 * in response for the view to change.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Vue component whose props are read through delegates on `$props`, so each getter returns the
 * current value the parent passed in. Nothing in this class writes them.
 */
open class GenComponentsImFilePaneImFilePane : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each entry becomes one row. The entry's key is used as the row's list key, and its kind
     * picks the icon and whether a preview button appears.
     */
    var files: UTSArray<GfFile> by `$props`
    var loading: Boolean by `$props`
    var error: Boolean by `$props`
    var hasMore: Boolean by `$props`
    /**
     * When set, the empty placeholder or footer shows the auto-stopped text and becomes tappable.
     * A tap emits "loadolder", which leaves any decision to resume to the parent.
     */
    var autoStopped: Boolean by `$props`
    companion object {
        /**
         * Builds the helper closures once per instance and returns the render function. The
         * helpers capture __ins, so their emits always go from this component instance.
         */
        var setup: (__props: GenComponentsImFilePaneImFilePane) -> Any? = fun(__props: GenComponentsImFilePaneImFilePane): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsImFilePaneImFilePane
            val _cache = __ins.renderCache
            // Looks up a translation key with no interpolation parameters and an empty fallback
            // argument.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Image, video and audio files never get a preview button, whatever their URL is. For
            // any other kind, gfCanPreviewUrl on the URL decides. For example, kind "image" gives
            // false even when the URL itself could be previewed.
            fun canPreview(file: GfFile): Boolean {
                return when (file.kind) {
                    "image", "video", "audio" -> false
                    else -> gfCanPreviewUrl(file.url)
                }
            }
            // Five triggers share this emit: reaching the scroll bottom, the error and
            // auto-stopped placeholders, and the error and auto-stopped footers. It carries no
            // payload.
            fun emitLoadOlder() {
                __ins.emit("loadolder")
            }
            // Fired by tapping anywhere on a row outside the preview and download buttons. It
            // passes the row's GfFile.
            fun emitRowTap(file: GfFile) {
                __ins.emit("rowtap", file)
            }
            fun emitPreview(file: GfFile) {
                __ins.emit("preview", file)
            }
            fun emitDownload(file: GfFile) {
                __ins.emit("download", file)
            }
            // Forwards both arguments from the thumbnail child's "resolved" event unchanged, in
            // the same order.
            fun onThumbResolved(key: String, url: String) {
                __ins.emit("resolved", key, url)
            }
            return fun(): Any? {
                // The three child components are resolved on every render, before the tree that
                // uses them is built.
                val _component_im_file_thumb = resolveEasyComponent("im-file-thumb", GenComponentsImFileThumbImFileThumbClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_file_type_icon = resolveEasyComponent("file-type-icon", GenComponentsFileTypeIconFileTypeIconClass)
                // onScrolltolower emits "loadolder" no matter what loading, error, hasMore or
                // autoStopped hold. The parent has to ignore requests it cannot serve, such as a
                // second request while a load is still running.
                return _cE("scroll-view", _uM("class" to "ifp-scroll", "direction" to "vertical", "show-scrollbar" to false, "onScrolltolower" to ::emitLoadOlder), _uA(
                    _cE("view", _uM("class" to "ifp-list"), _uA<Any>(
                        if (isTrue(numberEquals(_ctx.files.length, 0) && _ctx.loading)) {
                            _cE("view", _uM("key" to 0, "class" to "ifp-state"), _uA<Any>(
                                _cE("text", _uM("class" to "ifp-state__text"), _tD(t("Mobile.Message.filesLoadingFirst")), 1)
                            ))
                        } else {
                            // This branch is reached only when loading is false. The failed-load
                            // text acts as a retry button.
                            if (isTrue(numberEquals(_ctx.files.length, 0) && _ctx.error)) {
                                _cE("view", _uM("key" to 1, "class" to "ifp-state", "onClick" to ::emitLoadOlder), _uA<Any>(
                                    _cE("text", _uM("class" to "ifp-state__text"), _tD(t("Mobile.Message.loadFailed")), 1)
                                ))
                            } else {
                                // Reached only when loading and error are both false. Tapping asks
                                // the parent to load again.
                                if (isTrue(numberEquals(_ctx.files.length, 0) && _ctx.autoStopped)) {
                                    _cE("view", _uM("key" to 2, "class" to "ifp-state", "onClick" to ::emitLoadOlder), _uA<Any>(
                                        _cE("text", _uM("class" to "ifp-state__text"), _tD(t("Mobile.Message.filesAutoStopped")), 1)
                                    ))
                                } else {
                                    // Shown only when the list is empty and all three flags are
                                    // false.
                                    if (numberEquals(_ctx.files.length, 0)) {
                                        _cE("view", _uM("key" to 3, "class" to "ifp-state"), _uA<Any>(
                                            _cE("text", _uM("class" to "ifp-state__text"), _tD(t("Mobile.Message.filesEmpty")), 1)
                                        ))
                                    } else {
                                        // With at least one file, the rows are rendered first and
                                        // then at most one footer. The footer reflects the state
                                        // of loading older pages.
                                        _cE(Fragment, _uM("key" to 4), _uA<VNode>(
                                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.files, fun(file, _, _, _): Any {
                                                // Tapping the row emits "rowtap". The preview and
                                                // download buttons inside it use the "stop"
                                                // modifier, so their taps do not also emit "rowtap".
                                                return _cE("view", _uM("key" to file.key, "class" to "ifp-row", "hover-class" to "ifp-row--active", "onClick" to fun() {
                                                    emitRowTap(file)
                                                }), _uA<Any>(
                                                    _cE("view", _uM("class" to _nC(_uA(
                                                        "ifp-icon",
                                                        if (file.kind == "video") "ifp-icon--video" else ""
                                                    ))), _uA<Any>(
                                                        if (file.kind == "image") {
                                                            // Image rows show a thumbnail from im-file-thumb
                                                            // instead of a static icon. Its onResolved is wired
                                                            // to onThumbResolved, which re-emits "resolved"
                                                            // upward.
                                                            _cV(_component_im_file_thumb, _uM("key" to 0, "url" to file.url, "onResolved" to ::onThumbResolved), null, 8, _uA(
                                                                "url"
                                                            ))
                                                        } else {
                                                            // Video rows show a static play image over the dark
                                                            // ifp-icon--video background, not a frame from the
                                                            // video.
                                                            if (file.kind == "video") {
                                                                _cE("image", _uM("key" to 1, "class" to "ifp-icon__play", "src" to "/static/images/icon-video-play.png", "mode" to "aspectFit"))
                                                            } else {
                                                                // Audio rows show a fixed voice icon. Every kind not
                                                                // matched above falls through to file-type-icon,
                                                                // which receives the file name and URL.
                                                                if (file.kind == "audio") {
                                                                    _cV(_component_svg_icon, _uM("key" to 2, "name" to "icon-voice", "size" to "20", "unit" to "px", "color" to "#5147ff"))
                                                                } else {
                                                                    _cV(_component_file_type_icon, _uM("key" to 3, "file-name" to file.fileName, "url" to file.url, "size" to 24, "unit" to "px"), null, 8, _uA(
                                                                        "file-name",
                                                                        "url"
                                                                    ))
                                                                }
                                                            }
                                                        }
                                                    ), 2),
                                                    _cE("view", _uM("class" to "ifp-col"), _uA<VNode>(
                                                        _cE("text", _uM("class" to "ifp-name text-ellipsis-2"), _tD(if (file.fileName.length > 0) {
                                                            // When fileName is empty the URL is shown as the
                                                            // title, so a row is blank only if both are empty.
                                                            file.fileName
                                                        } else {
                                                            file.url
                                                        }), 1),
                                                        _cE("view", _uM("class" to "ifp-meta"), _uA<Any>(
                                                            _cE("text", _uM("class" to "ifp-meta__sub text-ellipsis"), _tD(file.subText), 1),
                                                            if (file.timeText.length > 0) {
                                                                // The time text appears only when it is non-empty.
                                                                // Otherwise a v-if comment node takes its slot, and
                                                                // ifp-meta__sub grows into the freed width.
                                                                _cE("text", _uM("key" to 0, "class" to "ifp-meta__time"), _tD(file.timeText), 1)
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ))
                                                    )),
                                                    if (isTrue(canPreview(file))) {
                                                        // Shown only when canPreview is true. The "stop"
                                                        // modifier keeps the tap from also emitting
                                                        // "rowtap".
                                                        _cE("view", _uM("key" to 0, "class" to "ifp-pv", "hover-class" to "ifp-pv--active", "onClick" to withModifiers(fun() {
                                                            emitPreview(file)
                                                        }, _uA<String>("stop"))), _uA<Any>(
                                                            _cE("text", _uM("class" to "ifp-pv__text"), _tD(t("Mobile.Message.filesPreview")), 1)
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("view", _uM("class" to "ifp-dl", "hover-class" to "ifp-dl--active", "onClick" to withModifiers(fun() {
                                                        // The download button is rendered on every row
                                                        // regardless of kind, and it also stops the tap from
                                                        // reaching the row.
                                                        emitDownload(file)
                                                    }, _uA<String>("stop"))), _uA<Any>(
                                                        _cE("text", _uM("class" to "ifp-dl__text"), _tD(t("Mobile.Terminal.download")), 1)
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }), 128),
                                            if (isTrue(!_ctx.loading && _ctx.error)) {
                                                // The footer is checked in a fixed order: error, but
                                                // only when not loading, then loading, then
                                                // autoStopped, then no more pages. For example,
                                                // loading and error both true shows the loading-more
                                                // text, because the error branch needs loading to be
                                                // false.
                                                _cE("view", _uM("key" to 0, "class" to "ifp-foot", "hover-class" to "ifp-foot--active", "onClick" to ::emitLoadOlder), _uA<Any>(
                                                    _cE("text", _uM("class" to "ifp-foot__text"), _tD(t("Mobile.Message.filesLoadOlderFailed")), 1)
                                                ))
                                            } else {
                                                if (isTrue(_ctx.loading)) {
                                                    _cE("view", _uM("key" to 1, "class" to "ifp-foot"), _uA<Any>(
                                                        _cE("text", _uM("class" to "ifp-foot__text"), _tD(t("Mobile.Message.filesLoadingMore")), 1)
                                                    ))
                                                } else {
                                                    if (isTrue(_ctx.autoStopped)) {
                                                        _cE("view", _uM("key" to 2, "class" to "ifp-foot", "hover-class" to "ifp-foot--active", "onClick" to ::emitLoadOlder), _uA<Any>(
                                                            _cE("text", _uM("class" to "ifp-foot__text"), _tD(t("Mobile.Message.filesAutoStopped")), 1)
                                                        ))
                                                    } else {
                                                        // The no-more text is shown only when nothing is
                                                        // loading, erroring or auto-stopped, and hasMore is
                                                        // false.
                                                        if (isTrue(!_ctx.hasMore)) {
                                                            _cE("view", _uM("key" to 3, "class" to "ifp-foot"), _uA<Any>(
                                                                _cE("text", _uM("class" to "ifp-foot__text"), _tD(t("Mobile.Message.noMore")), 1)
                                                            ))
                                                        } else {
                                                            // When more pages exist and no flag is set, there is
                                                            // no footer. Scrolling to the bottom is then the
                                                            // only way to request the next page.
                                                            _cC("v-if", true)
                                                        }
                                                    }
                                                }
                                            }
                                        ), 64)
                                    }
                                }
                            }
                        },
                        _cE("view", _uM("class" to "ifp-tail"))
                    ))
                ), 32)
            }
        }
        /**
         * Attributes the parent passes that are not declared props fall through to this
         * component's root element.
         */
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * All five props are required. files is declared as Array; loading, error, hasMore and
         * autoStopped are declared as Boolean.
         */
        var props = _nP(_uM("files" to _uM("type" to "Array", "required" to true), "loading" to _uM("type" to "Boolean", "required" to true), "error" to _uM("type" to "Boolean", "required" to true), "hasMore" to _uM("type" to "Boolean", "required" to true), "autoStopped" to _uM("type" to "Boolean", "required" to true)))
        /**
         * Lists the four Boolean props; files is not in this list.
         */
        var propsNeedCastKeys = _uA(
            "loading",
            "error",
            "hasMore",
            "autoStopped"
        )
        /**
         * Declares the five events. rowtap, preview and download carry one GfFile. resolved
         * carries the two strings from the thumbnail. loadolder carries nothing.
         */
        var emits: Map<String, Any?> = _uM("rowtap" to null, "preview" to null, "download" to null, "loadolder" to null, "resolved" to null)
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Built once, on first access, from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // ifp-col uses flexBasis 0% and minWidth 0 so long names can shrink and hit the
                // ellipsis classes instead of pushing the buttons off the row. ifp-tail adds 20
                // units of empty space after the last element. ifp-pv has marginRight 8 to
                // separate it from the download button.
                return _uM("ifp-scroll" to _pS(_uM("height" to "100%")), "ifp-list" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "ifp-state" to _pS(_uM("paddingTop" to 100, "paddingRight" to 24, "paddingBottom" to 100, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "ifp-state__text" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#9a98a5")), "ifp-foot" to _pS(_uM("paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "ifp-foot--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "ifp-foot__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#9a98a5", "textAlign" to "center")), "ifp-row" to _pS(_uM("marginBottom" to 8, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ifp-row--active" to _pS(_uM("backgroundColor" to "#f7f6fb")), "ifp-icon" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "rgba(81,71,255,0.08)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "overflow" to "hidden")), "ifp-icon--video" to _pS(_uM("backgroundColor" to "#22212a")), "ifp-icon__play" to _pS(_uM("width" to 18, "height" to 18)), "ifp-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to 10, "marginRight" to 4, "display" to "flex", "flexDirection" to "column")), "ifp-name" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#22212a")), "ifp-meta" to _pS(_uM("marginTop" to 2, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ifp-meta__sub" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to 11, "lineHeight" to "16px", "color" to "#9a98a5")), "ifp-meta__time" to _pS(_uM("flexShrink" to 0, "marginLeft" to 8, "fontSize" to 11, "lineHeight" to "16px", "color" to "#9a98a5")), "ifp-pv" to _pS(_uM("flexShrink" to 0, "marginRight" to 8, "paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.4)", "borderRightColor" to "rgba(81,71,255,0.4)", "borderBottomColor" to "rgba(81,71,255,0.4)", "borderLeftColor" to "rgba(81,71,255,0.4)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ifp-pv--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.08)")), "ifp-pv__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "17px", "fontWeight" to 600, "color" to "#5147ff")), "ifp-dl" to _pS(_uM("flexShrink" to 0, "paddingTop" to 6, "paddingRight" to 13, "paddingBottom" to 6, "paddingLeft" to 13, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "backgroundColor" to "rgba(81,71,255,0.1)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ifp-dl--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.2)")), "ifp-dl__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "17px", "fontWeight" to 600, "color" to "#5147ff")), "ifp-tail" to _pS(_uM("height" to 20)))
            }
    }
}
