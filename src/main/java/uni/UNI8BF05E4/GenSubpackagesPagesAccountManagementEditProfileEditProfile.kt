/*
 * Edit-profile page that loads the current user's user name and nickname, binds them to two text
 * inputs and sends the trimmed values back through the update API. The companion setup creates
 * three reactive refs (userName, nickName, saving) that the render function reads and that the
 * input handlers, the loader and the saver write. When the page loads it sets the navigation bar
 * title and then starts the loader. Saving rejects a blank user name and uses the saving flag so
 * that only one update request is in flight at a time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSubpackagesPagesAccountManagementEditProfileEditProfile : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; every closure below captures the same refs, and the
         * returned function is the render function, which runs again whenever a ref it read
         * changes.
         */
        var setup: (__props: GenSubpackagesPagesAccountManagementEditProfileEditProfile) -> Any? = fun(__props: GenSubpackagesPagesAccountManagementEditProfileEditProfile): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesAccountManagementEditProfileEditProfile
            val _cache = __ins.renderCache
            val t = useI18n().t
            // Wraps t so every label lookup on this page passes the same empty parameter set and
            // fallback argument.
            val translate = { key: String -> t(key, emptyI18nParams(), "") }
            val userName = ref("")
            val nickName = ref("")
            val saving = ref(false)
            // Leaves both fields unchanged if the response code is not SUCCESS_CODE, if the data
            // is null or if anything throws, so the inputs keep whatever they held before;
            // failures are only logged and the user sees no toast.
            val loadUserInfo = fun(): Any? {
                return wrapUTSPromise<Unit>(suspend w@{
                    try {
                        val res = await(apiUserInfo())
                        if (apiResCode(res) != SUCCESS_CODE) {
                            return@w
                        }
                        val data = apiResData(res)
                        if (data == null) {
                            return@w
                        }
                        // The cast throws if the data is not a UTSJSONObject, and that error is
                        // caught and logged below like a network failure.
                        val info = UserInfo(data as UTSJSONObject)
                        userName.value = info.userName
                        nickName.value = info.nickName
                    } catch (e: Throwable) {
                        console.error("获取用户资料失败", e)
                    }
                })
            }
            // The click handler for the save button; it returns the wrapped promise, and nothing
            // on this page awaits it.
            val handleSave = fun(): Any? {
                return wrapUTSPromise<Unit>(suspend w@{
                    // Validation uses the trimmed value, so an input of "   " becomes "" and shows
                    // the required-name toast without sending a request.
                    val name = userName.value.trim()
                    if (name.length == 0) {
                        uni_showToast(ShowToastOptions(title = translate("Mobile.Profile.userNameRequired"), icon = "none"))
                        return@w
                    }
                    // Ignore repeated taps while a save is in progress
                    if (saving.value) {
                        return@w
                    }
                    // Set before the first await, so a second tap during the request sees true and
                    // returns at the check above.
                    saving.value = true
                    try {
                        val body = UTSJSONObject()
                        body.set("userName", name)
                        // The nickname is trimmed but not validated, so an empty nickname is sent
                        // as is.
                        body.set("nickName", nickName.value.trim())
                        val res = await(apiUserUpdate(body))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            // Writes the trimmed values back so the inputs show what was saved;
                            // for example, " Ann " becomes "Ann" and its counter drops from 5 to
                            // 3.
                            userName.value = name
                            nickName.value = nickName.value.trim()
                            uni_showToast(ShowToastOptions(title = translate("Mobile.Profile.saveSuccess"), icon = "success"))
                        } else {
                            uni_showToast(ShowToastOptions(title = translate("Mobile.Profile.saveFailed"), icon = "none"))
                        }
                    } catch (e: Throwable) {
                        console.error("保存用户资料失败", e)
                        uni_showToast(ShowToastOptions(title = translate("Mobile.Profile.saveFailed"), icon = "none"))
                    } finally{
                        // Runs on success, on a non-success code and on an exception; without it
                        // the early return on saving would block every later save on this page.
                        saving.value = false
                    }
                })
            }
            // The title is set first, and loadUserInfo is started without awaiting it, so the
            // first render shows empty fields until the response arrives.
            onLoad(fun(_){
                setCurrentPageNavigationBarTitle()
                loadUserInfo()
            }
            )
            // The save button gets save-button-disabled while saving is true, which only dims it
            // to opacity 0.6; the click still reaches handleSave, and the saving check there is
            // what ignores it.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "edit-profile-container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to translate("Mobile.Profile.editProfile"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "form-card"), _uA(
                            _cE("view", _uM("class" to "form-section"), _uA(
                                _cE("text", _uM("class" to "field-label"), _tD(translate("Mobile.Profile.userName")), 1),
                                _cE("view", _uM("class" to "input-box"), _uA(
                                    _cE("input", _uM("modelValue" to userName.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // The input's modelValue reads userName and this handler
                                        // writes every keystroke back, giving two-way binding; the
                                        // counter beside it shows the length in UTF-16 units, for
                                        // example "Ann" shows "3 / 50", and maxlength caps the
                                        // input at 50.
                                        userName.value = `$event`.detail.value
                                    }
                                    , "class" to "field-input", "maxlength" to "50", "placeholder" to translate("Mobile.Profile.inputUserName"), "placeholder-class" to "field-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    )),
                                    _cE("text", _uM("class" to "count-text"), _tD(userName.value.length) + " / 50", 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "form-section form-section-last"), _uA(
                                _cE("text", _uM("class" to "field-label"), _tD(translate("Mobile.Profile.nickName")), 1),
                                _cE("view", _uM("class" to "input-box"), _uA(
                                    _cE("input", _uM("modelValue" to nickName.value, "onInput" to fun(`$event`: UniInputEvent){
                                        // Same binding as the user-name field, applied to nickName
                                        // with its own 50-character counter.
                                        nickName.value = `$event`.detail.value
                                    }
                                    , "class" to "field-input", "maxlength" to "50", "placeholder" to translate("Mobile.Profile.inputNickName"), "placeholder-class" to "field-placeholder"), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    )),
                                    _cE("text", _uM("class" to "count-text"), _tD(nickName.value.length) + " / 50", 1)
                                ))
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "save-button",
                                _uM("save-button-disabled" to saving.value)
                            )), "onClick" to handleSave), _uA(
                                _cE("text", _uM("class" to "save-button-text"), _tD(translate("Mobile.Profile.save")), 1)
                            ), 2)
                        ))
                    ))
                ))
            }
        }
        /**
         * Component options: no props, emits, injections or registered components; the custom nav
         * bar is looked up with resolveEasyComponent inside the render function instead.
         */
        ; var inheritAttrs = true
        ; var inject: Map<String, Map<String, Any>> = _uM()
        ; var emits: Map<String, Any> = _uM()
        ; var props = _nP(_uM())
        ; var propsNeedCastKeys: UTSArray<String> = UTSArray()
        ; var components: Map<String, CreateVueComponent> = _uM()
        ; 
        /**
         * Built lazily on first access, so styles0 is normalized only once per process.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on every get, which the lazy styles above does only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // form-section has a base rule and a .form-section-last variant that sets the
                // bottom border width to 0, so the divider shows under the first field but not
                // under the last one; save-button-disabled likewise only overrides the opacity of
                // the base save-button rule.
                return _uM("edit-profile-container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "form-card" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#ffffff")), "form-section" to _uM("" to _uM("paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5"), ".form-section-last" to _uM("borderBottomWidth" to 0)), "field-label" to _pS(_uM("marginBottom" to "20rpx", "fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a")), "input-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "80rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e8e8e8", "borderRightColor" to "#e8e8e8", "borderBottomColor" to "#e8e8e8", "borderLeftColor" to "#e8e8e8", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "boxSizing" to "border-box")), "field-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "28rpx", "color" to "#1a1a1a")), "field-placeholder" to _pS(_uM("color" to "#bfbfbf")), "count-text" to _pS(_uM("marginLeft" to "16rpx", "flexShrink" to 0, "fontSize" to "24rpx", "color" to "#999999")), "save-button" to _uM("" to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "144rpx", "height" to "72rpx", "marginTop" to "8rpx", "marginRight" to 0, "marginBottom" to "32rpx", "marginLeft" to 0, "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#5147ff"), ".save-button-disabled" to _uM("opacity" to 0.6)), "save-button-text" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to 500, "color" to "#ffffff")))
            }
    }
}
