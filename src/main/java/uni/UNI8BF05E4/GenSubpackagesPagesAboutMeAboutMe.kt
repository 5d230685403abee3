/*
 * Renders a user profile page as a uni-app x Vue page. The setup function holds reactive state for
 * the loaded user record, the dynamic code and the avatar path, and computed display strings are
 * derived from that state. It also defines handlers and returns a render function that draws a
 * user card and a group of rows. On load the page starts the dynamic-code request, calls
 * ensureLangList and sets the navigation bar title; every time the page is shown it fetches the
 * user info again. The companion object also holds the page's style table and empty maps for
 * props, emits, inject and components.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only passes the component instance and renderer to Page; all of the page's
 * behaviour lives in the companion's setup function and styles.
 */
open class GenSubpackagesPagesAboutMeAboutMe : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. The locals declared here are captured by the handlers, the
         * lifecycle hooks and the returned render function, which runs again whenever a reactive
         * value it reads changes.
         */
        var setup: (__props: GenSubpackagesPagesAboutMeAboutMe) -> Any? = fun (__props: GenSubpackagesPagesAboutMeAboutMe): Any? {
            // The non-null assertions make setup throw at once if no component instance is
            // current, instead of failing later inside a handler.
            val instance__ = getCurrentInstance()!!
            val __ins = instance__.proxy!!
            val __ins_ = (__ins as GenSubpackagesPagesAboutMeAboutMe)
            instance__.renderCache
            val i18n = useI18n()
            val t = i18n.t
            val ensureLangList = i18n.ensureLangList
            // Every label on the page goes through this helper, which passes empty parameters to t
            // and casts the result to String.
            val t__ins = fun (key: String): String {
                return t(key, emptyI18nParams(), "") as String
            }
            // A null appVersion from getAppBaseInfo is turned into an empty string. A non-empty
            // value gets a "v" prefix, so "1.2.0" becomes "v1.2.0", and an empty value stays
            // empty, leaving the version row blank. The function reads no reactive ref, so the
            // cached value is reused for the life of the page.
            val appVersion = computed<String>(fun(): String {
                val baseInfo = getAppBaseInfo(null)
                var appVersion: String? = baseInfo.appVersion
                if (appVersion == null) {
                    appVersion = ""
                }
                val versionStr = appVersion as String
                return if (versionStr.length > 0) "v" + versionStr else ""
            }
            )
            // userInfo stays null until loadUserInfo succeeds, and dynamicCode stays empty until
            // loadDynamicCode succeeds. The empty string is the "no code" state that both the
            // display and the copy handler check.
            var userInfo = ref(null as UserInfo?)
            var dynamicCode = ref("")
            // Shows an empty user name, not a placeholder, while no record is loaded.
            val userName = computed<String>(fun(): String {
                return if (userInfo.value != null) userInfo.value!!.userName else ""
            }
            )
            // Returns the "--" placeholder both when no record is loaded and when the record's
            // nickName is an empty string.
            val displayName = computed<String>(fun(): String {
                if (userInfo.value == null || userInfo.value!!.nickName.length == 0) {
                    return "--"
                }
                return userInfo.value!!.nickName
            }
            )
            // Shows "--" while the code is empty, so the row never looks blank before the first
            // successful load.
            val displayDynamicCode = computed<String>(fun(): String {
                return if (dynamicCode.value.length > 0) dynamicCode.value else "--"
            }
            )
            // Unlike the email row, the phone row has no fallback text and is blank when no record
            // is loaded.
            val displayPhone = computed<String>(fun(): String {
                return if (userInfo.value != null) userInfo.value!!.phone else ""
            }
            )
            // Falls back to the localized pending-bind text when there is no record or when its
            // email is empty.
            val displayEmail = computed<String>(fun(): String {
                return if (userInfo.value != null && userInfo.value!!.email.length > 0) userInfo.value!!.email else t__ins("Mobile.Profile.pendingBind")
            }
            )
            // Feeds the avatar uploader's avatar prop. It starts at default__4 and is set back to
            // default__4 whenever a loaded record has an empty avatar.
            var currentAvatar = ref<String>(default__4)
            // Bound to the uploader's onUpdateAvatar event. It updates the shown path and copies
            // it into the loaded record, so both agree until the next loadUserInfo replaces the
            // record.
            val handleAvatarUpdate = fun (path: String){
                currentAvatar.value = path
                if (userInfo.value != null) {
                    userInfo.value!!.avatar = path
                }
            }
            // Leaving for this page and coming back fires onShow, which reloads the user info.
            val handleEditProfile = fun (){
                navigateTo(NavigateToOptions(url = "/subpackages/pages/account-management/edit-profile/edit-profile"))
            }
            val handleResetPassword = fun (){
                navigateTo(NavigateToOptions(url = "/subpackages/pages/account-management/reset-password/reset-password"))
            }
            // Replaces userInfo only when the response is non-null and apiResCode equals
            // SUCCESS_CODE. A response that does not succeed leaves the previous record and avatar
            // in place. A successful response with null data clears the record and resets the
            // avatar to default__4. Errors thrown by the request are not caught here and reach the
            // returned promise.
            val loadUserInfo = fun (): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(apiUserInfo())
                    if (res != null && (apiResCode(res) == SUCCESS_CODE)) {
                        val data = apiResData(res)
                        userInfo.value = if (data != null) UserInfo(data as UTSJSONObject) else null
                        if (userInfo.value != null) {
                            currentAvatar.value = if (userInfo.value!!.avatar.length > 0) userInfo.value!!.avatar else default__4
                        } else {
                            currentAvatar.value = default__4
                        }
                    }
                })
            }
            // Also wired to the refresh icon, so a manual refresh runs the same request. The data
            // is read as a Number and written in base 10, so 482913 becomes "482913". If the code
            // is not the success code, the previous value is kept. Any thrown error is logged with
            // console.error and not passed on, so the promise still resolves.
            val loadDynamicCode = fun (): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(apiUserDynamicCode())
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res)
                            dynamicCode.value = if (data != null) "" + (data as Number?).toString(10) else ""
                        }
                    }
                     catch (e: Throwable) {
                        console.error("获取动态认证码失败", e)
                    }
                })
            }
            // The early return keeps the "--" placeholder from ever being copied. A toast with
            // localized text reports the result in the success callback and in the fail callback.
            val handleCopyDynamicCode = fun (){
                if (dynamicCode.value.length == 0) {
                    return
                }
                setClipboardData(SetClipboardDataOptions(data = dynamicCode.value, success = fun(_){
                    showToast(ShowToastOptions(title = t__ins("Mobile.Common.copySuccess"), icon = "none"))
                }, fail = fun(_){
                    showToast(ShowToastOptions(title = t__ins("Mobile.Common.copyFailed"), icon = "none"))
                }))
            }
            // Runs once when the page loads. The dynamic-code request is started but not awaited,
            // so ensureLangList and the title update do not wait for it to finish.
            onLoad(fun(_){
                loadDynamicCode()
                ensureLangList()
                setCurrentPageNavigationBarTitle()
            }
            )
            // Runs on every display, including the first one and each return from the edit-profile
            // or reset-password pages, so the record reflects the latest server state.
            onShow(fun(){
                loadUserInfo()
            }
            )
            // Resolves the custom nav bar and svg icon components by tag, then builds the tree
            // from element and component nodes. Because it reads the computed values and
            // currentAvatar, any change to them causes a new render.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "about-me-container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t__ins("Mobile.Profile.title"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "user-card"), _uA(
                            _cV(unref(GenSubpackagesPagesAboutMeAvatarUploaderClass), _uM("avatar" to currentAvatar.value, "alt" to t__ins("Mobile.Common.avatarAlt"), "onUpdateAvatar" to handleAvatarUpdate), null, 8, _uA(
                                "avatar",
                                "alt"
                            )),
                            _cE("view", _uM("class" to "user-info"), _uA(
                                _cE("text", _uM("class" to "user-name text-ellipsis"), _tD(userName.value), 1),
                                _cE("text", _uM("class" to "user-desc text-ellipsis"), _tD(displayName.value), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "card-group"), _uA(
                            _cE("view", _uM("class" to "profile-row profile-entry", "onClick" to handleEditProfile), _uA(
                                _cE("text", _uM("class" to "label"), _tD(t__ins("Mobile.Profile.editProfile")), 1),
                                _cE("text", _uM("class" to "row-arrow"), "›")
                            )),
                            _cE("view", _uM("class" to "profile-row profile-entry", "onClick" to handleResetPassword), _uA(
                                _cE("text", _uM("class" to "label"), _tD(t__ins("Mobile.Profile.resetPassword")), 1),
                                _cE("text", _uM("class" to "row-arrow"), "›")
                            )),
                            _cE("view", _uM("class" to "profile-row"), _uA(
                                _cE("text", _uM("class" to "label"), _tD(t__ins("Mobile.Profile.phone")), 1),
                                _cE("text", _uM("class" to "value"), _tD(displayPhone.value), 1)
                            )),
                            _cE("view", _uM("class" to "profile-row"), _uA(
                                _cE("text", _uM("class" to "label"), _tD(t__ins("Mobile.Profile.email")), 1),
                                _cE("text", _uM("class" to "value"), _tD(displayEmail.value), 1)
                            )),
                            _cV(unref(GenSubpackagesPagesAccountManagementLanguagePickerLanguagePickerClass)),
                            _cE("view", _uM("class" to "profile-row dynamic-code-row"), _uA(
                                _cE("text", _uM("class" to "label"), _tD(t__ins("Mobile.Profile.dynamicCode")), 1),
                                _cE("view", _uM("class" to "dynamic-code-actions"), _uA(
                                    _cE("text", _uM("class" to "value"), _tD(displayDynamicCode.value), 1),
                                    _cE("view", _uM("class" to "code-action", "onClick" to handleCopyDynamicCode), _uA(
                                        _cV(_component_svg_icon, _uM("name" to "icon-CopyOutlined", "size" to "32"))
                                    )),
                                    _cE("view", _uM("class" to "code-action", "onClick" to loadDynamicCode), _uA(
                                        _cV(_component_svg_icon, _uM("name" to "icon-restart", "size" to "32"))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "profile-row"), _uA(
                                _cE("text", _uM("class" to "label"), _tD(t__ins("Mobile.Profile.version")), 1),
                                _cE("text", _uM("class" to "value"), _tD(appVersion.value), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "bottom-space"))
                    ))
                ))
            }
        }
        ;
        /**
         * Built on first access by passing styles0 through _nCS, and the result is kept after
         * that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on each access. Each key is a class name. Entries wrapped in _pS hold
         * plain declarations, and the other entries are keyed by the ancestor selector they apply
         * under; for example, user-name is styled only under ".user-card .user-info ".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("about-me-container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "user-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#ffffff")), "avatar-uploader" to _uM(".user-card " to _uM("width" to "120rpx", "height" to "120rpx", "marginRight" to "24rpx")), "user-info" to _uM(".user-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "user-name" to _uM(".user-card .user-info " to _uM("marginBottom" to "8rpx", "fontSize" to "36rpx", "fontWeight" to 600, "color" to "#1a1a1a")), "user-desc" to _uM(".user-card .user-info " to _uM("fontSize" to "26rpx", "color" to "#999999")), "card-group" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "profile-row" to _uM(".card-group " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "borderBottomWidth:last-child" to 0), ".card-group .dynamic-code-row" to _uM("height" to "112rpx", "paddingTop" to 0, "paddingBottom" to 0), ".card-group .profile-entry" to _uM("justifyContent" to "space-between")), "label" to _uM(".card-group .profile-row " to _uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a")), "value" to _uM(".card-group .profile-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right", "marginLeft" to "24rpx", "fontSize" to "26rpx", "color" to "#999999"), ".card-group .profile-row .dynamic-code-actions " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 0, "overflow" to "hidden")), "dynamic-code-actions" to _uM(".card-group .profile-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "marginLeft" to "24rpx", "overflow" to "hidden")), "code-action" to _uM(".card-group .profile-row .dynamic-code-actions " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "48rpx", "height" to "48rpx", "marginLeft" to "12rpx", "flexShrink" to 0)), "svg-icon" to _uM(".card-group .profile-row .dynamic-code-actions .code-action " to _uM("opacity" to 0.4)), "iconfont" to _uM(".card-group .profile-row .dynamic-code-actions .code-action " to _uM("color" to "#999999")), "row-arrow" to _uM(".card-group .profile-row.profile-entry " to _uM("paddingLeft" to "8rpx", "fontSize" to "40rpx", "fontWeight" to 300, "lineHeight" to 1, "color" to "#c0c0c0")), "bottom-space" to _pS(_uM("height" to "40rpx")))
            }
        /**
         * The page declares no props, emits, injections or locally registered components. Child
         * components are resolved by tag in the render function or referenced directly through
         * their class.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
