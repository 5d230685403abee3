/*
 * Builds the account-management page: a profile card with avatar, user name and nickname, rows for
 * phone, email, language and a dynamic code with copy and refresh buttons, and a delete-account
 * entry. The setup function keeps three reactive values: userInfo, dynamicCode and currentAvatar.
 * Computed display strings read them, and the returned render function reads those strings, so
 * each fetch redraws the page. onLoad fetches the dynamic code and subscribes to
 * DELETE_ACCOUNT_CONFIRM_EVENT, and onUnload unsubscribes. onShow refetches user info every time
 * the page becomes visible. Deletion is split in two: the row opens a dialog page, and the API
 * call runs only when the confirm event arrives.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose companion object holds the setup function, component options and styles; the
 * constructor only forwards the internal instance and renderer to Page.
 */
open class GenSubpackagesPagesAccountManagementAccountManagement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render function; every handler below is a
        // closure over the same refs, so all of them share one page's state.
        var setup: (GenSubpackagesPagesAccountManagementAccountManagement) -> Any = fun(__props: GenSubpackagesPagesAccountManagementAccountManagement): Any {
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenSubpackagesPagesAccountManagementAccountManagement
            val renderCache = instance.renderCache
            val I18n = useI18n()
            val t = I18n.t
            val ensureLangList = I18n.ensureLangList
            val loadI18n = I18n.loadI18n
            // Looks up a translation key with no interpolation parameters and an empty string as
            // the third argument to t; every label, toast and placeholder on this page goes
            // through it.
            fun translate(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Does nothing for a null ref; otherwise it casts to VueComponent and invokes the
            // named method, so a non-component value fails with a ClassCastException.
            fun callRefMethodFn(vc: Any?, method: String) {
                if (vc == null) {
                    return
                }
                (vc as VueComponent).`$callMethod`(method)
            }
            val callRefMethod = ::callRefMethodFn
            
            // 保存原始用户信息数据
            val userInfo = ref<UserInfo?>(null)
            
            // 保存动态认证码
            val dynamicCode = ref<String>("")
            
            // 计算属性：用户名
            val userName = computed<String>(fun(): String {
                return userInfo.value?.userName ?: ""
            }
            )
            
            // 计算属性：昵称（为空时显示 --）
            val nickName = computed<String>(fun(): String {
                val nickNameValue = userInfo.value?.nickName ?: ""
                return if (nickNameValue.length == 0) {
                    "--"
                } else {
                    nickNameValue
                }
            }
            )
            
            // 计算属性：动态认证码显示值（空时显示 --）
            val dynamicCodeDisplay = computed<String>(fun(): String {
                return if (dynamicCode.value.length > 0) {
                    dynamicCode.value
                } else {
                    "--"
                }
            }
            )
            
            // 计算属性：手机号
            val phone = computed<String>(fun(): String {
                return userInfo.value?.phone ?: ""
            }
            )
            
            // 计算属性：邮箱（空时显示待绑定提示）
            val email = computed<String>(fun(): String {
                return if ((userInfo.value?.email ?: "").length > 0) {
                    userInfo.value?.email ?: ""
                } else {
                    translate("Mobile.Profile.pendingBind")
                }
            }
            )
            
            // 头像
            val currentAvatar = ref<String>(default__23)
            // Handler for the avatar uploader's updateAvatar event, bound through the
            // onUpdateAvatar prop in the render function. It updates both the displayed avatar and
            // the avatar field inside the loaded userInfo, so the two stay in step until the next
            // fetch.
            val updateAvatar = fun(newAvatar: String) {
                currentAvatar.value = newAvatar
                // 同步更新 userInfo 中的头像
                if (userInfo.value != null) {
                    userInfo.value!!.avatar = newAvatar
                }
            }
            
            // navigateTo pushes a page on top of this one, so coming back fires onShow, which
            // refetches user info and shows any edits.
            val openEditProfile = fun() {
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/account-management/edit-profile/edit-profile"))
            }
            
            val openResetPassword = fun() {
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/account-management/reset-password/reset-password"))
            }
            
            // 获取用户信息
            fun fetchUserInfo(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val response = await(apiUserInfo())
                    if (response != null && apiResCode(response) == SUCCESS_CODE) {
                        val data = apiResData(response)
                        if (data != null) {
                            // 直接使用接口返回的原始数据，保留原格式
                            userInfo.value = UserInfo(data as UTSJSONObject)
                        } else {
                            userInfo.value = null
                        }
                        if (userInfo.value != null) {
                            // An empty avatar string falls back to default__23, just as a missing
                            // userInfo does below.
                            val avatarValue = if (userInfo.value!!.avatar.length > 0) {
                                userInfo.value!!.avatar
                            } else {
                                default__23
                            }
                            currentAvatar.value = avatarValue
                        } else {
                            // 如果没有数据，使用默认头像
                            currentAvatar.value = default__23
                        }
                    }
                }
                )
            }
            
            // 获取动态认证码
            val fetchDynamicCode = fun(): UTSPromise<Unit> {
                // Called on load and by the refresh icon. A success code writes the data as
                // decimal text, so 482915 becomes "482915"; null data writes "", which the display
                // turns into "--". A non-success code keeps the old code. A thrown error,
                // including a failed cast when the data is not a Number, is only logged, so the
                // returned promise still resolves.
                return wrapUTSPromise(suspend {
                    try {
                        val response = await(apiUserDynamicCode())
                        if (apiResCode(response) == SUCCESS_CODE) {
                            val code = apiResData(response) as Number?
                            dynamicCode.value = if (code != null) {
                                "" + code.toString(10)
                            } else {
                                ""
                            }
                        }
                    } catch (error: Throwable) {
                        console.error("获取动态认证码失败", error)
                    }
                }
                )
            }
            
            // Returns early on an empty code so the "--" placeholder is never copied; success and
            // failure each show a plain toast.
            val copyDynamicCode = fun() {
                if (dynamicCode.value.length == 0) {
                    return
                }
                uni_setClipboardData(SetClipboardDataOptions(data = dynamicCode.value, success = fun(_: SetClipboardDataSuccess) {
                    uni_showToast(ShowToastOptions(title = translate("Mobile.Common.copySuccess"), icon = "none"))
                }, fail = fun(_: IClipBoardError) {
                    uni_showToast(ShowToastOptions(title = translate("Mobile.Common.copyFailed"), icon = "none"))
                }))
            }
            
            // 注销成功后清除登录信息并跳转到登录页
            fun performDeleteAccount(): UTSPromise<Any> {
                return wrapUTSPromise(suspend {
                    try {
                        val response = await(apiDeleteAccount())
                        val code = apiResCode(response)
                        if (code == SUCCESS_CODE) {
                            uni_setStorageSync(ACCESS_TOKEN, "")
                            clearStoragePreservingApiBaseUrl()
                            loadI18n(false)
                            uni_showToast(ShowToastOptions(title = translate("Mobile.Header.deleteAccountSuccess"), icon = "success"))
                            setTimeout(fun(){
                                uni_reLaunch(ReLaunchOptions(url = "/subpackages/pages/login/login"))
                            }, 1000)
                        } else {
                            uni_showToast(ShowToastOptions(title = translate("Mobile.Header.deleteAccountFailed"), icon = "none"))
                        }
                    } catch (error: Throwable) {
                        console.error("注销账号接口失败:", error)
                        uni_showToast(ShowToastOptions(title = translate("Mobile.Header.deleteAccountFailed"), icon = "none"))
                    }
                }
                )
            }
            
            // Kept in a val so uni_on and uni_off receive the same function reference; uni_off can
            // only remove a listener it is given again. The promise from performDeleteAccount is
            // not awaited.
            val onDeleteConfirm = fun() {
                performDeleteAccount()
            }
            
            // Only opens the confirmation dialog page with a fade-in; nothing is deleted until
            // DELETE_ACCOUNT_CONFIRM_EVENT reaches onDeleteConfirm.
            val openDeleteDialog = fun() {
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/mine/components/delete-account-dialog/delete-account-dialog", animationType = "fade-in"))
            }
            
            // onLoad runs once per page instance, so the listener is added once here and removed
            // once in onUnload. Without that pairing, a closed page would still react to the
            // confirm event.
            onLoad(fun(_){
                fetchDynamicCode()
                ensureLangList()
                setCurrentPageNavigationBarTitle()
                uni_on(DELETE_ACCOUNT_CONFIRM_EVENT, onDeleteConfirm)
            }
            )
            onUnload(fun(){
                uni_off(DELETE_ACCOUNT_CONFIRM_EVENT, onDeleteConfirm)
            }
            )
            // onShow fires on first display and on every return from a pushed page, so user info
            // is fetched at least once per visit.
            onShow(fun(){
                fetchUserInfo()
            }
            )
            // Components are resolved by tag name on each render. In the _cV calls, flag 8 with a
            // list of prop names marks only those props as dynamic, and flag 1 on text nodes marks
            // dynamic text. The refresh icon's click calls fetchDynamicCode directly, and the
            // language picker is mounted with no props.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "account-management-container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to translate("Mobile.AccountManagement.title"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "user-card"), _uA(
                            _cV(unref(GenSubpackagesPagesAccountManagementAvatarUploaderClass), _uM("avatar" to currentAvatar.value, "alt" to translate("Mobile.Common.avatarAlt"), "onUpdateAvatar" to updateAvatar), null, 8, _uA(
                                "avatar",
                                "alt"
                            )),
                            _cE("view", _uM("class" to "user-info"), _uA(
                                _cE("text", _uM("class" to "user-name text-ellipsis"), _tD(userName.value), 1),
                                _cE("text", _uM("class" to "user-desc text-ellipsis"), _tD(nickName.value), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "card-group"), _uA(
                            _cE("view", _uM("class" to "profile-row profile-entry", "onClick" to openEditProfile), _uA(
                                _cE("text", _uM("class" to "label"), _tD(translate("Mobile.Profile.editProfile")), 1),
                                _cE("text", _uM("class" to "row-arrow"), "›")
                            )),
                            _cE("view", _uM("class" to "profile-row profile-entry", "onClick" to openResetPassword), _uA(
                                _cE("text", _uM("class" to "label"), _tD(translate("Mobile.Profile.resetPassword")), 1),
                                _cE("text", _uM("class" to "row-arrow"), "›")
                            )),
                            _cE("view", _uM("class" to "profile-row"), _uA(
                                _cE("text", _uM("class" to "label"), _tD(translate("Mobile.Profile.phone")), 1),
                                _cE("text", _uM("class" to "value"), _tD(phone.value), 1)
                            )),
                            _cE("view", _uM("class" to "profile-row"), _uA(
                                _cE("text", _uM("class" to "label"), _tD(translate("Mobile.Profile.email")), 1),
                                _cE("text", _uM("class" to "value"), _tD(email.value), 1)
                            )),
                            _cV(unref(GenSubpackagesPagesAccountManagementLanguagePickerLanguagePickerClass)),
                            _cE("view", _uM("class" to "profile-row dynamic-code-row"), _uA(
                                _cE("text", _uM("class" to "label"), _tD(translate("Mobile.Profile.dynamicCode")), 1),
                                _cE("view", _uM("class" to "dynamic-code-actions"), _uA(
                                    _cE("text", _uM("class" to "value"), _tD(dynamicCodeDisplay.value), 1),
                                    _cE("view", _uM("class" to "code-action", "onClick" to copyDynamicCode), _uA(
                                        _cV(_component_svg_icon, _uM("name" to "icon-CopyOutlined", "size" to "32"))
                                    )),
                                    _cE("view", _uM("class" to "code-action", "onClick" to fetchDynamicCode), _uA(
                                        _cV(_component_svg_icon, _uM("name" to "icon-restart", "size" to "32"))
                                    ))
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "card-group"), _uA(
                            _cE("view", _uM("class" to "profile-row", "onClick" to openDeleteDialog), _uA(
                                _cE("text", _uM("class" to "label danger-text"), _tD(translate("Mobile.Header.deleteAccount")), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "bottom-space"))
                    ))
                ))
            }
        }
        // Component options: attributes fall through to the root element, and the page declares no
        // injections, emits or props.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components = _uM<String, CreateVueComponent>()
        // Normalised from styles0 through _nCS on first access and then cached, so the styles0
        // getter runs only once per process.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Keyed by class name, then by the ancestor selector the rule needs, then by style
        // property. For example, "user-name" applies only under ".user-card .user-info ", while
        // _pS-wrapped classes such as "card-group" need no ancestor. rpx values scale with screen
        // width, 750rpx being the full width.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("account-management-container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "user-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#ffffff")), "avatar-uploader" to _uM(".user-card " to _uM("width" to "120rpx", "height" to "120rpx", "marginRight" to "24rpx")), "user-info" to _uM(".user-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "user-name" to _uM(".user-card .user-info " to _uM("marginBottom" to "8rpx", "fontSize" to "36rpx", "fontWeight" to 600, "color" to "#1a1a1a")), "user-desc" to _uM(".user-card .user-info " to _uM("fontSize" to "26rpx", "color" to "#999999")), "card-group" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "profile-row" to _uM(".card-group " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "borderBottomWidth:last-child" to 0), ".card-group .dynamic-code-row" to _uM("height" to "112rpx", "paddingTop" to 0, "paddingBottom" to 0), ".card-group .profile-entry" to _uM("justifyContent" to "space-between")), "label" to _uM(".card-group .profile-row " to _uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a")), "value" to _uM(".card-group .profile-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right", "marginLeft" to "24rpx", "fontSize" to "26rpx", "color" to "#999999"), ".card-group .profile-row .dynamic-code-actions " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 0, "overflow" to "hidden")), "dynamic-code-actions" to _uM(".card-group .profile-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "marginLeft" to "24rpx", "overflow" to "hidden")), "code-action" to _uM(".card-group .profile-row .dynamic-code-actions " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "48rpx", "height" to "48rpx", "marginLeft" to "12rpx", "flexShrink" to 0)), "svg-icon" to _uM(".card-group .profile-row .dynamic-code-actions .code-action " to _uM("opacity" to 0.4)), "iconfont" to _uM(".card-group .profile-row .dynamic-code-actions .code-action " to _uM("color" to "#999999")), "row-arrow" to _uM(".card-group .profile-row.profile-entry " to _uM("paddingLeft" to "8rpx", "fontSize" to "40rpx", "fontWeight" to 300, "lineHeight" to 1, "color" to "#c0c0c0")), "danger-text" to _uM(".card-group .profile-row " to _uM("color" to "#fa5151")), "bottom-space" to _pS(_uM("height" to "40rpx")))
            }
    }
}
