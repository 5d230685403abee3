/*
 * Renders a tappable card showing a cover image (or a localized "no preview" text), a name, a user
 * count, a collect star with its count, an avatar, a user name and a formatted creation date. The
 * companion `setup` reads the props, builds a computed date string and a reactive avatar source,
 * then returns a render function that reads them. The avatar URL is resolved asynchronously, and a
 * request counter shared by the resolve callback, the prop watcher and the image error handler
 * keeps stale results from overwriting newer ones. Tapping the card emits "click", while tapping
 * the star emits only "collect". Styles are kept in a lazily built map keyed by class name and
 * then by ancestor selector.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.padStart

/**
 * Every prop field is delegated to `$props`, so reading a field always returns the value the
 * parent currently passes.
 */
open class GenComponentsPageCardPageCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var coverImg: String by `$props`
    open var name: String by `$props`
    open var avatar: String by `$props`
    open var userName: String? by `$props`
    open var created: String? by `$props`
    /**
     * Optional counts; the render falls back to 0 when null.
     */
    open var collectCount: Number? by `$props`
    open var userCount: Number? by `$props`
    /**
     * Null and false are treated the same by the render; only true shows the filled star.
     */
    open var collect: Boolean? by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function that the instance calls on each
         * re-render.
         */
        var setup = fun(__props: GenComponentsPageCardPageCard): Any {
            val __ins = getCurrentInstance()!!
            var __temp = __ins.proxy!!
            val _ctx = __temp as GenComponentsPageCardPageCard
            val _cache = __ins.renderCache
            // Forwards to the instance's emit, so only the names declared in `emits` ("click",
            // "collect") are used here.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val i18nParams = emptyI18nParams()
            // Every key in this component is looked up with the same empty params and an empty
            // string as the last argument.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, i18nParams, "")
            }
            val createdText = computed<String>(fun(): String {
                // A null or empty `created` yields "", and the render then leaves out the date
                // text entirely.
                if (__props.created != null && __props.created != "") {
                    val date = Date(__props.created!!)
                    val year = date.getFullYear()
                    // getMonth is zero-based, so the code adds 1 before padding; for example,
                    // index 8 becomes 9 and then "09".
                    val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
                    // Pads single-digit days, so 7 becomes "07", which keeps the output at a fixed
                    // width of YYYY-MM-DD.
                    val day = date.getDate().toString(10).padStart(2, "0")
                    return "${year.toString(10)}-${month}-${day}"
                }
                return ""
            })
            // Starts at default__4, so an avatar is shown before the first asynchronous resolve
            // finishes.
            val avatarSrc = ref(default__4)
            // Incremented per request so that only the latest resolved avatar URL is applied
            var avatarReqId: Number = 0
            val refreshAvatarUrl = fun(url: String) {
                // An empty avatar string is resolved as default__4 instead.
                val targetUrl = if (url.length <= 0) {
                    default__4
                } else {
                    url
                }
                // Each call takes a new id and captures it, so only the newest call may write
                // `avatarSrc`.
                avatarReqId++
                val currentReqId = avatarReqId
                resolveAppSvgUrl(targetUrl, 48, 48).then(fun(resolvedUrl: String){
                    // Example: prop changes trigger calls with ids 1 and 2; if call 1 resolves
                    // last, 1 ≠ 2, so its URL is dropped.
                    if (!numberEquals(currentReqId, avatarReqId)) {
                        return
                    }
                    avatarSrc.value = resolvedUrl
                })
            }
            // Called once during setup because the watcher below fires only on later changes, not
            // on the initial value.
            refreshAvatarUrl(__props.avatar)
            watch(fun(): String {
                return __props.avatar
            }, fun(newUrl: String){
                refreshAvatarUrl(newUrl)
            })
            // Bumping the id first makes any resolve still in flight fail the id check, so the
            // fallback set on the next line is not replaced.
            val onAvatarError = fun(){
                avatarReqId++
                avatarSrc.value = default__4
            }
            val onClickCard = fun(){
                emit("click")
            }
            val onCollectClick = fun(event: UniPointerEvent){
                // Without this, the tap would also bubble to the card container and emit "click"
                // alongside "collect".
                event.stopPropagation()
                emit("collect")
            }
            // Reads `avatarSrc.value` and `createdText.value` inside the render, so changes to
            // either re-render the card.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "page-card-container flex flex-col relative", "hover-class" to "page-card-container-active", "onClick" to onClickCard), _uA(
                    _cE("view", _uM("class" to "flex items-center content-center cover-image-container"), _uA(
                        if (isTrue(_ctx.coverImg != null && _ctx.coverImg != "")) {
                            // The cover image is used only when `coverImg` is non-empty; otherwise
                            // the branch with key 1 shows the localized text.
                            _cE("image", _uM("key" to 0, "class" to "image", "src" to _ctx.coverImg, "alt" to t("Mobile.Common.coverImageAlt")), null, 8, _uA(
                                "src",
                                "alt"
                            ))
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "no-screenshot"), _tD(
                                t("Mobile.PageCard.noPreviewImage")
                            ), 1 /* TEXT */)
                        }
                    )),
                    _cE("view", _uM("class" to "flex flex-col card-content"), _uA(
                        _cE("view", _uM("class" to "flex flex-row items-center agent-info-box"), _uA(
                            _cE("view", _uM("class" to "flex-1 agent-name text-ellipsis"), _tD(_ctx.name), 1 /* TEXT */),
                            _cE("view", _uM("class" to "stat-item"), _uA(
                                _cE("image", _uM("src" to unref(default__9), "class" to "stat-icon", "alt" to ""), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "stat-value"), _tD(_ctx.userCount ?: 0), 1 /* TEXT */)
                            )),
                            _cE("view", _uM("class" to "stat-item", "hover-class" to "stat-item-active", "onClick" to withModifiers(onCollectClick, _uA(
                                "stop",
                                "prevent"
                            ))), _uA(
                                if (_ctx.collect != true) {
                                    // The keys 0 and 1 mark the two star variants as different
                                    // branches when `collect` flips.
                                    _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Star", "customClass" to "stat-icon"))
                                } else {
                                    _cV(_component_svg_icon, _uM("key" to 1, "name" to "icon-Star-fill", "customClass" to "stat-icon"))
                                },
                                _cE("text", _uM("class" to "stat-value"), _tD(_ctx.collectCount ?: 0), 1 /* TEXT */)
                            ))
                        )),
                        _cE("view", _uM("class" to "flex flex-row items-center justify-between user-info-box"), _uA(
                            _cE("view", _uM("class" to "user-info-left flex flex-row items-center"), _uA(
                                _cE("image", _uM("class" to "avatar", "src" to avatarSrc.value, "alt" to t("Mobile.Common.avatarAlt"), "onError" to onAvatarError), null, 40, _uA(
                                    "src",
                                    "alt"
                                )),
                                _cE("text", _uM("class" to "user-name text-ellipsis"), _tD(_ctx.userName), 1 /* TEXT */)
                            )),
                            if (isTrue(createdText.value != null && createdText.value != "")) {
                                // The date text is rendered only when `createdText` produced a
                                // non-empty string, which happens only when `created` was given.
                                _cE("text", _uM("key" to 0, "class" to "created-time text-ellipsis"), _tD(createdText.value), 1 /* TEXT */)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ))
            }
        }
        /**
         * Built from `styles0` on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on every access; through the lazy `styles` above, it is read only once.
         * Each class maps to an ancestor selector and then to properties. For example, "image"
         * applies only inside ".page-card-container .cover-image-container ".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-card-container" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")), "page-card-container-active" to _pS(_uM("backgroundColor" to "rgba(12,20,102,0.04)")), "cover-image-container" to _uM(".page-card-container " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to "100%", "height" to "400rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "overflow" to "hidden", "backgroundColor" to "rgba(0,0,0,0.4)")), "image" to _uM(".page-card-container .cover-image-container " to _uM("width" to "100%", "height" to "100%")), "no-screenshot" to _uM(".page-card-container .cover-image-container " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.45)")), "agent-info-box" to _uM(".page-card-container " to _uM("paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "12rpx", "paddingLeft" to 0), ".page-card-container .card-content " to _uM("marginBottom" to "12rpx")), "agent-name" to _uM(".page-card-container .agent-info-box " to _uM("lineHeight" to "56rpx", "fontSize" to "28rpx", "color" to "#15171f", "marginRight" to "12rpx")), "stat-item" to _uM(".page-card-container .agent-info-box " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row", "paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to "8rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "12rpx", "marginRight:last-child" to 0)), "stat-icon" to _uM(".page-card-container .agent-info-box .stat-item " to _uM("marginRight" to "8rpx", "width" to "32rpx", "height" to "32rpx")), "iconfont" to _uM(".page-card-container .agent-info-box .stat-item " to _uM("marginRight" to "8rpx", "fontSize" to "32rpx", "color" to "rgba(21,23,31,0.5)")), "stat-item-active" to _uM(".page-card-container .agent-info-box " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "icon-Star-fill" to _uM(".page-card-container .agent-info-box .stat-item " to _uM("color" to "#faad14")), "stat-value" to _uM(".page-card-container .agent-info-box .stat-item " to _uM("fontSize" to "28rpx", "color" to "rgba(21,23,31,0.5)", "fontWeight" to 400)), "user-info-box" to _uM(".page-card-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%")), "user-info-left" to _uM(".page-card-container .user-info-box " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "16rpx", "overflow" to "hidden")), "avatar" to _uM(".page-card-container .user-info-box " to _uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "flexShrink" to 0, "overflow" to "hidden", "marginRight" to "12rpx")), "user-name" to _uM(".page-card-container .user-info-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "24rpx", "color" to "rgba(21,23,31,0.5)")), "created-time" to _uM(".page-card-container .user-info-box " to _uM("textAlign" to "right", "flexShrink" to 0, "fontSize" to "24rpx", "color" to "rgba(21,23,31,0.5)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events that `setup`'s emit sends: "click" from the card and "collect"
         * from the star.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "collect" to null)
        /**
         * `coverImg`, `name` and `avatar` are required; the other five are optional and show up as
         * nullable fields on the class.
         */
        var props = _nP(_uM("coverImg" to _uM("type" to "String", "required" to true), "name" to _uM("type" to "String", "required" to true), "avatar" to _uM("type" to "String", "required" to true), "userName" to _uM("type" to "String", "required" to false), "created" to _uM("type" to "String", "required" to false), "collectCount" to _uM("type" to "Number", "required" to false), "userCount" to _uM("type" to "Number", "required" to false), "collect" to _uM("type" to "Boolean", "required" to false)))
        /**
         * `collect` is the only Boolean prop and the only key listed here.
         */
        var propsNeedCastKeys = _uA(
            "collect"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
